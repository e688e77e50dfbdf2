/*
 * Concrete binding for frame_folder that tracks pending work in a bit mask: 0x1 for a new click
 * listener, 0x2 for a new watcher and 0x4 for a full refresh. Each setter stores its value, sets
 * its bit, notifies observers of the variable id and requests a rebind. executeBindings takes and
 * clears the mask under the object lock, then refreshes only the parts whose own bit, or the
 * full-refresh bit, is set. The click listener goes to the clean, exec and undo views, and the
 * watcher's text watcher is added to the edit field.
 */
package com.pridalio.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalio.client.R;

public class FrameFolderBindingImpl extends FrameFolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Slot 0 is the root, and undo, exec, hint, edit and clean take slots 1 to 5, which the
        // constructor's casts rely on.
        sViewsWithIds.put(R.id.frame_folder_undo, 1);
        sViewsWithIds.put(R.id.frame_folder_exec, 2);
        sViewsWithIds.put(R.id.frame_folder_hint, 3);
        sViewsWithIds.put(R.id.frame_folder_edit, 4);
        sViewsWithIds.put(R.id.frame_folder_clean, 5);
    }

    public FrameFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrameFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which both masks in executeBindings include, so
                // both branches fire on the next pass.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 3 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves state as it was.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setWatcher((com.pridalio.base.ports.WatcherViewModel) variable);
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

    public void setWatcher(@Nullable com.pridalio.base.ports.WatcherViewModel Watcher) {
        this.mWatcher = Watcher;
        synchronized(this) {
            // Example: with a clear mask this makes it 0x2. Then 0x2 & 0x5 is 0 and 0x2 & 0x6 is
            // 2, so the next pass adds the text watcher and leaves the click listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.pridalio.base.ports.WatcherViewModel watcher = mWatcher;

        // True for bit 0x1 or 0x4, so a watcher change alone never reassigns the click listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.frameFolderClean.setOnClickListener(onClickListener);
            this.frameFolderExec.setOnClickListener(onClickListener);
            this.frameFolderUndo.setOnClickListener(onClickListener);
        }

        // Needs bit 0x2 or 0x4 and a non-null watcher. A null watcher adds nothing to the edit
        // field and removes nothing from it.
        if ((dirtyFlags & 0x6L) != 0 && watcher != null) {
            this.frameFolderEdit.addTextChangedListener(watcher.getTextWatcher());
        }
    }

}
