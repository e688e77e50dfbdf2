/*
 * Sends a report form to the server with a required title, optional content and an optional phone
 * number, plus the stored account's id, name and email. submit checks the inputs and switches
 * reportAnimator to child 1 while the post runs. If the JSON reply has "ret" equal to "1", it
 * shows a success toast and closes the screen. Any other reply, an unparsable body or a network
 * failure puts the animator back to child 0 so the form can be sent again.
 */
package com.pridalio.client.user.main

import android.view.View
import com.alibaba.fastjson.JSON
import com.orhanobut.logger.Logger
import com.lanvarix.helper.library.ToastUtils
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.tinker.library.Tinker
import com.pridalio.base.activity.BaseActivity
import com.pridalio.client.R
import com.pridalio.client.databinding.ActivityReportBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import okhttp3.Headers
import java.util.LinkedHashMap
import java.util.regex.Pattern

class ReportActivity : BaseActivity<ActivityReportBinding>(), View.OnClickListener {

    /**
     * These hold the last accepted inputs; submit writes them and then reads them to build the
     * request.
     */
    private var title = ""
    private var value = ""
    private var phone = ""

    override fun initContentView(): Int = R.layout.activity_report

    override fun init() {
        initBind()
        initBars()
    }

    private fun initBind() {
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.report_top_back -> ActivityCloser.finish(this)
            R.id.report_submit -> submit()
        }
    }

    private fun submit() {
        // The title is not trimmed, so a title made only of spaces passes this check.
        val length = binding.reportTitle.text.toString().length
        if (length > 0) {
            title = binding.reportTitle.text.toString()
            if (binding.reportValue.text.toString().isNotEmpty()) {
                value = binding.reportValue.text.toString()
            }
            // An empty phone field is allowed. A non-empty one must pass isPhone, or submit stops
            // before sending any request.
            if (binding.reportPhone.text.toString().isNotEmpty()) {
                if (isPhone(binding.reportPhone.text.toString())) {
                    phone = binding.reportPhone.text.toString()
                } else {
                    ToastUtils.failure(this, "请输入正确手机号")
                    return
                }
            }
            binding.reportAnimator.displayedChild = 1
            // Iteration follows insertion order, so the fields keep the order in which they are
            // put below.
            val parameter = LinkedHashMap<String, String?>()
            parameter["userid"] = AccountHelper.getUserid()
            parameter["username"] = AccountHelper.getUsername()
            parameter["email"] = AccountHelper.getEmail()
            parameter["telephone"] = phone
            parameter["title"] = title
            parameter["content"] = value
            Client.post(API.reportUrl, parameter, object : TextHandler() {
                override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                    // A null or non-JSON body throws here and is handled the same way as a "ret"
                    // other than "1".
                    try {
                        Logger.e(response.toString())
                        if ("1" == JSON.parseObject(response).getString("ret")) {
                            ToastUtils.success(this@ReportActivity, "提交成功")
                            ActivityCloser.finish(this@ReportActivity)
                        } else {
                            ToastUtils.failure(this@ReportActivity, "提交失败")
                            binding.reportAnimator.displayedChild = 0
                        }
                    } catch (e: Exception) {
                        ToastUtils.failure(this@ReportActivity, "提交失败")
                        binding.reportAnimator.displayedChild = 0
                    }
                }

                // A network error only restores the form and shows no toast.
                override fun onFailure(e: Exception?) {
                    binding.reportAnimator.displayedChild = 0
                }
            })
        } else {
            ToastUtils.failure(this, "标题不能为空")
        }
    }

    private fun isPhone(input: CharSequence?): Boolean {
        // Accepts exactly 11 digits starting with 1: "10000000000" passes, while strings of 10 or
        // 12 digits fail.
        return input != null && input.isNotEmpty() && Pattern.matches("^[1]\\d{10}$", input)
    }

}
