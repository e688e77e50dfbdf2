/*
 * Shows the outcome of a recharge order. It reads the OrderResult passed in the intent and asks
 * OrderService to check it. On success it logs in again with the stored credentials and only then
 * fills in the result views, so the chain runs checkOrder, then login, then bindView, each step
 * started from the previous callback. orderAnimator shows child 0 before a retry, child 1 for any
 * returned order status and child 2 for any failure.
 */
package com.pridalio.client.user.main

import android.view.View
import com.lanvarix.helper.library.millis2String
import com.lanvarix.vita.library.VitaOwner
import com.lanvarix.vita.library.vita
import com.pridalio.base.activity.BaseActivity
import com.pridalio.base.model.UserModel
import com.pridalio.client.R
import com.pridalio.client.bean.ODS.ODS0100
import com.pridalio.client.bean.USE.USE0000
import com.pridalio.client.core.recharge.order.OrderResult
import com.pridalio.client.databinding.ActivityOrderBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.user.exec.LoginService
import com.pridalio.client.user.exec.OrderService

class OrderActivity : BaseActivity<ActivityOrderBinding>(), View.OnClickListener {

    // Resolves the view model from the provider matching the owner scope
    private val userModel: UserModel by lazy {
        val builder = vita.with(VitaOwner.Multiple(this))
        when (val owner = builder.owner) {
            is VitaOwner.Single -> vita.createSingleProvider(owner.lifecycleOwner, null)
                .get(UserModel::class.java)
            is VitaOwner.Multiple -> vita.createMultipleProvider(UserModel::class.java, owner.lifecycleOwner, null)
                .get(UserModel::class.java)
            is VitaOwner.None -> vita.createGlobalProvider(null)
                .get(UserModel::class.java)
        }
    }

    /**
     * Set once in initData; it stays null if the intent has no "Value" extra, and it is passed to
     * checkOrder as is.
     */
    private var mOrder: OrderResult? = null

    override fun initContentView(): Int = R.layout.activity_order

    override fun init() {
        initBind()
        initData()
        initForm()
    }

    private fun initBind() {
        binding.setOnClickListener(this)
    }

    private fun initData() {
        mOrder = intent.getParcelableExtra("Value")
    }

    private fun initForm() {
        process()
    }

    private fun process() {
        val listener = object : OrderService.OrderListener {
            override fun onSuccess(data: ODS0100) {
                update(data)
            }

            override fun onFailure(errorMsg: String) {
                binding.orderAnimator.displayedChild = 2
            }
        }
        // A failure here and a failure in the login step both show child 2, so the user sees one
        // error state whichever request failed.
        OrderService.checkOrder(3, mOrder, listener)
    }

    private fun update(data: ODS0100?) {
        val username = AccountHelper.getUsername()
        val password = AccountHelper.getPassword()
        // The fresh login result is saved in onLoginSuccessFire before bindView reads
        // AccountHelper.getExpires.
        LoginService.login(username, password, object : LoginService.LoginListener {
            override fun onLoginSuccess(bean: USE0000) {
                onLoginSuccessFire(data, bean)
            }

            override fun onLoginFailure(error: String) {
                binding.orderAnimator.displayedChild = 2
            }
        })
    }

    internal fun onLoginSuccessFire(data: ODS0100?, bean: USE0000) {
        AccountHelper.saveAccount(bean)
        userModel.status = 1
        bindView(data, bean)
    }

    private fun bindView(value: ODS0100?, bean: USE0000) {
        if (value != null) {
            // Only the exact string "succ" counts as success. Any other status is shown as is in
            // the same result view, and a null order goes to the failure view.
            if ("succ" == value.status) {
                binding.orderAnimator.displayedChild = 1
                binding.orderResult.text = "VIP会员开通成功"
                // A pay_id of "7" picks the first channel label; any other value, including null,
                // picks the second.
                binding.orderChannel.text = if ("7" == value.pay_id) "支付宝" else "微信"
                binding.orderNumber.text = value.trade_sn
                binding.orderExpires.text = bean.overduedate
                // The stored expiry is taken as seconds and scaled to milliseconds for formatting,
                // so 86400 becomes 86400000; this replaces the text set just above.
                val expires = AccountHelper.getExpires().toLong()
                binding.orderExpires.text = (expires * 1000).millis2String("yyyy-MM-dd")
            } else {
                binding.orderAnimator.displayedChild = 1
                binding.orderResult.text = value.status
            }
        } else {
            binding.orderAnimator.displayedChild = 2
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.order_top_back -> ActivityCloser.finish(this)

            // Retry shows child 0 again and reruns both the order check and the login from the
            // start.
            R.id.order_failure -> {
                binding.orderAnimator.displayedChild = 0
                process()
            }
        }
    }

}
