package com.lanvarix.ripple.library.model;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The shape of one ripple, drawn around a centre at a radius.
 */
public abstract class BaseShape {

    public abstract void onDraw(Canvas canvas, float x, float y, float radius, Paint paint);

}
