package com.lanvarix.star.library.adpt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The tags of a StarView: their count, the item and view of each, and how popular each is.
 */
public abstract class PlanetAdapter {

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract View getView(Context context, int position, ViewGroup parent);

    /**
     * From 0 up; the more popular a tag, the deeper its theme colour.
     */
    public abstract int getPopularity(int position);

    public abstract void onThemeColorChanged(View view, int themeColor);

}
