package com.lanvarix.tangram.library.adapter;

import com.lanvarix.monitor.library.adpt.MonitorAdapter;

/**
 * The tangram name of MonitorAdapter, so that tangram adapters fit every monitor view and holder.
 */
public abstract class TangramAdapter<T> extends MonitorAdapter<T> {
}
