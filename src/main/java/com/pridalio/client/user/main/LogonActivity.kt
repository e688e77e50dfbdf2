/*
 * Collects a username, password and email, requires the privacy checkbox to be ticked, and posts
 * the three fields to the server. init sets up clicks, bar style, the ripple shape and the clause
 * links, and onClick then dispatches by view id. logon validates the input and calls
 * onLogonProcess to lock the form. The response ends in either onLogonSuccess, which saves the
 * account, sets the shared user status and closes the screen, or onLogonFailure, which unlocks the
 * form.
 */
package com.pridalio.client.user.main

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import com.baidu.mobstat.StatService
import com.lanvarix.helper.library.startShakeAnimation
import com.lanvarix.helper.library.switchPassword
import com.lanvarix.helper.library.ToastUtils
import com.lanvarix.ripple.library.model.Circle
import com.lanvarix.tinker.library.Tinker
import com.lanvarix.vita.library.VitaOwner
import com.lanvarix.vita.library.vita
import com.lanvarix.http.client.library.handler.TextHandler
import com.alibaba.fastjson.JSON
import com.orhanobut.logger.Logger
import com.pridalio.base.activity.BaseActivity
import com.pridalio.base.model.UserModel
import com.pridalio.client.R
import com.pridalio.client.bean.USE.USE0000
import com.pridalio.client.databinding.ActivityLogonBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import okhttp3.Headers

class LogonActivity : BaseActivity<ActivityLogonBinding>(), View.OnClickListener {

    override fun initContentView(): Int {
        return R.layout.activity_logon
    }

    override fun setBarColor(): Int {
        return R.color.CFFFFFF
    }

    override fun init() {
        initBind()
        initBars()
        initView()
        initLink()
    }

    private fun initBind() {
        // Clicks are routed through the layout's binding variable, so every clickable view calls
        // onClick on this activity.
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    private fun initView() {
        binding.logonRipple.setRippleShape(Circle())
    }

    private fun initLink() {
        // 协议条款中的两段文字分别链接到服务协议与隐私政策
        val string = SpannableString(resources.getString(R.string.privacy_note))
        // The offsets are character indices into the privacy_note resource, with exclusive ends.
        // If that text changes, these ranges must change too, and setSpan throws if an index runs
        // past the string's length.
        string.setSpan(URLClickSpan("https://www.app-vendor.example/app/appfwxy.html"), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(URLClickSpan("https://www.app-vendor.example/app/appyszc.html"), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A transparent highlight hides the background flash that LinkMovementMethod draws when a
        // link is pressed.
        binding.logonClause.highlightColor = resources.getColor(android.R.color.transparent, null)
        binding.logonClause.text = string
        binding.logonClause.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(v: View?) {
        // Ids that match no branch, and a null view, are ignored.
        when (v?.id) {
            R.id.logon_top_back -> ActivityCloser.finish(this)
            R.id.logon_eye -> switchEye()
            R.id.logon_execute -> logon()
        }
    }

    private fun switchEye() {
        // The caret position is saved before the toggle, and both callbacks restore it, so the
        // caret stays put whichever way the field switches.
        val cursor = binding.logonPassword.selectionStart
        binding.logonPassword.switchPassword(
            { binding.logonEye.setImageResource(R.drawable.icon_login_eye_open); binding.logonPassword.setSelection(cursor) },
            { binding.logonEye.setImageResource(R.drawable.icon_login_eye_close); binding.logonPassword.setSelection(cursor) })
    }

    private fun logon() {
        // The agreement check runs before any field check, so an unticked box is reported first.
        if (!binding.logonAgree.isChecked) {
            binding.logonPrivacy.startShakeAnimation()
            ToastUtils.failure(this, "请勾选隐私协议")
            return
        }
        val username = binding.logonUsername.text.toString()
        val password = binding.logonPassword.text.toString()
        val email = binding.logonEmail.text.toString()
        // Trimming is used only for the emptiness check: a whitespace-only field is rejected, but
        // the untrimmed text is what gets sent.
        if (username.trim().isEmpty()) {
            ToastUtils.failure(this, "账号不能为空")
            return
        }
        if (password.trim().isEmpty()) {
            ToastUtils.failure(this, "密码不能为空")
            return
        }
        if (email.trim().isEmpty()) {
            ToastUtils.failure(this, "邮箱不能为空")
            return
        }
        // The form is locked before the request goes out, so it cannot be edited or sent twice
        // while a reply is pending.
        onLogonProcess()
        val map = LinkedHashMap<String, String>()
        map["username"] = username
        map["password"] = password
        map["email"] = email
        Client.post(API.logonUrl, map, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                try {
                    Logger.e(response.toString())
                    val bean = JSON.parseObject(response, USE0000::class.java)
                    // Only the string "1" counts as success. Any other ret shows the server's msg,
                    // or an empty toast if msg is null.
                    if ("1" == bean.ret) {
                        // 将用户输入的原始密码随账号信息一同保存
                        bean.password = password
                        onLogonSuccess(bean)
                    } else {
                        onLogonFailure()
                        ToastUtils.failure(this@LogonActivity, bean.msg ?: "")
                    }
                } catch (e: Exception) {
                    onLogonFailure()
                    ToastUtils.failure(this@LogonActivity, "注册失败")
                }
            }

            override fun onFailure(e: Exception?) {
                // A transport failure unlocks the form but shows no message.
                onLogonFailure()
            }
        })
    }

    private fun onLogonProcess() {
        // Focus is cleared before the fields are disabled so that no disabled field keeps focus.
        binding.logonUsername.clearFocus()
        binding.logonPassword.clearFocus()
        binding.logonUsername.isEnabled = false
        binding.logonPassword.isEnabled = false
        binding.logonEmail.isEnabled = false
        // Child 1 of the animator is the in-progress view. onLogonFailure switches it back to
        // child 0.
        binding.logonAnimator.displayedChild = 1
        binding.logonRipple.startRipple()
    }

    fun onLogonSuccess(bean: USE0000) {
        StatService.onEvent(this, "C00002", "账号注册成功")
        // 登录成功后需要进行本地账号信息保存
        AccountHelper.saveAccount(bean)
        binding.logonRipple.stopRipple()
        // 同步用户登录状态到指定观察者
        userModel.setStatus(1)
        ActivityCloser.finish(this)
    }

    fun onLogonFailure() {
        binding.logonUsername.isEnabled = true
        binding.logonPassword.isEnabled = true
        binding.logonEmail.isEnabled = true
        binding.logonAnimator.displayedChild = 0
        binding.logonRipple.stopRipple()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops the ripple if the screen closes while a request is still pending.
        binding.logonRipple.stopRipple()
    }

    private class URLClickSpan(url: String?) : URLSpan(url) {
        /**
         * The colors are set before the super call because it applies linkColor as the text color
         * and turns underlining on. That is why underlining is turned off afterwards.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#D3D3D3")
            ds.linkColor = Color.parseColor("#FF6B00")
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * The view model is created on first access, which happens in onLogonSuccess.
     */
    private val userModel: UserModel by lazy {
        vita.with(VitaOwner.Multiple(this)).getViewModel<UserModel>()
    }

}
