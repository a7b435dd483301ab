/*
 * Builds the member level binding by mapping the view tree into 24 slots, handing 23 views to the
 * parent's fields and keeping the root layout. After construction, a lock-guarded flag word
 * records whether a bind is pending. invalidateAll sets it and calls requestRebind,
 * executeBindings clears it, and setViewModel only stores the reference without touching it.
 */
package com.dalsato.vending.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;

/**
 * Binding for activity_member_level with no expressions. The view model is held but never applied to the
 * views.
 */
public class ActivityMemberLevelBindingImpl extends ActivityMemberLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered in the order of these puts, 1 to 23, and slot 0 is the root, so
        // mapBindings gets a size of 24. Adding a view id means adding a put here, raising that
        // size, and passing the new slot to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvLevelNum, 2);
        sViewsWithIds.put(R.id.tvNextLevel, 3);
        sViewsWithIds.put(R.id.tvLevelBot, 4);
        sViewsWithIds.put(R.id.tvMemberNum, 5);
        sViewsWithIds.put(R.id.tvTopNumOne, 6);
        sViewsWithIds.put(R.id.tvTopNumTwo, 7);
        sViewsWithIds.put(R.id.tvTopNumThree, 8);
        sViewsWithIds.put(R.id.ivOne, 9);
        sViewsWithIds.put(R.id.ivTwo, 10);
        sViewsWithIds.put(R.id.ivThree, 11);
        sViewsWithIds.put(R.id.tvLabelOne, 12);
        sViewsWithIds.put(R.id.tvLabelTwo, 13);
        sViewsWithIds.put(R.id.tvNumOne, 14);
        sViewsWithIds.put(R.id.progressOne, 15);
        sViewsWithIds.put(R.id.tvNumTwo, 16);
        sViewsWithIds.put(R.id.progressTwo, 17);
        sViewsWithIds.put(R.id.tvNumThree, 18);
        sViewsWithIds.put(R.id.progressThree, 19);
        sViewsWithIds.put(R.id.tvNumFour, 20);
        sViewsWithIds.put(R.id.progressFour, 21);
        sViewsWithIds.put(R.id.tvNumFive, 22);
        sViewsWithIds.put(R.id.progressFive, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMemberLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMemberLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked in the parent's alphabetical parameter order: progressFive comes from
        // slot 23, and tvTopNumThree from slot 8 comes before tvTopNumTwo from slot 7. A wrong
        // index either casts to the wrong widget class and throws, or binds the wrong view of the
        // same class without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag left from mapping; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the flags are set and a rebind requested only once all view fields exist;
        // it also overwrites the all-ones value set by the field initializer.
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
            // Any nonzero bit means a bind is pending; reading under the lock sees the latest
            // write from invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalsato.vending.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalsato.vending.viewmodel.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
