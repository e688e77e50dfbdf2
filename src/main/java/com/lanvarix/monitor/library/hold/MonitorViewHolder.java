package com.lanvarix.monitor.library.hold;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanvarix.tangram.library.holder.TangramViewHolder;

/**
 * The monitor name of TangramViewHolder; MonitorAdapter creates and binds both.
 */
public abstract class MonitorViewHolder<T, A> extends TangramViewHolder<T, A> {

    public MonitorViewHolder(@NonNull View itemView, A adapter) {
        super(itemView, adapter);
    }

}
