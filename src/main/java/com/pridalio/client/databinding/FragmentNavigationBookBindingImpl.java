/*
 * Concrete binding for fragment_navigation_book: maps the root LinearLayout and thirteen id'd
 * views into a fourteen-slot array and passes them to FragmentNavigationBookBinding. One
 * OnClickListener is wired to five text views: action, cancel, choice, import and select.
 * setVariable routes id 1 to setOnClickListener, which stores the listener, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then applies the listener when bit 0x1 or the full-refresh
 * bit 0x2 is set.
 */
package com.pridalio.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalio.client.R;

public class FragmentNavigationBookBindingImpl extends FragmentNavigationBookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Slot numbers follow the order the ids are put here, not the order the super constructor
        // takes views; book_action is slot 2 yet is the first view argument.
        sViewsWithIds.put(R.id.book_animator, 1);
        sViewsWithIds.put(R.id.book_action, 2);
        sViewsWithIds.put(R.id.book_import, 3);
        sViewsWithIds.put(R.id.book_select, 4);
        sViewsWithIds.put(R.id.book_cancel, 5);
        sViewsWithIds.put(R.id.book_choice, 6);
        sViewsWithIds.put(R.id.book_census, 7);
        sViewsWithIds.put(R.id.book_number, 8);
        sViewsWithIds.put(R.id.book_notice, 9);
        sViewsWithIds.put(R.id.book_taber, 10);
        sViewsWithIds.put(R.id.book_wire, 11);
        sViewsWithIds.put(R.id.book_handle, 12);
        sViewsWithIds.put(R.id.book_pager, 13);
    }

    public FragmentNavigationBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root's slot 0 plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException; for example, slot 13 must be a ViewPager2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ViewAnimator) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ViewAnimator) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ViewAnimator) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass assigns the listener, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 belongs to the listener setter.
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
        // 1 is the id this binding gives the onClickListener variable; any other id returns false
        // and leaves the binding unchanged.
        if (1 == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException here.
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
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts, so observers of this @Bindable field
        // are told it changed.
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
        // The listener is read after the flags are cleared, so the latest stored value is applied.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x3 covers both bits: flags 0x1 after a setter or 0x2 after invalidateAll both pass,
        // while 0 skips all five assignments.
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener receives clicks from all five views; the View argument tells them
            // apart.
            this.bookAction.setOnClickListener(onClickListener);
            this.bookCancel.setOnClickListener(onClickListener);
            this.bookChoice.setOnClickListener(onClickListener);
            this.bookImport.setOnClickListener(onClickListener);
            this.bookSelect.setOnClickListener(onClickListener);
        }
    }

}
