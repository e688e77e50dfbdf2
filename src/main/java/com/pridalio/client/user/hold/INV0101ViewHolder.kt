/*
 * Binds one payment-method row of the invest list: the row's pay_id picks its label, amount text
 * and icon, and its tick is selected when the adapter's current choice equals this item. Clicking
 * a row passes its item to the adapter's onCheck and then redraws every row, so the tick moves to
 * the new choice.
 */
package com.pridalio.client.user.hold

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.INV.INV0101
import com.pridalio.client.user.adpt.InvestAdapter

class INV0101ViewHolder(itemView: View, adapter: InvestAdapter) :
    MonitorViewHolder<INV0101, InvestAdapter>(itemView, adapter) {

    override fun onBindViewHolder(bean: INV0101?, position: Int, adapter: InvestAdapter?) {
        val mark = getView(R.id.inv_0100_sort) as AppCompatImageView
        val tick = getView(R.id.inv_0100_mark) as AppCompatImageView
        val sort = getView(R.id.inv_0100_name) as AppCompatTextView
        val coin = getView(R.id.inv_0100_coin) as AppCompatTextView
        // A null bean, or a pay_id other than the two constants, matches no branch, so the row's
        // views keep whatever they were last bound with.
        when {
            bean?.pay_id.equals(PAY_MODE_WECHAT) -> {
                sort.text = "微信充值"
                coin.text = "¥${bean?.amount}元"
                mark.setImageResource(R.drawable.icon_pay_wechat)
                // The tick is set when the adapter's current choice is this row's item, so only
                // the chosen row shows as selected.
                tick.isSelected = adapter?.current == bean
            }
            bean?.pay_id.equals(PAY_MODE_ALIPAY) -> {
                sort.text = "支付宝充值"
                coin.text = "¥${bean?.amount}元"
                mark.setImageResource(R.drawable.icon_pay_alipay)
                tick.isSelected = adapter?.current == bean
            }

        }
    }

    init {
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A position of -1 means the holder has no adapter position, as during removal, so
                // the click is ignored.
                if (bindingAdapterPosition != -1) {
                    val item: Any = adapter.getItem(bindingAdapterPosition)
                    if (item is INV0101) {
                        adapter.onCheck(item)
                        // Rebinding all rows clears the tick on the row that was chosen before.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    companion object {
        const val PAY_MODE_WECHAT = "6"
        const val PAY_MODE_ALIPAY = "7"
    }

}
