/*
 * Settings screen that shows the signed-in username and app version, and routes clicks to back
 * navigation, the account-security screen, two legal pages, a report site, or sign-out. Sign-out
 * posts the username and token to the quit endpoint. It then clears the local account, sets the
 * user model's status to 0 and closes the screen in every outcome: success, an unexpected reply,
 * an unparsable body or a network failure. The security entry starts the next screen through
 * ActivityStarter and finishes this one. The legal pages open in an external browser, while the
 * report page opens in ChromeActivity.
 */
package com.pridalio.client.user.main

import android.content.Intent
import android.net.Uri
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.lanvarix.helper.library.format
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.vita.library.VitaOwner
import com.lanvarix.vita.library.vita
import com.pridalio.base.activity.BaseActivity
import com.pridalio.base.model.UserModel
import com.pridalio.client.R
import com.pridalio.client.core.web.ChromeActivity
import com.pridalio.client.databinding.ActivitySetupBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.help.VersionHelper
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import okhttp3.Headers

class SetupActivity : BaseActivity<ActivitySetupBinding>(), View.OnClickListener {

    private val userModel by lazy {
        vita.with(VitaOwner.Multiple(this)).getViewModel<UserModel>()
    }

    override fun initContentView(): Int = R.layout.activity_setup
    override fun init() {
        initBind()
        initView()
    }


    private fun initBind() {
        binding.setOnClickListener(this)
    }

    private fun initView() {
        binding.setupUsername.text = AccountHelper.getUsername()
        // A null version name falls back to an empty string, so the label still formats and shows
        // only the prefix.
        binding.versionName.text = format("当前版本：V%s", VersionHelper.getAppVersionName(this) ?: "")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.setup_top_back -> ActivityCloser.finish(this)
            R.id.setup_secure -> secure()
            R.id.setup_privacy -> privacy()
            R.id.setup_service -> service()
            R.id.setup_report -> report()
            R.id.quit_execute -> quit()
            else -> {}
        }
    }

    private fun quit() {
        val params: MutableMap<String, *> = mutableMapOf(
            Pair("username", AccountHelper.getUsername()),
            Pair("token", AccountHelper.getToken())
        )
        Client.post(API.getQuitUrl(), params, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers?, response: String) {
                Logger.e(response)
                // Parse errors become null instead of being thrown, so a bad body takes the else
                // branch rather than escaping the callback.
                val jsonObj: JSONObject? = try { JSON.parseObject(response) } catch (e: Exception) { null }
                // Both branches run the same local sign-out; the "ret" check decides which branch
                // runs, not the outcome.
                if ("1" == jsonObj?.get("ret")) {
                    AccountHelper.kickAccount()
                    userModel.status = 0
                    ActivityCloser.finish(this@SetupActivity)
                } else {
                    AccountHelper.kickAccount()
                    userModel.status = 0
                    ActivityCloser.finish(this@SetupActivity)
                }
            }

            override fun onFailure(e: Exception?) {
                // A failed request still signs the user out locally, so quitting does not depend
                // on the server being reachable.
                Logger.e(e.toString())
                AccountHelper.kickAccount()
                userModel.status = 0
                ActivityCloser.finish(this@SetupActivity)
            }
        })
    }

    private fun secure() {
        ActivityStarter.startSecureActivity(this)
        // Finishing here removes the settings screen, so leaving the secure screen does not return
        // to it.
        ActivityCloser.finish(this)
    }

    private fun privacy() {
        // Opens through ACTION_VIEW; if no installed app handles the intent, startActivity throws
        // ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/app/appyszc.html")))
    }

    private fun service() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/app/appfwxy.html")))
    }

    private fun report() {
        // Unlike the two legal pages, this address is loaded in the app's own ChromeActivity
        // rather than an external browser.
        ChromeActivity.start(this, "https://www.cpwljb.org.cn/")
    }

}
