/*
 * Binds the login screen's views into the parent's fields: a CheckBox, two edit texts, a ripple, a
 * card, the top bar and others. It routes one click listener to six of them: clean, execute, eye,
 * forget, back and the logon execute view. The constructor maps the layout into an eighteen-slot
 * array and invalidates so the first rebind sets the listener. Dirty bits in mDirtyFlags, changed
 * only under the object lock, record an invalidation or a new listener until executeBindings takes
 * and clears them.
 */
package com.pridalio.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalio.client.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.login_top_back, 2);
        sViewsWithIds.put(R.id.login_memo, 3);
        sViewsWithIds.put(R.id.login_username, 4);
        sViewsWithIds.put(R.id.login_clean, 5);
        sViewsWithIds.put(R.id.login_password, 6);
        sViewsWithIds.put(R.id.login_eye, 7);
        sViewsWithIds.put(R.id.login_animator, 8);
        sViewsWithIds.put(R.id.login_execute, 9);
        sViewsWithIds.put(R.id.login_process, 10);
        sViewsWithIds.put(R.id.login_ripple, 11);
        sViewsWithIds.put(R.id.login_forget, 12);
        sViewsWithIds.put(R.id.logon_execute, 13);
        sViewsWithIds.put(R.id.login_privacy, 14);
        sViewsWithIds.put(R.id.login_agree, 15);
        sViewsWithIds.put(R.id.login_clause, 16);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root in slot 0, the sixteen ID-mapped views, and loginIcon in slot
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seventeen views are passed in the parent's field order, so slots are read out of
        // sequence, starting with the CheckBox from slot 15 and ending with the top bar from slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.ViewAnimator) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.lanvarix.ripple.library.ShapeRipple) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // loginIcon, unlike the ID-mapped views, has its tag cleared here, just as the root does.
        this.loginIcon.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules the first rebind; the listener is null until
        // setOnClickListener is called, so the six views start with a null listener.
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
        // Only id 1 is handled; a value that is not a View.OnClickListener throws
        // ClassCastException at the cast.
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
        // Copying and zeroing under one lock means a setter call after this point sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Flags of 0x1, 0x2 or 0x3 each pass the mask; the icon and the other views outside this
        // block never receive the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loginClean.setOnClickListener(onClickListener);
            this.loginExecute.setOnClickListener(onClickListener);
            this.loginEye.setOnClickListener(onClickListener);
            this.loginForget.setOnClickListener(onClickListener);
            this.loginTopBack.setOnClickListener(onClickListener);
            this.logonExecute.setOnClickListener(onClickListener);
        }
    }

}
