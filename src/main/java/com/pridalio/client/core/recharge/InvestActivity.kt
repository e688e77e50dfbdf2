/*
 * Runs the recharge screen. It posts to the pay-sort endpoint and turns the reply into a list of
 * amount items, two channel items and one description item for InvestAdapter. investAnimator then
 * shows the list (child 1) or the error child (2). The adapter reports the chosen amount back
 * through onSetAmount. When a logged-in user taps invest_action, the adapter's amount and channel
 * become an INV0100, OrderCube creates the order, and the result goes to the WeChat or Alipay flow
 * by channel code. A successful payment logs a statistics event, opens the order screen and
 * finishes this one.
 */
package com.pridalio.client.core.recharge

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.baidu.mobstat.StatService
import com.orhanobut.logger.Logger
import com.lanvarix.helper.library.ToastUtils
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.monitor.library.help.MonitorHelper
import com.lanvarix.pay.alipay.AliPay
import com.lanvarix.pay.alipay.AliPayParams
import com.lanvarix.pay.master.Consumer
import com.lanvarix.pay.master.PayListener
import com.lanvarix.pay.wechat.WXPay
import com.lanvarix.pay.wechat.WXPayParams
import com.lanvarix.tinker.library.Tinker
import com.pridalio.base.activity.BaseActivity
import com.pridalio.base.invest.wechat.WeChatOrder
import com.pridalio.base.invest.wechat.WeChatOrderProxy
import com.pridalio.client.R
import com.pridalio.client.bean.INV.INV0000
import com.pridalio.client.bean.INV.INV0100
import com.pridalio.client.bean.INV.INV0101
import com.pridalio.client.bean.INV.INV0102
import com.pridalio.client.bean.INV.INV0103
import com.pridalio.client.core.recharge.adpt.InvestAdapter
import com.pridalio.client.core.recharge.cube.OrderCube
import com.pridalio.client.core.recharge.order.OrderResult
import com.pridalio.client.databinding.ActivityInvestBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import okhttp3.Headers

class InvestActivity : BaseActivity<ActivityInvestBinding>(), InvestAdapter.ActionListener, View.OnClickListener {

    /**
     * Created in initData with this activity as its listener; initView and the network reply both
     * use it, so it must exist before either runs.
     */
    lateinit var mAdapter: InvestAdapter

    override fun initContentView(): Int {
        return R.layout.activity_invest
    }

    override fun setBarColor(): Int {
        return R.color.CFFFFFF
    }

    /**
     * Order matters: initData must run before initView, which calls mAdapter.Decoration(), and
     * before process, whose reply calls mAdapter.onSetAmount and so needs mListener set; touching
     * the lateinit adapter earlier throws.
     */
    override fun init() {
        initBind()
        initBars()
        initData()
        initView()
        process()
    }

    private fun initBind() {
        // One listener serves the whole binding; onClick tells the views apart by id.
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    private fun initView() {
        // Three spans per row; InvestAdapter.onGetSpanCount divides this count so amount items
        // share a row three ways and the other items fill a whole row.
        binding.investMonitor.layoutManager = GridLayoutManager(this, 3)
        binding.investMonitor.addItemDecoration(mAdapter.Decoration())
    }

    private fun initData() {
        mAdapter = InvestAdapter()
        mAdapter.mListener = this
    }

    private fun process() {
        Client.post(API.paySortUrl, object : TextHandler() {

            override fun onSuccess(statusCode: Int, headers: Headers?, response: String) {
                try {
                    Logger.e(response)
                    val object0 = JSON.parseObject(response)
                    val models: MutableList<INV0000> = ArrayList()

                    val inv0101: String? = object0.getString("pay_item")
                    val bean0101: List<INV0101> = JSON.parseArray(inv0101, INV0101::class.java)
                    MonitorHelper.addMonitorBean(models, bean0101)
                    // The entry at index 1 becomes the preselected amount, so a pay_item list with
                    // fewer than two entries throws IndexOutOfBoundsException and the catch shows
                    // the error child.
                    mAdapter.onSetAmount(bean0101[1].amount)

                    // Channels are not read from the reply: codes 6 and 7 are always added, 6
                    // first, so 6 is the starting channel; execPay maps 6 to WeChat and 7 to
                    // Alipay.
                    val bean0102: MutableList<INV0102> = ArrayList()
                    bean0102.add(INV0102("6"))
                    bean0102.add(INV0102("7"))
                    MonitorHelper.addMonitorBean(models, bean0102)
                    mAdapter.onSetChannel(bean0102[0].channel)

                    // If pay_description is missing, getString yields null and assigning it to the
                    // non-null desc throws, which also lands in the error child.
                    val desc: String = object0.getString("pay_description")
                    MonitorHelper.addMonitorBean(models, INV0103(desc))

                    // Models are in display order: amounts, then channels, then the description.
                    this@InvestActivity.bindView(models)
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

    private fun bindView(models: List<INV0000>) {
        // An empty list is treated the same as a failed request.
        if (models.isNotEmpty()) {
            mAdapter.setData(models)
            binding.investMonitor.setCompatAdapter(mAdapter)
            binding.investAnimator.displayedChild = 1
        } else {
            binding.investAnimator.displayedChild = 2
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.invest_top_back -> ActivityCloser.finish(this)
            // Both invest_check and invest_action send logged-out users to the login screen
            // instead of acting.
            R.id.invest_check -> {
                if (AccountHelper.isLogin()) {
                    ActivityStarter.startCheckActivity(this)
                } else {
                    ActivityStarter.startLoginActivity(view.context)
                }
            }
            R.id.invest_action -> {
                if (AccountHelper.isLogin()) {
                    // This reads the adapter's lateinit amount and channel, so it depends on the
                    // pay_item reply having been parsed.
                    val params: INV0100 = mAdapter.initPayParams()
                    if ("6" == params.channel) {
                        isSupport(params)
                    }
                    // OrderCube reports the created order here; payment starts only on success,
                    // using the params captured at tap time.
                    val listener = object : OrderCube.OrderListener {
                        override fun onSuccess(result: OrderResult?) {
                            execPay(params, result)
                        }

                        override fun onFailure(error: String?) {
                            ToastUtils.failure(view!!.context, error)
                        }

                    }
                    OrderCube.instance(params, listener).show(supportFragmentManager)
                } else {
                    ActivityStarter.startLoginActivity(view!!.context)
                }
            }
        }
    }

    /**
     * Nothing happens if either value is null or the channel is neither 6 nor 7.
     */
    private fun execPay(params: INV0100?, result: OrderResult?) {
        if (params != null && result != null) {
            when (params.channel) {
                "6" -> execWechat(result)
                "7" -> execAlipay(result)
            }
        }
    }

    private fun execWechat(result: OrderResult) {
        // Copies the prepay fields from the order reply into WeChatOrder, which WeChatOrderProxy
        // turns into WXPayParams for the SDK call.
        val order = WeChatOrder()
        order.prepayId = result.prepayid
        order.nonceStr = result.noncestr
        order.timeStamp = result.timestamp
        order.sign = result.sign

        val params: WXPayParams = WeChatOrderProxy.buildParam(order)
        Consumer.pay(WXPay.getInstance(), this, params, object : PayListener {
            override fun onSuccess() {
                val eventData = HashMap<String, String>()
                eventData["充值渠道"] = "微信支付"
                // Logs event C00001 with the channel name as its only attribute; the Alipay path
                // logs the same id with its own channel name.
                StatService.onEvent(this@InvestActivity, "C00001", "充值执行成功", 1, eventData)
                // The order result is passed to the order screen, and then this screen finishes.
                ActivityStarter.startOrderActivity(this@InvestActivity, result)
                finish()
            }

            override fun onFailure(errCode: String?, errText: String?) {
                ToastUtils.failure(this@InvestActivity, "失败" + errCode)
            }

            override fun onCancel() {
                ToastUtils.failure(this@InvestActivity, "取消支付")
            }

        })
    }

    private fun execAlipay(result: OrderResult) {
        val pay = AliPay()
        // The Alipay order string comes from OrderResult.alipay and is passed on as is.
        val params = AliPayParams(result.alipay)
        Consumer.pay(pay, this, params, object : PayListener {
            override fun onSuccess() {
                val eventData = HashMap<String, String>()
                eventData["充值渠道"] = "阿里支付"
                StatService.onEvent(this@InvestActivity, "C00001", "充值执行成功", 1, eventData)
                ActivityStarter.startOrderActivity(this@InvestActivity, result)
                finish()
            }

            override fun onFailure(errCode: String?, errText: String?) {
                ToastUtils.failure(this@InvestActivity, "失败" + errCode)
            }

            override fun onCancel() {
                ToastUtils.failure(this@InvestActivity, "取消支付")
            }

        })
    }

    /**
     * Reached through InvestAdapter.onSetAmount, first from process with the preselected amount.
     */
    override fun onSetAmount(amount: String) {
        binding.investAmount.text = amount
    }

    /**
     * Returns true only for channel 6 when the WeChat SDK reports support for the given app id.
     */
    private fun isSupport(bean: INV0100): Boolean {
        return "6" == bean.channel && WXPay.getInstance().isWxPaySupport(this, "YOUR_WECHAT_APP_ID")
    }

}
