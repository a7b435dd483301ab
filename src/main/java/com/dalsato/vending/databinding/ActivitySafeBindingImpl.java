/*
 * Builds the concrete binding for the activity_safe layout. It walks the inflated tree once to
 * collect the views listed in a static id-to-slot table and hands them to the parent constructor.
 * Slot 0 is the root LinearLayout, which has no id entry. Construction finishes by marking the
 * binding dirty and requesting a rebind. Only the viewModel variable id is accepted, and the
 * binding registers no observable fields.
 */
package com.dalsato.vending.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;

public class ActivitySafeBindingImpl extends ActivitySafeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 10, matching the array size of 11 used below, with slot 0 left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.clLoginPsw, 3);
        sViewsWithIds.put(R.id.ivOne, 4);
        sViewsWithIds.put(R.id.clPayPsw, 5);
        sViewsWithIds.put(R.id.ivTwo, 6);
        sViewsWithIds.put(R.id.clTiXian, 7);
        sViewsWithIds.put(R.id.ivThree, 8);
        sViewsWithIds.put(R.id.clCard, 9);
        sViewsWithIds.put(R.id.ivFour, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 11-element array, so raising the highest slot in the table also
        // means raising this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must use the same slot the table assigned. For example, clCard is slot 9 and comes
        // first because the parent constructor lists it first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the binding itself as the
        // root's tag, so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag word under the lock before asking for a rebind, so
                // hasPendingBindings turns true at once.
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
        // Returns false for any other id, which lets a caller know the variable does not belong to
        // this layout.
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
        // Returns false because the local field count is 0 and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one synchronized block keeps a concurrent invalidateAll from
            // being lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
