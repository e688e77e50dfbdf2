/*
 * Maps the fragment_navigation_mine layout into the parent's fields and applies one click listener
 * to eight of its views. mapBindings fills 21 slots. Slot 0 is the root, slots 1 to 8 are tagged
 * views, and slots 9 to 20 come from the id table below. Setting the listener raises dirty bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings clears both bits under the object's lock and
 * then gives the same listener to the eight tagged views.
 */
package com.pridalio.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridalio.client.R;

public class FragmentNavigationMineBindingImpl extends FragmentNavigationMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found only by id fill slots 9 to 20. These views receive no listener and
        // keep their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_head, 9);
        sViewsWithIds.put(R.id.mine_avatar, 10);
        sViewsWithIds.put(R.id.mine_switch, 11);
        sViewsWithIds.put(R.id.mine_login, 12);
        sViewsWithIds.put(R.id.mine_notice, 13);
        sViewsWithIds.put(R.id.mine_name, 14);
        sViewsWithIds.put(R.id.mine_card, 15);
        sViewsWithIds.put(R.id.mine_vip, 16);
        sViewsWithIds.put(R.id.mine_fellow, 17);
        sViewsWithIds.put(R.id.mine_equity, 18);
        sViewsWithIds.put(R.id.mine_body, 19);
        sViewsWithIds.put(R.id.mine_service, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNavigationMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots go up to index 20, which is why 21 is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ViewAnimator) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // The root is kept only so its tag can be cleared. No field of the parent refers to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These eight views are the tagged slots 1 to 8, the same set that executeBindings gives
        // the listener to. Their tags are cleared after mapping.
        this.mineAccount.setTag(null);
        this.mineDowns.setTag(null);
        this.mineInvest.setTag(null);
        this.mineLogon.setTag(null);
        this.mineReport.setTag(null);
        this.mineSetup.setTag(null);
        this.mineStore.setTag(null);
        this.mineTrack.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2, so the first pass applies the listener even while it is null.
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
        // Id 1 matches the property id given to notifyPropertyChanged. A value of the wrong type
        // makes the cast throw. Other ids return false.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Raised after the field is written, so any pass that sees the bit reads the new
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a bit raised during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClickListener = mOnClickListener;

        // For example, if setOnClickListener(l) is called after a finished pass, the flags become
        // 0x1. 0x1 & 0x3 is nonzero, so all eight views get l. Passing null gives them null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mineAccount.setOnClickListener(OnClickListener);
            this.mineDowns.setOnClickListener(OnClickListener);
            this.mineInvest.setOnClickListener(OnClickListener);
            this.mineLogon.setOnClickListener(OnClickListener);
            this.mineReport.setOnClickListener(OnClickListener);
            this.mineSetup.setOnClickListener(OnClickListener);
            this.mineStore.setOnClickListener(OnClickListener);
            this.mineTrack.setOnClickListener(OnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change reports are ignored.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
