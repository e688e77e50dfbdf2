/*
 * Opens the app's screens from one place, and every method returns without doing anything when the
 * context is null. Any argument travels as a single extra under the key "Value", and the target
 * screen must read it back with that key and the same type. Most methods use the library
 * startActivity extension, whose block adds the extra. The category and list methods build the
 * Intent and Bundle by hand instead.
 */
package com.pridalio.client.help

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lanvarix.helper.library.startActivity
import com.pridalio.client.bean.DET.DET0000
import com.pridalio.client.bean.HUT.HUT0100
import com.pridalio.client.bean.SOT.SOT0100
import com.pridalio.client.bean.SOT.SOT0999
import com.pridalio.client.core.detail.main.DetailActivity
import com.pridalio.client.core.folder.FolderActivity
import com.pridalio.client.core.recharge.InvestActivity
import com.pridalio.client.core.recharge.order.OrderResult
import com.pridalio.client.core.web.ChromeActivity
import com.pridalio.client.hunt.main.SearchBooksActivity
import com.pridalio.client.hunt.main.SearchFactorActivity
import com.pridalio.client.hunt.main.SearchResultActivity
import com.pridalio.client.into.main.HomeActivity
import com.pridalio.client.sort.main.CategoryActivity
import com.pridalio.client.sort.main.SecondListActivity
import com.pridalio.client.sort.main.SortActivity
import com.pridalio.client.sort.main.ThirdListActivity
import com.pridalio.client.user.main.CheckActivity
import com.pridalio.client.user.main.DownsActivity
import com.pridalio.client.user.main.LoginActivity
import com.pridalio.client.user.main.LogonActivity
import com.pridalio.client.user.main.OrderActivity
import com.pridalio.client.user.main.ReportActivity
import com.pridalio.client.user.main.SecureActivity
import com.pridalio.client.user.main.SetupActivity
import com.pridalio.client.user.main.StoreActivity
import com.pridalio.client.user.main.TrackActivity

object ActivityStarter {

    fun startHomeActivity(context: Context?) {
        context?.let {
            it.startActivity(HomeActivity::class.java)
        }
    }

    fun startLogonActivity(context: Context?) {
        context?.let {
            it.startActivity(LogonActivity::class.java)
        }
    }

    fun startLoginActivity(context: Context?) {
        context?.let {
            it.startActivity(LoginActivity::class.java)
        }
    }

    fun startSetupActivity(context: Context?) {
        context?.let {
            it.startActivity(SetupActivity::class.java)
        }
    }

    /**
     * The value is not checked, so a null HUT0100 is still put under "Value" and
     * SearchResultActivity then reads null. startSearchFactorActivity does the same with a null
     * string.
     */
    fun startHuntDataActivity(context: Context?, value: HUT0100?) {
        context?.let {
            it.startActivity(SearchResultActivity::class.java) {
                putExtra("Value", value)
            }
        }
    }

    fun startSearchFactorActivity(context: Context?, value: String?) {
        context?.let {
            it.startActivity(SearchFactorActivity::class.java) {
                putExtra("Value", value)
            }
        }
    }

    /**
     * The value is non-null by its type, so only the context needs a check before launching.
     */
    fun startDetailActivity(context: Context?, value: DET0000) {
        context?.let {
            it.startActivity(DetailActivity::class.java) {
                putExtra("Value", value)
            }
        }
    }

    fun startDownsActivity(context: Context?) {
        context?.let {
            it.startActivity(DownsActivity::class.java)
        }
    }

    fun startTrackActivity(context: Context?) {
        context?.let {
            it.startActivity(TrackActivity::class.java)
        }
    }

    fun startStoreActivity(context: Context?) {
        context?.let {
            it.startActivity(StoreActivity::class.java)
        }
    }

    fun startInvestActivity(context: Context?) {
        context?.let {
            it.startActivity(InvestActivity::class.java)
        }
    }

    /**
     * Unlike the extension-based methods, this one also returns early on a null value, so the
     * category screen never opens without its SOT0100. Passing the bean through
     * Bundle.putParcelable requires it to be Parcelable.
     */
    fun startCategoryActivity(context: Context?, value: SOT0100?) {
        if (null == context || null == value) {
            return
        }
        val intent = Intent(context, CategoryActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("Value", value)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun startThirdListActivity(context: Context?, value: SOT0999?) {
        if (null == context || null == value) {
            return
        }
        val intent = Intent(context, ThirdListActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("Value", value)
        intent.putExtras(bundle)
        // Assigning flags replaces any flags already on the intent with NEW_TASK alone, which lets
        // this start from a non-Activity context such as the application. startCategoryActivity
        // sets no such flag.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun startSecondListActivity(context: Context?, value: SOT0999?) {
        if (null == context || null == value) {
            return
        }
        val intent = Intent(context, SecondListActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("Value", value)
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * This overload starts SortActivity with no "Value" extra, so the screen must handle that
     * extra being absent, unlike the overload below.
     */
    fun startSortActivity(context: Context?) {
        context?.let {
            it.startActivity(SortActivity::class.java)
        }
    }

    fun startSortActivity(context: Context?, value: String) {
        context?.let {
            it.startActivity(SortActivity::class.java) {
                putExtra("Value", value)
            }
        }
    }

    /**
     * The whole order result goes under "Value" for OrderActivity to read back.
     */
    fun startOrderActivity(context: Context?, order: OrderResult) {
        context?.let {
            it.startActivity(OrderActivity::class.java) {
                putExtra("Value", order)
            }
        }
    }

    fun startCheckActivity(context: Context?) {
        context?.let {
            it.startActivity(CheckActivity::class.java)
        }
    }

    fun startReportActivity(context: Context?) {
        context?.let {
            it.startActivity(ReportActivity::class.java)
        }
    }

    fun startSecureActivity(context: Context?) {
        context?.let {
            it.startActivity(SecureActivity::class.java)
        }
    }

    /**
     * A null url stops the launch, so ChromeActivity always gets a non-null string, although an
     * empty one still gets through. startFolderActivity below checks its folder the same way.
     */
    fun startChromeActivity(context: Context?, url: String?) {
        if (null == context || null == url) {
            return
        }
        context.startActivity(ChromeActivity::class.java) {
            putExtra("Value", url)
        }
    }

    fun startFolderActivity(context: Context?, folder: String?) {
        if (null == context || null == folder) {
            return
        }
        context.startActivity(FolderActivity::class.java) {
            putExtra("Value", folder)
        }
    }

    fun startSearchBooksActivity(context: Context?) {
        context?.let {
            it.startActivity(SearchBooksActivity::class.java)
        }
    }

}
