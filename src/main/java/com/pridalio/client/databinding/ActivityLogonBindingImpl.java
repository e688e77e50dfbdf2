/*
 * Concrete binding for activity_logon. It locates the twelve id-mapped views plus the root
 * LinearLayout, passes them to the parent constructor, and keeps one click listener in step with
 * three of those views. Changes are tracked in the mDirtyFlags bit mask: setOnClickListener sets
 * 0x1 and invalidateAll replaces the mask with 0x2. requestRebind schedules executeBindings, which
 * reads and clears the mask under the object lock, then applies the listener if either bit is set.
 * Construction ends with invalidateAll, so the first rebind always pushes the current listener,
 * even while it is null.
 */
package com.pridalio.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalio.client.R;

public class ActivityLogonBindingImpl extends ActivityLogonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.logon_top_back, 1);
        sViewsWithIds.put(R.id.logon_username, 2);
        sViewsWithIds.put(R.id.logon_email, 3);
        sViewsWithIds.put(R.id.logon_password, 4);
        sViewsWithIds.put(R.id.logon_eye, 5);
        sViewsWithIds.put(R.id.logon_animator, 6);
        sViewsWithIds.put(R.id.logon_execute, 7);
        sViewsWithIds.put(R.id.logon_process, 8);
        sViewsWithIds.put(R.id.logon_ripple, 9);
        sViewsWithIds.put(R.id.logon_privacy, 10);
        sViewsWithIds.put(R.id.logon_agree, 11);
        sViewsWithIds.put(R.id.logon_clause, 12);
    }

    public ActivityLogonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an array indexed by the slots in
        // sViewsWithIds. The private constructor then casts each entry by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLogonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ViewAnimator) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.lanvarix.ripple.library.ShapeRipple) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        // Slot 0 holds the root LinearLayout. mapBindings found it through its tag, and that tag
        // is cleared once the view is captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the same instance can be found from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a listener change or a full invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click listener, the same id passed to notifyPropertyChanged below.
        // Any other id returns false, telling the caller this binding does not hold that variable.
        // A non-listener passed for id 1 throws ClassCastException at the cast.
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
            // The bit is set under the lock because executeBindings reads and clears the mask
            // under the same lock.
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
            // Copying and clearing in one locked step means a change made during the rebind sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The mask 0x3 covers both the listener bit and the invalidate bit. For example, after
        // setOnClickListener the mask is 0x1, and 0x1 & 0x3 = 1, so the listener (possibly null)
        // is set on all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.logonExecute.setOnClickListener(onClickListener);
            this.logonEye.setOnClickListener(onClickListener);
            this.logonTopBack.setOnClickListener(onClickListener);
        }
    }

}
