/*
 * Builds the concrete binding for fragment_mine, a NestedScrollView tree with forty-four
 * id-bearing views: a top container, two images, four linear layouts and thirty-seven text views.
 * Construction maps the tree once into a 45-slot array and passes every slot except the root to
 * the superclass. Dirty state is one long word shared by invalidateAll, hasPendingBindings and
 * executeBindings under the object's lock. Only a MineViewModel can be supplied, through
 * setVariable or setViewModel, and it is stored without being read.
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
 * Binding for fragment_mine with no expressions. The view model is held but never applied to the
 * views.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null, as the layout has no include tags for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; entries are numbered 1 to 44 in alphabetical order of
     * the id names, leaving slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.headerImg, 2);
        sViewsWithIds.put(R.id.ivSetting, 3);
        sViewsWithIds.put(R.id.llLv, 4);
        sViewsWithIds.put(R.id.llMember, 5);
        sViewsWithIds.put(R.id.llMemberLabel, 6);
        sViewsWithIds.put(R.id.llVip, 7);
        sViewsWithIds.put(R.id.tvAllOrder, 8);
        sViewsWithIds.put(R.id.tvBtn, 9);
        sViewsWithIds.put(R.id.tvId, 10);
        sViewsWithIds.put(R.id.tvLevel, 11);
        sViewsWithIds.put(R.id.tvMemberFive, 12);
        sViewsWithIds.put(R.id.tvMemberFour, 13);
        sViewsWithIds.put(R.id.tvMemberLabel, 14);
        sViewsWithIds.put(R.id.tvMemberLevel, 15);
        sViewsWithIds.put(R.id.tvMemberOne, 16);
        sViewsWithIds.put(R.id.tvMemberThree, 17);
        sViewsWithIds.put(R.id.tvMemberTwo, 18);
        sViewsWithIds.put(R.id.tvMenuBaoSun, 19);
        sViewsWithIds.put(R.id.tvMenuEight, 20);
        sViewsWithIds.put(R.id.tvMenuEleven, 21);
        sViewsWithIds.put(R.id.tvMenuFive, 22);
        sViewsWithIds.put(R.id.tvMenuFour, 23);
        sViewsWithIds.put(R.id.tvMenuNine, 24);
        sViewsWithIds.put(R.id.tvMenuOne, 25);
        sViewsWithIds.put(R.id.tvMenuSeven, 26);
        sViewsWithIds.put(R.id.tvMenuSix, 27);
        sViewsWithIds.put(R.id.tvMenuTen, 28);
        sViewsWithIds.put(R.id.tvMenuThree, 29);
        sViewsWithIds.put(R.id.tvMenuTwo, 30);
        sViewsWithIds.put(R.id.tvMyOrder, 31);
        sViewsWithIds.put(R.id.tvNumFour, 32);
        sViewsWithIds.put(R.id.tvNumFourTop, 33);
        sViewsWithIds.put(R.id.tvNumOne, 34);
        sViewsWithIds.put(R.id.tvNumOneTop, 35);
        sViewsWithIds.put(R.id.tvNumThree, 36);
        sViewsWithIds.put(R.id.tvNumThreeTop, 37);
        sViewsWithIds.put(R.id.tvNumTwo, 38);
        sViewsWithIds.put(R.id.tvNumTwoTop, 39);
        sViewsWithIds.put(R.id.tvOrderFour, 40);
        sViewsWithIds.put(R.id.tvOrderOne, 41);
        sViewsWithIds.put(R.id.tvOrderThree, 42);
        sViewsWithIds.put(R.id.tvOrderTwo, 43);
        // tvPhone takes slot 44, the highest index, so bindings[44] is the last argument passed to
        // the superclass.
        sViewsWithIds.put(R.id.tvPhone, 44);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 45 is one root slot plus the 44 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 means no observable fields are tracked. The arguments run in slot order,
        // bindings[1] (the ConstraintLayout) through bindings[44], and each cast must match the
        // view type found in that slot or ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            );
        // Slot 0 is the root, cast to the NestedScrollView that tops the layout.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag left for mapBindings; setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the flags at 0x2 and asks for the first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Marks the binding dirty with the single bit 0x2 and schedules executeBindings through
     * requestRebind; the write is locked so it cannot interleave with the read-and-clear in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag word under the same lock as its writers; any nonzero value, 0x2 included,
        // means a rebind is pending.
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
        // The cast throws ClassCastException when the object is not a MineViewModel, while null
        // passes the cast and clears the stored model.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalsato.vending.viewmodel.MineViewModel) variable);
        }
        else {
            // Unknown ids are reported back as false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalsato.vending.viewmodel.MineViewModel ViewModel) {
        // Plain assignment: nothing is marked dirty and no rebind is requested, so the views do
        // not react to a new model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero observable-field count given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags while holding the lock invalidateAll also takes; the copy is
        // not used afterward because the layout has no expressions to evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
