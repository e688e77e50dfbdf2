/*
 * Lets a signed-in user delete their account. A click on the delete view opens a confirmation
 * dialog, and confirming posts the user id and token to the delete-user endpoint. A reply whose
 * "ret" field equals the string "1" clears the local account, sets the user model's status to 0
 * and closes the screen. Any other reply, any exception while handling it, or a request failure
 * only shows a failure toast and leaves the account in place.
 */
package com.pridalio.client.user.main

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.lanvarix.helper.library.ToastUtils
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.vita.library.VitaOwner
import com.lanvarix.vita.library.vita
import com.pridalio.base.activity.BaseActivity
import com.pridalio.base.model.UserModel
import com.pridalio.client.R
import com.pridalio.client.databinding.ActivitySecureBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.user.cube.CancelFrame
import android.view.View
import okhttp3.Headers

class SecureActivity : BaseActivity<ActivitySecureBinding>(), View.OnClickListener {

    /**
     * Resolved lazily on first use, which in this class only happens after a successful delete
     * reply.
     */
    private val userModel by lazy {
        vita.with(VitaOwner.Multiple(this)).getViewModel<UserModel>()
    }

    override fun initContentView() = R.layout.activity_secure
    override fun init() = initBind()

    private fun initBind() {
        // The binding receives this activity as its click listener, so the clicks it routes arrive
        // in onClick below.
        binding.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.secure_delete -> notice()
            else -> {}
        }
    }

    private fun notice() {
        // Deletion runs only from exec(); undo() is empty, so dismissing the dialog leaves the
        // account untouched.
        CancelFrame.instance(object : CancelFrame.ActionListener {
            override fun undo() {}
            override fun exec() = delete()
        }).show(supportFragmentManager)
    }

    private fun delete() {
        val params: MutableMap<String, *> = mutableMapOf(
            Pair("userid", AccountHelper.userid),
            Pair("token", AccountHelper.token)
        )
        Client.post(API.getDeleteUserUrl(), params, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers?, content: String?) {
                try {
                    Logger.e(content.toString())
                    val resp: JSONObject = JSON.parseObject(content)
                    // Only a string "1" matches, because this is String equality against whatever
                    // fastjson parsed; a numeric 1 would take the failure branch.
                    if ("1" == resp["ret"]) {
                        // Local credentials are dropped and the status reset before the screen
                        // closes.
                        AccountHelper.kickAccount()
                        userModel.status = 0
                        ActivityCloser.finish(this@SecureActivity)
                    } else {
                        ToastUtils.failure(this@SecureActivity, "注销失败")
                    }
                } catch (ignore: Exception) {
                    ToastUtils.failure(this@SecureActivity, "注销失败")
                }
            }

            override fun onFailure(ignore: Exception?) {
                ToastUtils.failure(this@SecureActivity, "注销失败")
            }
        })
    }

}
