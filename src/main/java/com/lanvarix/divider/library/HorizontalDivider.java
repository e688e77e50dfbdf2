/*
 * Reserves one pixel below each chosen row through getItemOffsets and paints it in onDraw; both
 * ask hasLine, so the gap and the line go to the same rows. The side insets are turned from dp to
 * pixels once, in the constructor.
 */
package com.lanvarix.divider.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel line under each row of a vertical list, inset from the left and right by the given
 * dp; the line under the last row is drawn only when showLast is set.
 */
public class HorizontalDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    private final int left;

    private final int right;

    private final boolean showLast;

    public HorizontalDivider(Context context, @ColorRes int color, float left, float right, boolean showLast) {
        float density = context.getResources().getDisplayMetrics().density;
        this.paint.setColor(ContextCompat.getColor(context, color));
        // dp to pixels: 16 dp at density 2.75 gives 44 px.
        this.left = Math.round(left * density);
        this.right = Math.round(right * density);
        this.showLast = showLast;
    }

    private boolean hasLine(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items and showLast false, positions 0 to 3 get a line and 4 does not; a child
        // without an adapter position gets none.
        return position != RecyclerView.NO_POSITION && (showLast || position < parent.getAdapter().getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasLine(view, parent) ? 1 : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int start = parent.getPaddingLeft() + left;
        int end = parent.getWidth() - parent.getPaddingRight() - right;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasLine(child, parent)) {
                // Includes the row's translation, so the line moves with it while it animates:
                // bottom 200 and translationY -12.4 draw the line from 188 to 189.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                canvas.drawRect(start, top, end, top + 1, paint);
            }
        }
    }

}
