package com.lanvarix.pdf.library.scroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanvarix.pdf.library.PDFView;

/**
 * A tab on the edge of a PDFView, right of vertical pages and below horizontal ones. It shows the current
 * page number, slides along with the scroll position, and dragging it jumps through the pages.
 */
public class DefaultScrollHandle extends AppCompatTextView {

    private PDFView pdfView;
    private boolean vertical;

    public DefaultScrollHandle(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC333333"));
        background.setCornerRadius(4 * density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(14);
        setGravity(Gravity.CENTER);
        setMinWidth(Math.round(40 * density));
        int padding = Math.round(6 * density);
        setPadding(padding, padding, padding, padding);
    }

    /** Adds the handle to the view that shows the document. */
    public void setupLayout(PDFView pdfView) {
        this.pdfView = pdfView;
        vertical = pdfView.isSwipeVertical();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(vertical ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_BOTTOM);
        pdfView.addView(this, lp);
    }

    /** Places the handle at the position (0 at the start of the document, 1 at its end). */
    public void setScroll(float position, int pageNumber) {
        if (vertical) {
            setTranslationY(position * Math.max(0, pdfView.getHeight() - getHeight()));
        } else {
            setTranslationX(position * Math.max(0, pdfView.getWidth() - getWidth()));
        }
        setText(String.valueOf(pageNumber));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pdfView == null || pdfView.getPageCount() == 0) {
            return super.onTouchEvent(event);
        }
        int[] origin = new int[2];
        pdfView.getLocationOnScreen(origin);
        float along = vertical ? event.getRawY() - origin[1] : event.getRawX() - origin[0];
        float length = vertical ? pdfView.getHeight() : pdfView.getWidth();
        int page = Math.round(along / Math.max(1, length) * (pdfView.getPageCount() - 1));
        if (page != pdfView.getCurrentPage()) {
            pdfView.jumpTo(page);
        }
        return true;
    }
}
