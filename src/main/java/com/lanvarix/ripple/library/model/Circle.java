/*
 * Draws each ripple as a plain circle with the paint whose alpha ShapeRipple sets.
 */
package com.lanvarix.ripple.library.model;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A round ripple.
 */
public class Circle extends BaseShape {

    @Override
    public void onDraw(Canvas canvas, float x, float y, float radius, Paint paint) {
        canvas.drawCircle(x, y, radius, paint);
    }

}
