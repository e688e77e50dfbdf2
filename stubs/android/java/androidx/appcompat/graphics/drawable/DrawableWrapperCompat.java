/*
 * Stand-in for AppCompat 1.6's DrawableWrapperCompat, which the fast scroller (fastscroll 1.3.0)
 * extends. The pinned AppCompat 1.3.1 has the same wrapper under its older name, DrawableWrapper;
 * AppCompat 1.6 does not link with the build's framework resources.
 */
package androidx.appcompat.graphics.drawable;

import android.graphics.drawable.Drawable;

public class DrawableWrapperCompat extends DrawableWrapper {
    public DrawableWrapperCompat(Drawable drawable) {
        super(drawable);
    }
}
