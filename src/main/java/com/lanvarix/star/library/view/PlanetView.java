/*
 * Setters store a value, update the paint it feeds and invalidate. onDraw derives the layout from
 * size and padding on each pass, stacking circle, sign line and rounded label top to bottom on the
 * content's horizontal middle. Text sizes and gaps are fixed in dp, so the planet gets whatever
 * height is left.
 */
package com.lanvarix.star.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * One tag of a StarView: a planet in the star colour with the match percent on it, its sign (the
 * word) under it, and the match tag on a label in the match colour. Colours are given as RGB.
 */
public class PlanetView extends View {

    private static final int TEXT_COLOR = 0xFF333333;

    private final Paint planetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private final RectF label = new RectF();

    private String sign = "";

    private String percent = "";

    private String tag = "";

    private int starColor;

    private int matchColor;

    public PlanetView(Context context) {
        this(context, null);
    }

    public PlanetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setStarColor(0xC1F1F2);
        setMatchColor(0xC1F1F2);
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign != null ? sign : "";
        invalidate();
    }

    public int getStarColor() {
        return starColor;
    }

    public void setStarColor(int starColor) {
        this.starColor = starColor;
        // OR-ing in 0xFF000000 makes the colour opaque whatever alpha it carries, so 0xC1F1F2
        // paints as 0xFFC1F1F2.
        planetPaint.setColor(0xFF000000 | starColor);
        invalidate();
    }

    public int getMatchColor() {
        return matchColor;
    }

    public void setMatchColor(int matchColor) {
        this.matchColor = matchColor;
        labelPaint.setColor(0xFF000000 | matchColor);
        invalidate();
    }

    public void setHasShadow(boolean hasShadow) {
        float density = getResources().getDisplayMetrics().density;
        if (hasShadow) {
            // A 3 dp blur, offset 1.5 dp down in translucent black, drawn under the planet circle
            // only.
            planetPaint.setShadowLayer(3 * density, 0, 1.5f * density, 0x55000000);
        } else {
            planetPaint.clearShadowLayer();
        }
        invalidate();
    }

    public void setMatch(String percent, String tag) {
        this.percent = percent;
        this.tag = tag;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = getPaddingLeft() + width / 2f;
        float textSize = 11 * density;
        float labelHeight = textSize + 4 * density;
        // Half the smaller of content width and the height left after sign line, label and 6 dp of
        // gaps: at density 2, 100 px high without padding leaves 100-22-30-12=36, radius 18.
        float radius = Math.min(width, getHeight() - getPaddingTop() - getPaddingBottom() - textSize - labelHeight - 6 * density) / 2f;
        float y = getPaddingTop() + radius;
        canvas.drawCircle(x, y, radius, planetPaint);

        textPaint.setTextSize(9 * density);
        // Shifting by half of -(ascent+descent) puts the text's vertical middle on the circle
        // centre.
        canvas.drawText(percent, x, y - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);

        textPaint.setTextSize(textSize);
        float signTop = y + radius + 3 * density;
        // Long signs are cut with an ellipsis to the content width.
        CharSequence word = TextUtils.ellipsize(sign, textPaint, width, TextUtils.TruncateAt.END);
        // A baseline at signTop minus ascent puts the text's top at signTop, 3 dp under the
        // circle.
        canvas.drawText(word, 0, word.length(), x, signTop - textPaint.ascent(), textPaint);

        textPaint.setTextSize(9 * density);
        // The label is 6 dp wider than its text but never wider than the content.
        float labelWidth = Math.min(width, textPaint.measureText(tag) + 6 * density);
        label.set(x - labelWidth / 2f, signTop + textSize + 3 * density, x + labelWidth / 2f, signTop + textSize + 3 * density + labelHeight);
        canvas.drawRoundRect(label, labelHeight / 2f, labelHeight / 2f, labelPaint);
        canvas.drawText(tag, x, label.centerY() - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
    }

}
