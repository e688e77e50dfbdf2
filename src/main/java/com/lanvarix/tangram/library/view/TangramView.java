package com.lanvarix.tangram.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.monitor.library.view.MonitorView;

/**
 * The tangram name of MonitorView.
 */
public class TangramView extends MonitorView {

    public TangramView(@NonNull Context context) {
        super(context);
    }

    public TangramView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TangramView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
