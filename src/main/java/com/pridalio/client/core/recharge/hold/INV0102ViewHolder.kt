/*
 * Binds one payment-channel row of InvestAdapter and records the chosen channel. Rows are
 * recognised by the channel codes in the companion. A tap stores the row's channel through
 * onSetChannel and refreshes the list, so every channel row checks its mark against
 * adapter.channel again. Each known code sets its own label, icon and background.
 */
package com.pridalio.client.core.recharge.hold

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.INV.INV0000
import com.pridalio.client.bean.INV.INV0102
import com.pridalio.client.core.recharge.adpt.InvestAdapter

class INV0102ViewHolder(itemView: View, adapter: InvestAdapter) :
        MonitorViewHolder<INV0102?, InvestAdapter?>(itemView, adapter) {

    companion object {
        /**
         * Codes are compared as strings against both item.channel and adapter.channel.
         */
        const val PAY_MODE_WECHAT = "6"
        const val PAY_MODE_ALIPAY = "7"
    }

    init {
        itemView.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                val getBean: INV0000? = adapter.getItem(bindingAdapterPosition)
                if (getBean is INV0102) {
                    val bean: INV0102 = getBean as INV0102
                    // Only INV0102 items reach this point, so taps on other item kinds never
                    // change the channel.
                    adapter.onSetChannel(bean.channel)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    public override fun onBindViewHolder(item: INV0102?, position: Int, adapter: InvestAdapter?) {
        val main = getView<ConstraintLayout>(R.id.inv_0200_main)
        val sort = getView<AppCompatImageView>(R.id.inv_0200_sort)
        val mark = getView<AppCompatImageView>(R.id.inv_0200_mark)
        val name = getView<AppCompatTextView>(R.id.inv_0200_name)


        // A channel that matches neither code binds nothing and leaves the views as they were set
        // before.
        if (item?.channel == PAY_MODE_WECHAT) {
            name?.text = "微信充值"
            sort?.setImageResource(R.drawable.icon_pay_wechat)
            // The mark is selected only when the stored channel is this row's code; after a tap on
            // the "7" row, adapter.channel is "7", so this mark is cleared.
            mark?.isSelected = (adapter?.channel == PAY_MODE_WECHAT)
            main?.setBackgroundResource(R.drawable.shape_ctx_invest_wechat)
        } else if (item?.channel == PAY_MODE_ALIPAY) {
            name?.text = "支付宝充值"
            sort?.setImageResource(R.drawable.icon_pay_alipay)
            mark?.isSelected = (adapter?.channel == PAY_MODE_ALIPAY)
            main?.setBackgroundResource(R.drawable.shape_ctx_invest_alipay)
        }
    }
}
