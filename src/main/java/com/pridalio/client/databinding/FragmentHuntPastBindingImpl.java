/*
 * Builds the hunt-past binding over a two-slot view array and keeps a lock-guarded dirty flag. The
 * public constructor lets mapBindings fill the slots, and the private one passes the monitor to
 * the base class and keeps the root ConstraintLayout itself. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags, and there are no bound expressions, so a rebind only clears
 * it.
 */
package com.pridalio.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.pridalio.client.R;

public class FragmentHuntPastBindingImpl extends FragmentHuntPastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the monitor, found by id; slot 0 is the root, found through its tag.
        sViewsWithIds.put(R.id.hunt_past_monitor, 1);
    }

    private final ConstraintLayout mboundView0;
    /**
     * With all bits set at the start, the binding counts as pending until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHuntPastBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentHuntPastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MonitorView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here the full-rebind bit is 0x1, because this layout has no variable that would need
            // a separate bit.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
