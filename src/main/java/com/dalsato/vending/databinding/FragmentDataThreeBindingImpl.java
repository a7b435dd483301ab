/*
 * Concrete binding for fragment_data_three. A static table maps nineteen view ids to slots 1
 * through 19, and mapBindings walks the root into a twenty-slot array. The private constructor
 * passes those slots to the parent in its field order and keeps the root NestedScrollView from
 * slot 0 in a private field. A dirty-flag word under the instance lock marks a pending rebind:
 * invalidateAll sets it and requests a rebind, and executeBindings reads and clears it.
 * setViewModel stores the view model without marking anything dirty.
 */
package com.dalsato.vending.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;

public class FragmentDataThreeBindingImpl extends FragmentDataThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table. For example, tvTitleTwo takes slot 6 and reaches the parent as
        // bindings[6], cast to CircularProgressBar.
        sViewsWithIds.put(R.id.tvNumOne, 1);
        sViewsWithIds.put(R.id.tvNumTwo, 2);
        sViewsWithIds.put(R.id.tvNumThree, 3);
        sViewsWithIds.put(R.id.tvTitleOne, 4);
        sViewsWithIds.put(R.id.tvDetailOne, 5);
        sViewsWithIds.put(R.id.tvTitleTwo, 6);
        sViewsWithIds.put(R.id.tvProNumOne, 7);
        sViewsWithIds.put(R.id.tvTitleThree, 8);
        sViewsWithIds.put(R.id.tvDetailTwo, 9);
        sViewsWithIds.put(R.id.tvTitleFour, 10);
        sViewsWithIds.put(R.id.tvProNumTwo, 11);
        sViewsWithIds.put(R.id.tvTitleFive, 12);
        sViewsWithIds.put(R.id.tvDetailThree, 13);
        sViewsWithIds.put(R.id.tvTitleSix, 14);
        sViewsWithIds.put(R.id.tvProNumThree, 15);
        sViewsWithIds.put(R.id.tvTitleSeven, 16);
        sViewsWithIds.put(R.id.tvDetailFour, 17);
        sViewsWithIds.put(R.id.tvTitleEight, 18);
        sViewsWithIds.put(R.id.tvProNumFour, 19);
    }
    /**
     * The root view. The parent has no public field for it, so it is held here.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentDataThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: slot 0 for the root plus the nineteen mapped ids. sIncludes is null
        // because the layout includes nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDataThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot comes from the id table. For example, tvDetailFour is first in the
        // parent's order but sits in slot 17.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.dalsato.vending.view.CircularProgressBar) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (com.dalsato.vending.view.CircularProgressBar) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (com.dalsato.vending.view.CircularProgressBar) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (com.dalsato.vending.view.CircularProgressBar) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag after mapping, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2, so hasPendingBindings stays true
                // until executeBindings clears it.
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
        // Returns false for any id other than viewModel. A viewModel value of another type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalsato.vending.viewmodel.DataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalsato.vending.viewmodel.DataViewModel ViewModel) {
        // Only assigns the field; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the parent, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset happen together under the lock, so a concurrent invalidateAll is not
        // dropped between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
