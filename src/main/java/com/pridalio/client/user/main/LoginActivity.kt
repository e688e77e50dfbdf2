/*
 * Runs the password login screen. init wires the status bar, a clear button tied to the username
 * field and a tappable terms note, and onClick routes each button. login checks the agreement box
 * and non-blank fields, locks the form through onLoginProcess and hands the credentials to
 * LoginService. Its listener then calls onLoginSuccessFire, which saves the account, updates the
 * shared user model and closes the screen, or onLoginFailureFire, which unlocks the form. Both
 * callbacks stop the ripple started on submit, and onDestroy stops it again.
 */
package com.pridalio.client.user.main

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.View.OnClickListener

import com.baidu.mobstat.StatService
import com.lanvarix.helper.library.afterTextChanged
import com.lanvarix.helper.library.invisible
import com.lanvarix.helper.library.startShakeAnimation
import com.lanvarix.helper.library.switchPassword
import com.lanvarix.helper.library.ToastUtils
import com.lanvarix.helper.library.visible
import com.lanvarix.ripple.library.model.Circle
import com.lanvarix.tinker.library.Tinker
import com.lanvarix.vita.library.VitaOwner
import com.lanvarix.vita.library.vita
import com.pridalio.base.activity.BaseActivity
import com.pridalio.base.model.UserModel
import com.pridalio.client.R
import com.pridalio.client.bean.USE.USE0000
import com.pridalio.client.core.web.ChromeActivity
import com.pridalio.client.databinding.ActivityLoginBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.user.exec.LoginService

class LoginActivity : BaseActivity<ActivityLoginBinding>(), OnClickListener {

    /**
     * Created lazily on first access, and only onLoginSuccessFire reads it, so the view model is
     * obtained only after a successful login.
     */
    private val userModel: UserModel by lazy { vita.with(VitaOwner.Multiple(this)).getViewModel<UserModel>() }

    override fun initContentView(): Int {
        return R.layout.activity_login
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
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    private fun initView() {
        binding.loginRipple.rippleShape = Circle()
        // Shows the clear button only while the username has text; an empty field hides it.
        binding.loginUsername.afterTextChanged { text ->
            if (text.isEmpty()) {
                binding.loginClean.invisible()
            } else {
                binding.loginClean.visible()
            }
        }
    }

    private fun initLink() {
        val content = resources.getString(R.string.privacy_note)
        val spannableString = SpannableString(content)
        // End indices are exclusive, so the two spans cover characters 7 to 12 and 14 to 19 of
        // privacy_note; editing that string means moving these offsets too.
        spannableString.setSpan(URLClickSpan("https://www.learnhub.example/app/appfwxy.html"), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(URLClickSpan("https://www.learnhub.example/app/appyszc.html"), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.loginClause.highlightColor = resources.getColor(android.R.color.transparent, null)
        binding.loginClause.text = spannableString
        // Without LinkMovementMethod the spans are drawn but taps never reach them.
        binding.loginClause.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login_top_back -> ActivityCloser.finish(this)
            R.id.login_clean -> clean()
            R.id.login_eye -> switchEye()
            R.id.login_execute -> login()
            R.id.login_forget -> resetPassword()
            R.id.logon_execute -> {
                ActivityStarter.startLogonActivity(this)
                // Finishes this screen after starting the logon activity, so going back from there
                // does not return here.
                finish()
            }
        }
    }

    private fun clean() {
        binding.loginUsername.setText("")
    }

    private fun switchEye() {
        // The caret position is saved first and restored in both branches, in case changing how
        // the password is shown moves the selection.
        val start = binding.loginPassword.selectionStart
        binding.loginPassword.switchPassword({
            binding.loginEye.setImageResource(R.drawable.icon_login_eye_open)
            binding.loginPassword.setSelection(start)
        }, {
            binding.loginEye.setImageResource(R.drawable.icon_login_eye_close)
            binding.loginPassword.setSelection(start)
        })
    }

    private fun resetPassword() {
        ChromeActivity.start(this, "https://www.learnhub.example/index.php?m=memb&c=memberpw&a=forget_pwd")
    }

    /**
     * 登录执行
     */
    private fun login() {
        // Checks run in order: agreement, then username, then password. The first failure returns
        // before any request. trim is used only for the test, so "  " is rejected but " ab " is
        // sent with its spaces.
        if (!binding.loginAgree.isChecked) {
            binding.loginPrivacy.startShakeAnimation()
            ToastUtils.failure(this, "请勾选隐私协议")
            return
        }
        val username = binding.loginUsername.text.toString()
        val password = binding.loginPassword.text.toString()
        if (username.trim().isEmpty()) {
            ToastUtils.failure(this, "账号不能为空")
            return
        }
        if (password.trim().isEmpty()) {
            ToastUtils.failure(this, "密码不能为空")
            return
        }
        // Disables the fields before the request starts, so they cannot change while it runs.
        onLoginProcess()
        LoginService.login(username, password, object : LoginService.LoginListener {
            override fun onLoginSuccess(bean: USE0000) {
                // The typed password is set on the returned bean before onLoginSuccessFire passes
                // it to AccountHelper.saveAccount.
                bean.password = password
                onLoginSuccessFire(bean)
            }

            override fun onLoginFailure(error: String) {
                onLoginFailureFire()
                ToastUtils.failure(this@LoginActivity, error)
            }
        })
    }

    private fun onLoginProcess() {
        binding.loginUsername.clearFocus()
        binding.loginPassword.clearFocus()
        binding.loginUsername.isEnabled = false
        binding.loginPassword.isEnabled = false
        // Child 1 of the animator is shown while waiting; onLoginFailureFire switches back to
        // child 0 and re-enables the fields, but focus stays cleared.
        binding.loginAnimator.displayedChild = 1
        binding.loginRipple.startRipple()
    }

    /**
     * 登录成功回调
     */
    internal fun onLoginSuccessFire(bean: USE0000) {
        StatService.onEvent(this, "C00003", "用户登录成功")
        AccountHelper.saveAccount(bean)
        binding.loginRipple.stopRipple()
        userModel.setStatus(1)
        ActivityCloser.finish(this)
    }

    /**
     * 登录失败回调
     */
    internal fun onLoginFailureFire() {
        binding.loginUsername.isEnabled = true
        binding.loginPassword.isEnabled = true
        binding.loginAnimator.displayedChild = 0
        binding.loginRipple.stopRipple()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a ripple that is still running if the screen is destroyed mid-request; after a
        // success this repeats the earlier stop.
        binding.loginRipple.stopRipple()
    }

    private class URLClickSpan(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            // super.updateDrawState paints the text with ds.linkColor and turns underline on, so
            // linkColor has to be set before it and underline turned off after it.
            ds.color = Color.parseColor("#D3D3D3")
            ds.linkColor = Color.parseColor("#FF6B00")
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
