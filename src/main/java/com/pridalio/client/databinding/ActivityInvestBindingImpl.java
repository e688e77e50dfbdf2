/*
 * Concrete binding for the invest screen that fills the base class's view references from a
 * nine-slot array and keeps one click listener on three of its views. Listener changes and
 * invalidateAll set dirty bits under a lock and request a rebind. executeBindings takes and clears
 * those bits and, when either bit is set, applies the stored listener again.
 */
package com.pridalio.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalio.client.R;

public class ActivityInvestBindingImpl extends ActivityInvestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Bit 0x1 marks a listener change and 0x2 a full rebind, and the constructor replaces the
     * all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.pridalio.client.databinding.MergeViewLoadBinding mboundView3;

    static {
        // Views found by id take slots 6 to 8, after the tagged views.
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.invest_monitor, 7);
        sViewsWithIds.put(R.id.invest_amount, 8);
    }

    public ActivityInvestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold indexes 0 to 8, so adding an id above 8 needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInvestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tagged views fill slots 1 to 4 and the id table fills slots 6 to 8, and the casts and
        // argument order must match the base constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ViewAnimator) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.lanvarix.monitor.library.view.MonitorView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.investAction.setTag(null);
        this.investAnimator.setTag(null);
        this.investCheck.setTag(null);
        this.investTopBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = bindings[5] != null ? com.pridalio.client.databinding.MergeViewLoadBinding.bind((android.view.View) bindings[5]) : null;
        // The root tag is set before invalidateAll requests the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, since executeBindings acts on either bit of 0x3.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // variable id 1 is onClickListener
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The bit is set after the field is stored, so the next executeBindings sees the new
            // listener.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared while the lock is still held, so a change made during the bind
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // investAmount and investMonitor never get the listener, and a null listener is applied to
        // the other three as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.investAction.setOnClickListener(onClickListener);
            this.investCheck.setOnClickListener(onClickListener);
            this.investTopBack.setOnClickListener(onClickListener);
        }
    }

}
