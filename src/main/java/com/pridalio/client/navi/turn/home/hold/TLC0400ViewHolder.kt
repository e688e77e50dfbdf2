/*
 * Shows a group's TLC0401 entries as a four-column grid of chips inside one home-feed row, and a
 * tapped chip opens its link. Each holder makes one ChipAdapter and attaches it, with a
 * GridLayoutManager, once in init. Each bind then swaps the adapter's list and redraws the whole
 * grid. Chip clicks go through RouterExec with RouterProxy.instance, the same route call the
 * banner listener makes.
 */
package com.pridalio.client.navi.turn.home.hold

import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvarix.helper.library.inflate
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.lanvarix.router.library.route.RouterExec
import com.pridalio.client.R
import com.pridalio.client.bean.TLC.TLC0400
import com.pridalio.client.bean.TLC.TLC0401
import com.pridalio.client.navi.turn.home.adpt.HomeAdapter
import com.pridalio.client.rout.main.RouterProxy

/**
 * The chips of a group: one per TLC0401, four to a row; a tapped chip opens its link.
 */
class TLC0400ViewHolder(itemView: View, adapter: HomeAdapter) : MonitorViewHolder<TLC0400, HomeAdapter>(itemView, adapter) {

    /**
     * One adapter per holder, kept across binds, so a recycled row keeps its grid set up and only
     * its data changes.
     */
    private val chips = ChipAdapter()

    init {
        // The result is nullable, so without this list no grid is set up and binds update only the
        // unattached adapter.
        val list = getView<RecyclerView>(R.id.tlc_0400_list)
        list?.layoutManager = GridLayoutManager(itemView.context, 4)
        list?.adapter = chips
    }

    override fun onBindViewHolder(bean: TLC0400?, position: Int, adapter: HomeAdapter) {
        // A null bean or null data empties the grid, so a recycled row never shows the chips of
        // the group it showed before.
        chips.data = bean?.data ?: emptyList()
        // The list is replaced outright rather than diffed, so a full refresh is needed.
        chips.notifyDataSetChanged()
    }

    private class ChipAdapter : RecyclerView.Adapter<ChipAdapter.ChipHolder>() {

        var data: List<TLC0401> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder {
            return ChipHolder(parent.inflate(R.layout.item_tlc_0401, parent))
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: ChipHolder, position: Int) {
            val chip = data[position]
            holder.name.text = chip.name
            // The listener is set on every bind, so a recycled chip opens the link of the entry it
            // now shows.
            holder.itemView.setOnClickListener {
                RouterExec.route(it.context, Uri.parse(chip.link), RouterProxy.instance, null)
            }
        }

        class ChipHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val name: AppCompatTextView = itemView.findViewById(R.id.tlc_0401_name)
        }
    }

}
