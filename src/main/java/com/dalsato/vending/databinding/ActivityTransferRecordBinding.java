/*
 * Declares the view handles and the view-model slot for the transfer-record screen, plus static
 * factories that create or attach a binding for that layout. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_transfer_record. Both bind overloads end in
 * ViewDataBinding's bind with the same id. The shorter forms fill in DataBindingUtil's default
 * component. A subclass implements setViewModel and passes the views it found to the constructor,
 * which keeps them as final fields.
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

public abstract class ActivityTransferRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected MineViewModel mViewModel;

    /**
     * The views arrive already located by the subclass. _localFieldCount tells the base class how
     * many observable fields it must track.
     */
    protected ActivityTransferRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters. With true, the inflated
        // view is also added to root.
        return androidx.databinding.DataBindingUtil.<ActivityTransferRecordBinding>inflate(inflater, com.dalsato.vending.R.layout.activity_transfer_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // No parent is given, so the root view gets no container layout parameters and is not
        // attached anywhere.
        return DataBindingUtil.<ActivityTransferRecordBinding>inflate(inflater, R.layout.activity_transfer_record, null, false, component);
    }
    public static ActivityTransferRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTransferRecordBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The layout id given here must be the one the view was inflated from, and the result is
        // cast to this type.
        return (ActivityTransferRecordBinding)bind(component, view, com.dalsato.vending.R.layout.activity_transfer_record);
    }
}
