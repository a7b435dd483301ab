/*
 * Builds the concrete activity_register binding. A static table assigns each of the twelve
 * id-bearing views a slot; mapBindings walks the inflated tree to fill an array of those slots,
 * and the private constructor casts and forwards them to the parent before invalidateAll schedules
 * the first rebind. A single dirty-flag word guarded by this object's monitor is shared by
 * invalidateAll, hasPendingBindings and executeBindings. The LoginViewModel is only recorded, and
 * nothing observable is watched.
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
 * Binding for activity_register with no expressions. The view model is held but never applied to the
 * views.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids fill slots 1 to 12 and slot 0 is the root LinearLayout; for example
        // R.id.checkRule is slot 10 and R.id.tvRegister is slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.tvSend, 4);
        sViewsWithIds.put(R.id.etPsw, 5);
        sViewsWithIds.put(R.id.etPswAgain, 6);
        sViewsWithIds.put(R.id.etPayPsw, 7);
        sViewsWithIds.put(R.id.etPayPswAgain, 8);
        sViewsWithIds.put(R.id.etReferCode, 9);
        sViewsWithIds.put(R.id.checkRule, 10);
        sViewsWithIds.put(R.id.tvRule, 11);
        sViewsWithIds.put(R.id.tvRegister, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The size 13 is twelve id slots plus slot 0; it must stay one more than the largest index in
     * sViewsWithIds.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slot numbers: checkRule comes first from slot
        // 10, etPhone fifth from slot 2, and tvSend last from slot 4. Zero local fields are
        // registered.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag written under the lock; requestRebind then schedules executeBindings rather
                // than calling it directly.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings runs, since that is the only method here that sets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles BR.viewModel only, returning false for any other id with nothing changed; a
        // non-null object that is not a LoginViewModel throws ClassCastException, and null clears
        // the model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalsato.vending.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalsato.vending.viewmodel.LoginViewModel ViewModel) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags atomically, which ends the pending state reported by
        // hasPendingBindings; the copy drives no view update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
