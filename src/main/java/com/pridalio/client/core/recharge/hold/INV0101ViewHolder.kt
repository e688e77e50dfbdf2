/*
 * Binds one amount-option row of InvestAdapter and lets the user pick it. A tap looks up the row's
 * item at its current adapter position, stores its amount on the adapter through onSetAmount and
 * redraws the list. Each bind then compares adapter.amount with the row's own amount: rows whose
 * amount equals the stored one get the pressed background and C652807 text, and all others get the
 * hover style with C999999 text.
 */
package com.pridalio.client.core.recharge.hold

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.INV.INV0000
import com.pridalio.client.bean.INV.INV0101
import com.pridalio.client.core.recharge.adpt.InvestAdapter

class INV0101ViewHolder(itemView: View, adapter: InvestAdapter) :
        MonitorViewHolder<INV0101?, InvestAdapter?>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            // RecyclerView reports NO_POSITION while a row is pending removal or layout, so a tap
            // in that state is ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                val getBean: INV0000? = adapter.getItem(bindingAdapterPosition)
                // The adapter holds several INV0000 kinds, and only INV0101 items change the
                // amount here.
                if (getBean is INV0101) {
                    val bean: INV0101 = getBean as INV0101
                    adapter.onSetAmount(bean.amount)
                    // A full refresh is needed so the row selected before also rebinds and drops
                    // its pressed style.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    public override fun onBindViewHolder(item: INV0101?, position: Int, adapter: InvestAdapter?) {
        val main = getView<ConstraintLayout>(R.id.inv_0101_main)
        val icon = getView<AppCompatImageView>(R.id.inv_0101_icon)
        val name = getView<AppCompatTextView>(R.id.inv_0101_time)
        val amount = getView<AppCompatTextView>(R.id.inv_0101_moni)
        val desc = getView<AppCompatTextView>(R.id.inv_0101_desc)

        name?.text = item?.name
        amount?.text = item?.amount
        desc?.text = item?.tip

        // Only these three name strings set an icon; any other name leaves the icon as it was.
        when (item?.name) {
            "VIP会员" -> icon?.setImageResource(R.drawable.icon_vip_one)
            "高级会员" -> icon?.setImageResource(R.drawable.icon_vip_two)
            "超级会员" -> icon?.setImageResource(R.drawable.icon_vip_thr)
        }

        // For example, after a tap on a row with amount 30, adapter.amount is 30, so that row
        // takes this branch and a row with amount 50 takes the else branch.
        if (adapter?.amount == item?.amount) {
            main?.setBackgroundResource(R.drawable.shape_ctx_invest_press)
            name?.setTextColor(ContextCompat.getColor(name.context, R.color.C652807))
            desc?.setTextColor(ContextCompat.getColor(desc.context, R.color.C652807))
        } else {
            main?.setBackgroundResource(R.drawable.shape_ctx_invest_hover)
            name?.setTextColor(ContextCompat.getColor(name.context, R.color.C999999))
            desc?.setTextColor(ContextCompat.getColor(desc.context, R.color.C999999))
        }
    }
}
