/*
 * Builds the hunt-term binding and applies its click listener to the exec and undo text views.
 * mDirtyFlags uses two bits: 0x1 marks a new listener and 0x2 marks a full rebind, and every
 * access to it is synchronized on this object. setOnClickListener sets bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags, and it pushes the listener to both
 * views when either bit is set.
 */
package com.pridalio.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.tangram.library.view.TangramView;
import com.pridalio.client.R;

public class FragmentHuntTermBindingImpl extends FragmentHuntTermBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only sort (slot 3) and bars (slot 4) are found by id; exec and undo (slots 2 and 1) and
        // the root (slot 0) are found by their tags.
        sViewsWithIds.put(R.id.hunt_term_sort, 3);
        sViewsWithIds.put(R.id.hunt_term_bars, 4);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentHuntTermBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHuntTermBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to the base parameters out of order: bars is slot 4, exec is slot 2, sort
        // is slot 3 and undo is slot 1.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[2], (TangramView) bindings[3], (AppCompatTextView) bindings[1]);
        // These two views were located by tag, so their tags are cleared after capture.
        this.huntTermExec.setTag(null);
        this.huntTermUndo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces the listener onto both views at the next rebind, even if no listener
            // has been set yet.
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
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // Bit 0x1 tells executeBindings that the listener changed; the lock keeps this update from
        // racing with the flag reset there.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 1, the same id that setVariable routes here, and then
        // schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together means a flag set after this point schedules
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // both views receive the listener, which is still null at that point.
        if ((dirtyFlags & 0x3L) != 0) {
            this.huntTermExec.setOnClickListener(onClickListener);
            this.huntTermUndo.setOnClickListener(onClickListener);
        }
    }
}
