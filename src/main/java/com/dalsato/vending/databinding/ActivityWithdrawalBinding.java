/*
 * Gives the withdrawal screen typed handles to its code field, two images, top bar, three text
 * views and the plain view vCode, plus a MineViewModel slot. Static inflate overloads create the
 * view tree from R.layout.activity_withdrawal through DataBindingUtil, and the bind overloads
 * attach to a tree that already exists. Overloads without a component use DataBindingUtil's
 * default component. Subclasses locate the eight views, pass them in and implement setViewModel.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsato.vending.R;
import com.dalsato.vending.viewmodel.MineViewModel;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivZfb;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvBut;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvSend;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vCode;
    /**
     * Null until setViewModel, which a subclass implements, stores a value. getViewModel returns
     * whatever is stored.
     */
    @Bindable
    protected MineViewModel mViewModel;

    /**
     * The eight views follow a fixed order, so a subclass must pass them in exactly this sequence.
     * Swapping two views of the same type, such as tvBut and tvDesc, would still compile but point
     * the fields at the wrong views.
     */
    protected ActivityWithdrawalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etCode, ImageView ivBack, ImageView ivZfb, RelativeLayout rlTop
        , TextView tvBut, TextView tvDesc, TextView tvSend, View vCode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.ivBack = ivBack;
        this.ivZfb = ivZfb;
        this.rlTop = rlTop;
        this.tvBut = tvBut;
        this.tvDesc = tvDesc;
        this.tvSend = tvSend;
        this.vCode = vCode;
    }
    public abstract void setViewModel(@Nullable com.dalsato.vending.viewmodel.MineViewModel viewModel);
    @Nullable
    public com.dalsato.vending.viewmodel.MineViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return androidx.databinding.DataBindingUtil.<ActivityWithdrawalBinding>inflate(inflater, com.dalsato.vending.R.layout.activity_withdrawal, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Uses no parent and does not attach, so the result is a detached tree without container
        // layout parameters.
        return DataBindingUtil.<ActivityWithdrawalBinding>inflate(inflater, R.layout.activity_withdrawal, null, false, component);
    }
    public static ActivityWithdrawalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Calls the base bind with the activity_withdrawal id and casts the result to this type,
        // so the view must come from that layout.
        return (ActivityWithdrawalBinding)bind(component, view, com.dalsato.vending.R.layout.activity_withdrawal);
    }
}
