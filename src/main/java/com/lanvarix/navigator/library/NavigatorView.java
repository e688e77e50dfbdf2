package com.lanvarix.navigator.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A bottom bar whose child views are its tabs, in position order: a click on a tab reports the
 * tab's position, and the selected tab is drawn in its selected state.
 */
public class NavigatorView extends LinearLayout {

    public NavigatorView(Context context) {
        super(context);
    }

    public NavigatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNavigatorItemClickListener(final OnNavigatorItemClickListener listener) {
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onNavigatorViewItemClick(index, view);
                }
            });
        }
    }

    public void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public interface OnNavigatorItemClickListener {

        void onNavigatorViewItemClick(int index, View view);

    }

}
