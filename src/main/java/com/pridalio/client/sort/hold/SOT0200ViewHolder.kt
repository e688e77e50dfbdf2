/*
 * Shows one SOT0200 category's catName in a list row, and opens the list screen for that row's
 * item when the row is tapped.
 */
package com.pridalio.client.sort.hold

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.lanvarix.tangram.library.holder.TangramViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.SOT.SOT0200
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.sort.adpt.CategoryAdapter

class SOT0200ViewHolder(itemView: View, adapter: CategoryAdapter?) :
    TangramViewHolder<SOT0200, CategoryAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            // The item is looked up by bindingAdapterPosition at click time, so it follows the
            // row's current position; the constructor's adapter must be non-null or the click
            // throws.
            ActivityStarter.startListActivity(itemView.context, adapter!!.getItem(bindingAdapterPosition))
        }
    }

    override fun onBindViewHolder(model: SOT0200?, position: Int, adapter: CategoryAdapter?) {
        val name: AppCompatTextView = getView(R.id.sot_0200_name)
        // A null model sets null text, which leaves the label empty.
        name.text = model?.catName
    }
}
