/*
 * Binds a layout with a FrameLayout root and eleven id'd views and hands them to
 * FragmentSortDataBinding. Among those views are two RecyclerViews, a MonitorView, a ViewAnimator,
 * three ConstraintLayouts, a Shadow view, two image views and a text view. One
 * View.OnClickListener, set through setVariable id 1 or setOnClickListener, is applied to sortMore
 * and sortRise. Dirty bit 0x1 marks a new listener and 0x2 a full refresh. executeBindings swaps
 * the flags out under the lock and reassigns the listener when either bit is set.
 */
package com.pridalio.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalio.client.R;

public class FragmentSortDataBindingImpl extends FragmentSortDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        // Slots 1 to 11 follow this put order; slot 0 is the root.
        sViewsWithIds.put(R.id.sort_cursor, 1);
        sViewsWithIds.put(R.id.sort_more, 2);
        sViewsWithIds.put(R.id.sort_animator, 3);
        sViewsWithIds.put(R.id.sort_monitor, 4);
        sViewsWithIds.put(R.id.sort_rise, 5);
        sViewsWithIds.put(R.id.sort_more_mask, 6);
        sViewsWithIds.put(R.id.sort_more_main, 7);
        sViewsWithIds.put(R.id.sort_more_head, 8);
        sViewsWithIds.put(R.id.sort_more_name, 9);
        sViewsWithIds.put(R.id.sort_more_body, 10);
        sViewsWithIds.put(R.id.sort_more_data, 11);
    }

    public FragmentSortDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSortDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from the slots out of sequence, starting with slot 3
        // (sort_animator). Each cast must match the view type at that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ViewAnimator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lanvarix.monitor.library.view.MonitorView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.pridalio.base.views.Shadow) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // The root here is a FrameLayout, unlike the LinearLayout roots of the other bindings in
        // this package.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass assigns the listener even if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the setter uses 0x1.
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
        // Id 1 is the onClickListener variable; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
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
            // OR keeps a pending full-refresh bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id setVariable accepts.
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
            mDirtyFlags = 0;
        }
        // The listener is read after the flags are cleared, so the newest stored value is used.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x3 covers both bits: 0x1 after a setter or 0x2 after invalidateAll reassign the
        // listener, and 0 leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.sortMore.setOnClickListener(onClickListener);
            this.sortRise.setOnClickListener(onClickListener);
        }
    }

}
