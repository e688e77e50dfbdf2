/*
 * Stacks pages during ViewPager2 swipes: the outgoing page slides left over the incoming page,
 * which stays fully opaque and fixed underneath.
 */
package com.lanvarix.viewer.library.transformer;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class StackPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position < -1) {
            view.setAlpha(0f);
        } else if (position <= 0) {
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setTranslationZ(0f);
        } else if (position <= 1) {
            view.setAlpha(1f);
            // Exactly offsets the default slide, and the negative Z keeps this page below the one
            // leaving.
            view.setTranslationX(pageWidth * -position);
            view.setTranslationZ(-1f);
        } else {
            view.setAlpha(0f);
        }
    }

}
