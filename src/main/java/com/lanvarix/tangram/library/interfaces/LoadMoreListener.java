package com.lanvarix.tangram.library.interfaces;

/**
 * Called when the list is scrolled to its end and more pages may follow.
 */
public interface LoadMoreListener {

    void onLoadMore();

}
