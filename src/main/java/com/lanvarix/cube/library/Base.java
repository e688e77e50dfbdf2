/*
 * Abstract dialog fragment base that asks subclasses for an int from initContentView and declares
 * a dismiss callback keyed by request code.
 */
package com.lanvarix.cube.library;

import androidx.fragment.app.DialogFragment;

public abstract class Base extends DialogFragment {

    public abstract int initContentView();

    public interface DismissListener {
        void onDismiss(int requestCode);
    }
}
