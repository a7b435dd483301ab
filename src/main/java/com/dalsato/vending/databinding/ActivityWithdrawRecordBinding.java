/*
 * Describes the withdraw-record screen's top bar, back icon, tab layout and pager, together with a
 * MineViewModel slot and the static ways to obtain a binding. The inflate overloads all resolve to
 * DataBindingUtil.inflate with R.layout.activity_withdraw_record, and the bind overloads hand an
 * existing view to ViewDataBinding's bind. The versions without a component pass DataBindingUtil's
 * default one. Concrete subclasses locate the views, pass them to the constructor and implement
 * setViewModel.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalsato.vending.R;
import com.dalsato.vending.viewmodel.MineViewModel;

public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Bindable so it receives a BR id. It stays null until the subclass's setViewModel writes it.
     */
    @Bindable
    protected MineViewModel mViewModel;

    /**
     * The base class is told how many observable fields to track. The views are found by the
     * caller and stored as-is.
     */
    protected ActivityWithdrawRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, RelativeLayout rlTop, TabLayout tabLayout, ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlTop = rlTop;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable com.dalsato.vending.viewmodel.MineViewModel viewModel);
    @Nullable
    public com.dalsato.vending.viewmodel.MineViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // When attachToRoot is true, the new view is added to root. When false, root only
        // contributes layout parameters.
        return androidx.databinding.DataBindingUtil.<ActivityWithdrawRecordBinding>inflate(inflater, com.dalsato.vending.R.layout.activity_withdraw_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return DataBindingUtil.<ActivityWithdrawRecordBinding>inflate(inflater, R.layout.activity_withdraw_record, null, false, component);
    }
    public static ActivityWithdrawRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithdrawRecordBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The result of the base bind is cast to this type, and the layout id must match the one
        // the view came from.
        return (ActivityWithdrawRecordBinding)bind(component, view, com.dalsato.vending.R.layout.activity_withdraw_record);
    }
}
