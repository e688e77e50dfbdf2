/*
 * Fills the parent's six view fields from the fragment_navigation_view layout and has nothing to
 * bind afterwards. mapBindings fills 7 slots. Slot 0 is the root, slot 1 is the tagged swipe
 * layout, and slots 2 to 6 come from the id table. Dirty tracking uses the single bit 0x1, and
 * executeBindings only clears it.
 */
package com.pridalio.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.swipe.library.R;

public class FragmentNavigationViewBindingImpl extends FragmentNavigationViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // swipe_refresh_header resolves through the swipe library's R class imported above. The
        // other ids are qualified with the app's R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 2);
        sViewsWithIds.put(com.pridalio.client.R.id.navi_action_bar_mine, 3);
        sViewsWithIds.put(com.pridalio.client.R.id.area_bar, 4);
        sViewsWithIds.put(com.pridalio.client.R.id.result_animator, 5);
        sViewsWithIds.put(com.pridalio.client.R.id.swipe_target, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNavigationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots go up to index 6, so the array length is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.lanvarix.swipe.library.SwipeToLoadLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ViewAnimator) bindings[5]
            , (android.view.View) bindings[2]
            , (com.lanvarix.monitor.library.view.MonitorView) bindings[6]
            );
        // Clears the tags of the two tagged views, since mapping is done.
        this.areaSwipe.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit. It is set here and cleared in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a pass only resets the flags that hasPendingBindings
        // reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
