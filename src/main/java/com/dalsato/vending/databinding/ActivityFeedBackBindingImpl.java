/*
 * Implements the activity_feed_back binding by finding every view that has an id once, handing
 * them to the parent constructor, and tracking pending work in one dirty-flag word guarded by the
 * instance lock. The public constructor calls mapBindings, which walks the view tree and fills a
 * 16-slot array using sViewsWithIds. The private constructor casts those slots into the parent's
 * fields, tags the root and marks the binding dirty. Setting the view model only stores it, and
 * executeBindings clears the flags without writing to any view.
 */
package com.dalsato.vending.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the layout root,
        // so the 15 ids use slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.rlPicOne, 3);
        sViewsWithIds.put(R.id.ivFrameOne, 4);
        sViewsWithIds.put(R.id.ivPicOne, 5);
        sViewsWithIds.put(R.id.rlPicTwo, 6);
        sViewsWithIds.put(R.id.ivFrameTwo, 7);
        sViewsWithIds.put(R.id.ivPicTwo, 8);
        sViewsWithIds.put(R.id.rlPicThree, 9);
        sViewsWithIds.put(R.id.ivFrameThree, 10);
        sViewsWithIds.put(R.id.ivPicThree, 11);
        sViewsWithIds.put(R.id.rlPicFour, 12);
        sViewsWithIds.put(R.id.ivFrameFour, 13);
        sViewsWithIds.put(R.id.ivPicFour, 14);
        sViewsWithIds.put(R.id.tvBtn, 15);
    }

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must be one more than the highest slot in sViewsWithIds; with 15, tvBtn's slot 15
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order. For example, ivBack is
        // bindings[2] because R.id.ivBack maps to 2, and llParent is bindings[0], the root. The 0
        // is the local field count, since no observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the root view's tag before setRootTag records this binding on the root view.
        this.llParent.setTag(null);
        setRootTag(root);
        // Leaves a dirty bit set, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L sets a single flag bit and replaces whatever was stored, including the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the flags return to zero only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false so the caller knows it was
        // ignored. A value that is not a MineViewModel throws on the cast.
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
        // Only the field changes: no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to match, so every change report returns false
        // and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags as one step under the lock, so a concurrent invalidateAll
        // lands either before the read or as a fresh bit afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
