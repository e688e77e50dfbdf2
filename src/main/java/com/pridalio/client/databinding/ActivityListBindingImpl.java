/*
 * Concrete list-screen binding that maps an eleven-slot view array into the base class's
 * references and keeps one click listener on the back button and both follow images. Changing the
 * listener or calling invalidateAll sets a dirty bit under a lock and requests a rebind.
 * executeBindings consumes the bits and, if any bit is set, applies the stored listener again to
 * those three views.
 */
package com.pridalio.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalio.client.R;

public class ActivityListBindingImpl extends ActivityListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * 0x1 tracks the listener and 0x2 a full rebind, and the constructor's invalidateAll
     * overwrites this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.pridalio.client.databinding.MergeViewLoadBinding mboundView4;

    static {
        // Slots 6 to 10 go to views found by id.
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.list_top_anim, 7);
        sViewsWithIds.put(R.id.list_top_name, 8);
        sViewsWithIds.put(R.id.list_top_num, 9);
        sViewsWithIds.put(R.id.list_monitor, 10);
    }

    public ActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold indexes 0 to 10, and list_monitor takes the highest one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are tagged views and slots 6 to 10 come from the id table, so each cast and
        // its position must agree with the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.ViewAnimator) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.lanvarix.tangram.library.view.TangramView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ViewAnimator) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.listAnimator.setTag(null);
        this.listHasFollow.setTag(null);
        this.listNotFollow.setTag(null);
        this.listTopBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = bindings[5] != null ? com.pridalio.client.databinding.MergeViewLoadBinding.bind((android.view.View) bindings[5]) : null;
        // The root is tagged before invalidateAll asks for the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The bit is set after the field is stored, so the rebind reads the new listener.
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
            // The bits are taken and cleared under the lock, so a change that arrives mid-bind is
            // bound in a later pass rather than dropped.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // listHasFollow and listNotFollow share one listener, so the listener has to tell the
        // views apart itself, for example by view id.
        if ((dirtyFlags & 0x3L) != 0) {
            this.listHasFollow.setOnClickListener(onClickListener);
            this.listNotFollow.setOnClickListener(onClickListener);
            this.listTopBack.setOnClickListener(onClickListener);
        }
    }

}
