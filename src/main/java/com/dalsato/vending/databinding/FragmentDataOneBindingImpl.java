/*
 * Concrete binding for fragment_data_one. A static table maps nine view ids to slots 1 through 9,
 * the public constructor has mapBindings walk the root tree into a ten-slot array, and the private
 * constructor hands those slots to the parent in its own field order. The root SmartRefreshLayout
 * fills slot 0. One dirty-flag word, guarded by the instance lock, records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 * setViewModel only stores the reference.
 */
package com.dalsato.vending.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;

public class FragmentDataOneBindingImpl extends FragmentDataOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, the view with id tvNumOne lands in slot 1, and the private constructor
        // passes bindings[1] as the tvNumOne argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNumOne, 1);
        sViewsWithIds.put(R.id.tvNumBotOne, 2);
        sViewsWithIds.put(R.id.tvNumTwo, 3);
        sViewsWithIds.put(R.id.tvNumBotTwo, 4);
        sViewsWithIds.put(R.id.tvNumThree, 5);
        sViewsWithIds.put(R.id.tvBottomThree, 6);
        sViewsWithIds.put(R.id.lineChart, 7);
        sViewsWithIds.put(R.id.mRecyclerView, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
    }

    public FragmentDataOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are the root at slot 0 plus the nine ids above. No included layouts are
        // declared, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDataOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsato.vending.view.EmptyView) bindings[9]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (com.dalsato.vending.view.MyRecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's layout tag once mapping has read it. setRootTag then records this
        // binding on the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2. Being nonzero, it keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Any other variable id returns false. A viewModel value of another type fails the cast
        // with ClassCastException.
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
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no field change is ever routed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so an invalidateAll from another
        // thread between the two steps is not lost. The copy drives no view updates here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
