/*
 * Binds one recharge record into a row of a CheckAdapter list. The pay_id code picks a label and
 * an icon. The amount, trade number and a seconds-based timestamp are then formatted into the text
 * views. Views are looked up by id on every bind, and nothing is cached between binds.
 */
package com.pridalio.client.user.hold

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.lanvarix.helper.library.millis2String
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.CHE.CHE0100
import com.pridalio.client.user.adpt.CheckAdapter

class CHE0100ViewHolder(itemView: View, adapter: CheckAdapter) : MonitorViewHolder<CHE0100, CheckAdapter>(itemView, adapter) {

    /**
     * These string codes are matched against bean.pay_id. Any other value, or a null bean, matches
     * no branch, so the label and icon keep whatever an earlier bind of this recycled view set.
     */
    companion object {
        const val ALIPAY = "1"
        const val WECHAT = "2"
        const val PAYPAL = "3"
    }

    override fun onBindViewHolder(bean: CHE0100?, position: Int, adapter: CheckAdapter?) {
        val iconView = getView<AppCompatImageView>(R.id.che_0100_icon)
        val sortView = getView<AppCompatTextView>(R.id.che_0100_sort)
        val coinView = getView<AppCompatTextView>(R.id.che_0100_coin)
        val orderView = getView<AppCompatTextView>(R.id.che_0100_order)
        val timeView = getView<AppCompatTextView>(R.id.che_0100_time)

        when (bean?.pay_id) {
            ALIPAY -> {
                sortView?.text = "支付宝支付"
                iconView?.setImageResource(R.drawable.icon_pay_alipay)
            }

            WECHAT -> {
                sortView?.text = "微信支付"
                iconView?.setImageResource(R.drawable.icon_pay_wechat)
            }

            PAYPAL -> {
                sortView?.text = "PayPal支付"
                iconView?.setImageResource(R.drawable.icon_pay_wechat)
            }
        }

        // String templates print a null as text, so a null bean shows "null" in front of the
        // currency suffix.
        val money = "${bean?.money} 元"
        coinView?.text = money

        val tradeSn = "订  单  号：${bean?.trade_sn}"
        orderView?.text = tradeSn

        // addtime is taken as seconds and scaled to milliseconds for millis2String, so 1700000000
        // becomes 1700000000000. A null falls back to 0, which is the epoch.
        val time = bean?.addtime
        val timeStamp = if (time == null) 0L else time.toLong() * 1000
        val timeText = "充值时间：${millis2String(timeStamp, "yyyy-MM-dd HH:mm:ss")}"
        timeView?.text = timeText
    }

}
