/*
 * Builds the hunt-data binding from a view tree and tracks whether a rebind is pending. The public
 * constructor collects the views into a slot array, and the private one casts those slots into the
 * base-class fields and binds the three included merge layouts. mDirtyFlags is guarded by this
 * object's lock, and it is shared by invalidateAll, hasPendingBindings and executeBindings. No
 * view property depends on a variable, so executeBindings only clears the flags.
 */
package com.pridalio.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.pridalio.client.R;

public class FragmentHuntDataBindingImpl extends FragmentHuntDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the tangram view is found through this id table, in slot 4; mapBindings locates the
        // other slots through tags set on their views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tangram, 4);
    }

    private final MergeViewLoadBinding mboundView0;
    private final MergeViewFailBinding mboundView01;
    private final MergeViewNullBinding mboundView02;
    /**
     * It starts with every bit set, so the binding reports pending work until executeBindings
     * runs, even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentHuntDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the animator, 1 to 3 are the included merge layouts, and 4 is
        // tangram.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHuntDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewAnimator) bindings[0], (MonitorView) bindings[4]);
        // Each merge layout gets its own binding only if its slot was found, so any of these three
        // fields can be null.
        this.mboundView0 = (bindings[1] != null) ? com.pridalio.client.databinding.MergeViewLoadBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (bindings[2] != null) ? com.pridalio.client.databinding.MergeViewFailBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView02 = (bindings[3] != null) ? com.pridalio.client.databinding.MergeViewNullBinding.bind((android.view.View) bindings[3]) : null;
        // Clears the tag that mapBindings used to find the animator, so the view's tag is free
        // again.
        this.resultAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, and hasPendingBindings treats any nonzero value as
            // pending work.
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
        // Id 1 is the only variable id accepted here; for any other id the method returns false
        // and stores nothing.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The listener is only kept in the field that getOnClickListener reads.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
