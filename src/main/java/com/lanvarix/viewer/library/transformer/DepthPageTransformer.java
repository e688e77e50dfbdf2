/*
 * Animates ViewPager2 page swipes. The page leaving to the left slides off normally, while the
 * page entering from the right stays in place behind it, fading in and growing from 75% to full
 * size.
 */
package com.lanvarix.viewer.library.transformer;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class DepthPageTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position < -1) {
            view.setAlpha(0f);
        } else if (position <= 0) {
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setTranslationZ(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        } else if (position <= 1) {
            view.setAlpha(1 - position);
            // Cancels the default slide so the incoming page stays put.
            view.setTranslationX(pageWidth * -position);
            view.setTranslationZ(-1f);
            // Linear from MIN_SCALE at position 1 to 1 at position 0, e.g. position 0.5 gives 0.75
            // + 0.25 × 0.5 = 0.875.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else {
            view.setAlpha(0f);
        }
    }

}
