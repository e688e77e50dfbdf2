package com.lanvarix.monitor.library.port;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Gives the number of grid spans an item of a view type takes.
 */
public interface GridSpanSizeListener {

    int onGetSpanCount(int viewType, GridLayoutManager manager);

}
