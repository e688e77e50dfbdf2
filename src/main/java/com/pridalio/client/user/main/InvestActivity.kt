/*
 * Shows a recharge screen: it fetches the payment channels, lets the user pick one, creates an
 * order and hands it to WeChat or Alipay for payment. init runs the setup steps in a fixed order
 * that ends with the network request, so the adapter exists before the response callback fills it.
 * The adapter's current field holds the chosen channel: it is set to the first channel on load,
 * shown through onCheck, and read when the pay button is pressed. A successful payment logs an
 * analytics event, opens the order screen and finishes this activity, while a failure or a cancel
 * only shows a toast.
 */
package com.pridalio.client.user.main

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.baidu.mobstat.StatService
import com.orhanobut.logger.Logger
import com.lanvarix.divider.library.HorizontalDivider
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.pay.alipay.AliPay
import com.lanvarix.pay.alipay.AliPayParams
import com.lanvarix.pay.master.Consumer
import com.lanvarix.pay.master.PayListener
import com.lanvarix.pay.master.PayMode
import com.lanvarix.pay.master.PayParams
import com.lanvarix.pay.wechat.WXPay
import com.lanvarix.tinker.library.Tinker
import com.lanvarix.utils.library.ToastUtils
import com.pridalio.base.activity.BaseActivity
import com.pridalio.base.invest.wechat.WeChatOrder
import com.pridalio.base.invest.wechat.WeChatOrderProxy
import com.pridalio.client.R
import com.pridalio.client.bean.INV.INV0000
import com.pridalio.client.bean.INV.INV0100
import com.pridalio.client.bean.INV.INV0101
import com.pridalio.client.bean.INV.INV0102
import com.pridalio.client.core.recharge.cube.OrderCube
import com.pridalio.client.core.recharge.order.OrderResult
import com.pridalio.client.databinding.ActivityInvestBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.user.adpt.InvestAdapter
import okhttp3.Headers

/**
 * Implements the adapter's ActionListener so the adapter can report a chosen channel through
 * onCheck, and handles the clicks wired up in initBind.
 */
class InvestActivity : BaseActivity<ActivityInvestBinding>(), InvestAdapter.ActionListener, View.OnClickListener {

    /**
     * Assigned in initData, which init runs before process, so the network callback never reads it
     * unset.
     */
    lateinit var mAdapter: InvestAdapter

    override fun init() {
        initBind()
        initBars()
        initView()
        initData()
        // Must stay after initData, because the response callback writes to mAdapter.
        process()
    }

    private fun initBind() {
        // The binding passes this activity as the click listener, so the back, check and pay views
        // in the layout all route to onClick.
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    override fun initContentView(): Int = R.layout.activity_invest

    override fun setBarColor(): Int {
        return R.color.CFFFFFF
    }

    private fun initView() {
        binding.investMonitor.layoutManager = LinearLayoutManager(this)
        binding.investMonitor.addItemDecoration(HorizontalDivider(this, R.color.CE0E0E0, 10f, 10f, false))
    }

    private fun initData() {
        mAdapter = InvestAdapter()
        mAdapter.setMListener(this)
    }

    private fun process() {
        // Both a thrown parse error and a network failure switch the animator to child 2, the view
        // shown on failure.
        Client.get(API.getPaySortUrl(), object : TextHandler() {

            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                try {
                    Logger.e(response)
                    val items: MutableList<INV0000> = ArrayList()
                    val bean: INV0100 = JSON.parseObject(response, INV0100::class.java)
                    // The first channel becomes the default selection and its amount is shown at
                    // once. An empty pay_list, or a first entry that is not an INV0101, throws
                    // here and ends in the catch block.
                    mAdapter.current = bean.pay_list[0] as INV0101
                    onCheck(mAdapter.current)
                    items.addAll(bean.pay_list)
                    // The rule text is added as one extra row after the channel rows, so two
                    // channels give three items.
                    items.add(INV0102(bean.pay_rule))
                    bindView(items)
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.investAnimator.displayedChild = 2
                }
            }

            override fun onFailure(e: Exception?) {
                binding.investAnimator.displayedChild = 2
            }

        })
    }

    private fun bindView(items: List<INV0000>) {
        // Child 1 shows the filled list and child 2 is the same view the failure paths use.
        if (items.isNotEmpty()) {
            mAdapter.setData(items)
            binding.investMonitor.setCompatAdapter(mAdapter)
            binding.investAnimator.displayedChild = 1
        } else {
            binding.investAnimator.displayedChild = 2
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.invest_top_back -> {
                ActivityCloser.finish(this)
            }
            R.id.invest_check -> {
                // The check and pay actions both need a logged-in user; without one the login
                // screen opens instead.
                if (AccountHelper.isLogin) {
                    ActivityStarter.startCheckActivity(this)
                } else {
                    ActivityStarter.startLoginActivity(view!!.context)
                }
            }
            R.id.invest_action -> {
                if (AccountHelper.isLogin) {
                    val param = mAdapter.current
                    if (isSupport(param)) {
                        // OrderCube is shown as a fragment dialog. Its result arrives later, and
                        // execPay then pays with the channel captured in param at click time.
                        OrderCube.instance(param, object : OrderCube.OrderListener {

                            override fun onSuccess(result: OrderResult?) {
                                execPay(param, result)
                            }

                            override fun onFailure(error: String?) {
                                ToastUtils.failure(view!!.context, error)
                            }

                        }).show(supportFragmentManager)
                    } else {
                        ToastUtils.failure(this, "您当前设备上未安装微信客户端，无法使用微信充值")
                    }
                } else {
                    ActivityStarter.startLoginActivity(view!!.context)
                }
            }
        }
    }

    private fun execPay(params: INV0101?, result: OrderResult?) {
        // Nothing happens when either value is null, and pay ids other than "6" or "7" are
        // ignored.
        if (params != null && result != null) {
            val payId = params.pay_id
            when (payId) {
                "6" -> { // 微信支付
                    execWechat(result)
                }
                "7" -> { // 阿里支付
                    execAlipay(result)
                }
            }
        }
    }

    private fun execWechat(result: OrderResult) {
        val mode: PayMode = WXPay.getInstance()
        // Copies the server-signed order fields into a WeChatOrder, which WeChatOrderProxy turns
        // into the PayParams that Consumer expects.
        val order = WeChatOrder()
        order.prepayId = result.prepayid
        order.nonceStr = result.noncestr
        order.timeStamp = result.timestamp
        order.sign = result.sign
        val params: PayParams = WeChatOrderProxy.buildParam(order)
        Consumer.pay(mode, this, params, object : PayListener {
            override fun onSuccess() {
                val kv: MutableMap<String, String> = HashMap()
                kv["充值渠道"] = "微信支付"
                // Both payment paths log the same event id, so the two channels differ only in the
                // channel value in kv.
                StatService.onEvent(this@InvestActivity, "C00001", "充值执行成功", 1, kv)
                ActivityStarter.startOrderActivity(this@InvestActivity, result)
                // The activity finishes once the order screen has been started, so pressing back
                // does not return to the recharge screen.
                finish()
            }

            override fun onFailure(errCode: String?, errText: String?) {
                // Only the error code is shown; errText is not used.
                ToastUtils.failure(this@InvestActivity, "失败$errCode")
            }

            override fun onCancel() {
                ToastUtils.failure(this@InvestActivity, "取消支付")
            }
        })
    }

    private fun execAlipay(result: OrderResult) {
        val mode: PayMode = AliPay()
        // Alipay takes the complete order string from result.alipay, with none of the
        // field-by-field assembly that WeChat needs.
        val params: AliPayParams = AliPayParams(result.alipay)
        Consumer.pay(mode, this, params, object : PayListener {
            override fun onSuccess() {
                val kv: MutableMap<String, String> = HashMap()
                kv["充值渠道"] = "阿里支付"
                StatService.onEvent(this@InvestActivity, "C00001", "充值执行成功", 1, kv)
                ActivityStarter.startOrderActivity(this@InvestActivity, result)
                finish()
            }

            override fun onFailure(errCode: String?, errText: String?) {
                ToastUtils.failure(this@InvestActivity, "失败$errCode")
            }

            override fun onCancel() {
                ToastUtils.failure(this@InvestActivity, "取消支付")
            }
        })
    }

    override fun onCheck(bean: INV0101) {
        // The amount is rendered as HTML so it appears in a coloured font; for example, amount 50
        // gives "¥50 元" after the label.
        binding.investAmount
                .text = Html.fromHtml("应付金额：<font color=\"#F33910\">¥" + bean.amount + " 元</font>")
    }

    // Only the WeChat channel needs an installed client
    private fun isSupport(bean: INV0101): Boolean {
        // Short-circuits: for pay_id "7" the first test is already true, so the WeChat client is
        // never queried. For "6", the result depends on isWxPaySupport alone.
        return "6" != bean.pay_id || WXPay.getInstance().isWxPaySupport(this, "YOUR_WECHAT_APP_ID")
    }

}
