/*
 * Stand-in for the view-binding runtime (androidx.viewbinding), which the registry does not serve:
 * the interface that generated binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
