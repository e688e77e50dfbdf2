/*
 * Turns a fragment_hunt_link view tree into a binding object and tracks whether a rebind is
 * pending. The public constructor gathers the views into a five-slot array, and the private
 * constructor hands slots 0 and 4 to the base class and binds the merge layouts held in slots 1 to
 * 3. Access to mDirtyFlags is synchronized on this object and is shared by invalidateAll,
 * hasPendingBindings and executeBindings. No view value depends on a variable, so executeBindings
 * only resets the flags.
 */
package com.pridalio.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.tangram.library.view.TangramView;
import com.pridalio.client.R;

public class FragmentHuntLinkBindingImpl extends FragmentHuntLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The monitor is the only view found by id, placed in slot 4; slots 0 to 3 come from
        // tagged views.
        sViewsWithIds.put(R.id.hunt_link_monitor, 4);
    }

    private final MergeViewLoadBinding mboundView0;
    private final MergeViewFailBinding mboundView01;
    private final MergeViewNullBinding mboundView02;
    /**
     * All bits are set at first, so hasPendingBindings returns true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public FragmentHuntLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHuntLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the slots matters: slot 0 must be the animator and slot 4 the TangramView,
        // or these casts fail.
        super(bindingComponent, root, 0, (ViewAnimator) bindings[0], (TangramView) bindings[4]);
        // Removes the locating tag from the animator once the view has been captured.
        this.huntLinkAnimator.setTag(null);
        // A slot that mapBindings did not fill leaves its merge binding null, so any of these
        // fields may be absent.
        this.mboundView0 = (bindings[1] != null) ? com.pridalio.client.databinding.MergeViewLoadBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (bindings[2] != null) ? com.pridalio.client.databinding.MergeViewFailBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView02 = (bindings[3] != null) ? com.pridalio.client.databinding.MergeViewNullBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, and it also makes hasPendingBindings return true.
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
        // Only variable id 1 is recognised, and it is routed to setOnClickListener; any other id
        // returns false.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The listener is only stored for getOnClickListener to return.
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
