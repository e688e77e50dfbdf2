/*
 * Binds a third-level category row to its subCatName and, when tapped, opens the third list screen
 * with the item converted by toSOT0999.
 */
package com.pridalio.client.sort.hold

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.SOT.SOT0211
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.sort.adpt.CategoryAdapter

class SOT0211ViewHolder(itemView: View, adapter: CategoryAdapter) :
    MonitorViewHolder<SOT0211, CategoryAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val bean = adapter.getItem(bindingAdapterPosition)
            // Second- and third-level entries share one CategoryAdapter, so the type check lets
            // only SOT0211 items reach startThirdListActivity; taps with no bound position were
            // already dropped.
            if (bean is SOT0211) {
                ActivityStarter.startThirdListActivity(itemView.context, bean.toSOT0999())
            }
        }
    }

    override fun onBindViewHolder(bean: SOT0211?, position: Int, adapter: CategoryAdapter?) {
        val name = getView(R.id.sot_0211_name) as AppCompatTextView?
        name?.text = bean?.subCatName
    }
}
