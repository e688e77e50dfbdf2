/*
 * Grid adapter for DET0200 items that uses layout resource ids as view types, creates the matching
 * view holder for each, and tells the grid how many spans each item takes. The constructor
 * registers the adapter as its own span-size listener, so span queries come back to
 * onGetSpanCount.
 */
package com.pridalio.client.part.adpt;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cnki.reader.core.book.subs.hold.DET0201ViewHolder;
import com.cnki.reader.core.book.subs.hold.DET0202ViewHolder;
import com.lanvarix.monitor.library.adpt.MonitorAdapter;
import com.lanvarix.monitor.library.hold.MonitorViewHolder;
import com.lanvarix.monitor.library.port.GridSpanSizeListener;
import com.pridalio.client.R;
import com.pridalio.client.bean.DET.DET0200;

public class DetailAdapter extends MonitorAdapter<DET0200> implements GridSpanSizeListener {

    public static final int ITEM_DET_0201 = R.layout.item_det_0201;
    public static final int ITEM_DET_0202 = R.layout.item_det_0202;

    public DetailAdapter() {
        setSpanSizeListener(this);
    }

    @Override
    public MonitorViewHolder onCreateViewHolder(int viewType, View itemView) {
        // Any view type other than these two layout ids falls through to the null return.
        switch (viewType) {
            case ITEM_DET_0201:
                return new DET0201ViewHolder(itemView, this);
            case ITEM_DET_0202:
                return new DET0202ViewHolder(itemView, this);
        }
        return null;
    }

    @Override
    public int onGetSpanCount(int viewType, GridLayoutManager layoutManager) {
        // Both listed types and every other type return the full span count, so each item spans
        // every column of the grid.
        switch (viewType) {
            case ITEM_DET_0201:
            case ITEM_DET_0202:
                return layoutManager.getSpanCount();
            default:
                return layoutManager.getSpanCount();
        }
    }

}
