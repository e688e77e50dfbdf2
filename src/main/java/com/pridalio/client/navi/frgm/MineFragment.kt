/*
 * Shows the profile tab: the user name, the VIP expiry date and the VIP badge, read from
 * AccountHelper. initView draws these values once, and the observer on UserModel's status redraws
 * them whenever the user logs in or out. Each menu click opens its feature screen only when a user
 * is logged in; otherwise it opens the login screen.
 */
package com.pridalio.client.navi.frgm

import android.view.View

import com.lanvarix.vita.library.VitaOwner
import com.lanvarix.vita.library.vita
import com.lanvarix.utils.library.TimeUtils
import com.pridalio.base.model.UserModel
import com.pridalio.client.R
import com.pridalio.client.databinding.FragmentNavigationMineBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.navi.base.Mine

class MineFragment : Mine<FragmentNavigationMineBinding>(), View.OnClickListener {

    companion object {
        fun instance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Resolved lazily, so the view model is first obtained when initVita subscribes to it.
     */
    private val mUserModel by lazy {
        vita.with(VitaOwner.Multiple(this)).getViewModel<UserModel>()
    }

    override fun init() {
        initBind()
        initView()
        initVita()
    }

    private fun initBind() {
        binding.setOnClickListener(this)
    }

    private fun initView() {
        // Shows the stored username when logged in; otherwise shows a prompt to log in.
        binding.login.text = if (AccountHelper.isLogin()) AccountHelper.getUsername() else "点击登录"
        // The expiry value is treated as seconds and converted to milliseconds, for example 86400
        // becomes 86400000. Calling toLong before multiplying keeps the arithmetic in Long, so it
        // cannot overflow Int.
        binding.mineVipTime.text = if (AccountHelper.isLogin()) String.format("有效期：%s", TimeUtils.millis2String(AccountHelper.getExpires().toLong() * 1000L, "yyyy-MM-dd")) else "----"
        // INVISIBLE, not GONE, keeps the badge's space in the layout, so nearby views do not shift
        // when VIP status changes.
        binding.mineVip.visibility = if (AccountHelper.isLogin() && AccountHelper.isVip()) View.VISIBLE else View.INVISIBLE
    }

    private fun initVita() {
        // Status 0: logged out, 1: logged in
        mUserModel.observeStatus(viewLifecycleOwner) { status ->
            when (status) {
                // Status values other than 0 and 1 are ignored. The observer is tied to
                // viewLifecycleOwner, so it stops when the view is destroyed.
                0 -> onUserQuitsSuccess()
                1 -> onUserLoginSuccess()
            }
        }
    }

    /**
     * Both login and logout simply redraw the header from the current AccountHelper state.
     */
    override fun onUserQuitsSuccess() {
        initView()
    }

    override fun onUserLoginSuccess() {
        initView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Clicks on any other view id fall through without action.
            R.id.mine_account -> routerAccount()
            R.id.mine_invest -> routerInvest()
            R.id.mine_store -> routerStore()
            R.id.mine_track -> routerTrack()
            R.id.mine_report -> routerReport()
            R.id.mine_setup -> routerSetup()
        }
    }

    private fun routerAccount() {
        if (AccountHelper.isLogin()) {
            // When logged in, both the account entry and the setup entry open the same setup
            // screen.
            ActivityStarter.startSetupActivity(context)
        } else {
            ActivityStarter.startLoginActivity(context)
        }
    }

    private fun routerInvest() {
        if (AccountHelper.isLogin()) {
            ActivityStarter.startInvestActivity(context)
        } else {
            ActivityStarter.startLoginActivity(context)
        }
    }

    private fun routerStore() {
        if (AccountHelper.isLogin()) {
            ActivityStarter.startStoreActivity(context)
        } else {
            ActivityStarter.startLoginActivity(context)
        }
    }

    private fun routerTrack() {
        if (AccountHelper.isLogin()) {
            ActivityStarter.startTrackActivity(context)
        } else {
            ActivityStarter.startLoginActivity(context)
        }
    }

    private fun routerReport() {
        if (AccountHelper.isLogin()) {
            ActivityStarter.startReportActivity(context)
        } else {
            ActivityStarter.startLoginActivity(context)
        }
    }

    private fun routerSetup() {
        if (AccountHelper.isLogin()) {
            ActivityStarter.startSetupActivity(context)
        } else {
            ActivityStarter.startLoginActivity(context)
        }
    }

    override fun initContentView(): Int {
        return R.layout.fragment_navigation_mine
    }

}
