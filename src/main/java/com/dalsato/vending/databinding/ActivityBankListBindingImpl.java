/*
 * Concrete binding for activity_bank_list that locates views by id, tags the root and keeps a
 * dirty bit so the data-binding framework knows when a rebind is pending. The layout has no
 * binding expressions, so rebinding only clears the flags and setting the view model stores it
 * without touching any view.
 */
package com.dalsato.vending.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.view.EmptyView;
import com.dalsato.vending.view.MyRecyclerView;
import com.dalsato.vending.viewmodel.MineViewModel;

public class ActivityBankListBindingImpl extends ActivityBankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root LinearLayout.
        sViewsWithIds.put(R.id.rlTop, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvAdd, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.mRecyclerView, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
    }

    /**
     * Starts with every bit set so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to a single bit.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBankListBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots cover the root plus the six id-mapped views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityBankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (EmptyView) bindings[6]
                , (ImageView) bindings[2]
                , (MyRecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that the inflater placed on the root, and setRootTag then links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag used; hasPendingBindings stays true until executeBindings
            // resets it to zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            // Any object that is not a MineViewModel fails this cast with a ClassCastException.
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        // Only stores the reference, with no dirty flag or change notification, so no rebind
        // follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a concurrent invalidateAll from being
            // lost, and nothing further runs because no view depends on the flags.
            mDirtyFlags = 0;
        }
    }
}
