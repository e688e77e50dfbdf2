/*
 * Holds the detail screen's views and keeps one click listener attached to its five clickable
 * header views. The constructor takes the slot array that mapBindings fills, passes the slots to
 * the base class, clears the binding tags, tags the root and requests a first bind. Setting the
 * listener or invalidating sets bits in mDirtyFlags and schedules a rebind. executeBindings later
 * reads and clears those bits under the same lock and pushes the current listener to the views.
 */
package com.pridalio.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalio.client.R;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Dirty bits: 0x1 means the listener changed and 0x2 means everything must be rebound. The
     * field starts with every bit set, and the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.pridalio.client.databinding.MergeViewLoadBinding mboundView5;

    static {
        // These ids are mapped to fixed slots 7 to 11, past the slots used by tagged views.
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.detail_top_anim, 8);
        sViewsWithIds.put(R.id.detail_monitor, 9);
        sViewsWithIds.put(R.id.detail_action, 10);
        sViewsWithIds.put(R.id.detail_top_share, 11);
    }

    public ActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 must exceed the highest slot index used, here 11 for detail_top_share; any
        // new mapped view needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 come from tagged views and slots 7 to 11 from the id table. Each slot is
        // cast to its view type and passed in the base constructor's parameter order, so
        // reordering either side assigns views to the wrong fields.
        super(bindingComponent, root, 0
            , (com.pridalio.client.view.FileDownView) bindings[10]
            , (android.widget.ViewAnimator) bindings[5]
            , (com.lanvarix.nest.library.nested.QMUIContinuousNestedScrollLayout) bindings[9]
            , (android.widget.ViewAnimator) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to place these views in their slots.
        this.detailAnimator.setTag(null);
        this.detailTopBack.setTag(null);
        this.detailTopDone.setTag(null);
        this.detailTopHunt.setTag(null);
        this.detailTopStar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = bindings[6] != null ? com.pridalio.client.databinding.MergeViewLoadBinding.bind((android.view.View) bindings[6]) : null;
        // Tags the root with this binding before the first bind is requested, so the binding can
        // be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone covers every binding when
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including only 0x1 after a listener change.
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
        // The field is written before the bit is set, so a rebind that sees 0x1 reads the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable accepts, so observers of that property are told it
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, since the local field count passed up is 0, so this
        // never handles a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a listener set during the bind
            // marks 0x1 again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // This is true for 0x1, 0x2 or both; for example, after invalidateAll (0x2) the listener
        // is applied again even if it has not changed, and a null listener is applied as well.
        if ((dirtyFlags & 0x3L) != 0) {
            this.detailTopBack.setOnClickListener(onClickListener);
            this.detailTopDone.setOnClickListener(onClickListener);
            this.detailTopHunt.setOnClickListener(onClickListener);
            this.detailTopShare.setOnClickListener(onClickListener);
            this.detailTopStar.setOnClickListener(onClickListener);
        }
    }

}
