/*
 * Binds the home navigation layout to its fields and keeps one click listener applied to two of
 * its views. mapBindings fills a slot array from tagged views and from the id table below, and the
 * private constructor hands the slots to the parent and marks everything dirty. Setting the
 * listener raises bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the object's lock, then applies the listener.
 */
package com.pridalio.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.swipe.library.R;

public class FragmentNavigationHomeBindingImpl extends FragmentNavigationHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found only by id take slots 4 to 8, after the tagged views. The first two ids
        // resolve through the swipe library's R class imported above. The rest are qualified with
        // the app's own R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 4);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 5);
        sViewsWithIds.put(com.pridalio.client.R.id.nav_action_bar_home, 6);
        sViewsWithIds.put(com.pridalio.client.R.id.home_bar, 7);
        sViewsWithIds.put(com.pridalio.client.R.id.swipe_target, 8);
    }

    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full rebind. The all-ones start value is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNavigationHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 10 slots: the root, four tagged views (the name is slot 9) and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentNavigationHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[4]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[8]
                , (com.lanvarix.swipe.library.SwipeToLoadLayout) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, now that the slots are
        // filled.
        this.mboundView0.setTag(null);
        this.navActionBarHunt.setTag(null);
        this.navActionBarName.setTag(null);
        this.navActionBarSort.setTag(null);
        this.swipeToLoadLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first pass, so the listener is applied even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the property reported for the listener in notifyPropertyChanged. A non-listener
        // value with this id makes the cast throw. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // The field is written before the bit is raised under the lock, so a pass that sees
            // bit 0x1 also reads the new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        // After construction the flags are 0x2, and after a setter they include 0x1. Both pass the
        // 0x3 mask, so the hunt and sort views get the current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.navActionBarHunt.setOnClickListener(OnClickListener);
            this.navActionBarSort.setOnClickListener(OnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
