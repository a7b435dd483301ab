/*
 * Abstract data-binding class for the activity_bill_detail layout, holding its id-bearing views as
 * final fields plus a MineViewModel variable. The static inflate and bind overloads funnel through
 * DataBindingUtil, which returns the concrete binding registered for this layout.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalsato.vending.R;
import com.dalsato.vending.view.MyRecyclerView;
import com.dalsato.vending.viewmodel.MineViewModel;

public abstract class ActivityBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The view model variable, null until setViewModel is called on the concrete binding.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The concrete subclass passes in views it found by id, and the base class uses the local field
   * count to size its observable tracking.
   */
  protected ActivityBillDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, MyRecyclerView mRecyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
  }

  /**
   * The generated subclass supplies the body and decides whether the change schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a parent given, the root's layout params are built for it, and attachToRoot controls
    // whether the view is added as its child.
    return DataBindingUtil.inflate(inflater, R.layout.activity_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent, leaving the root's XML layout params unused.
    return DataBindingUtil.inflate(inflater, R.layout.activity_bill_detail, null, false, component);
  }

  public static ActivityBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBillDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_bill_detail; views from another layout do not yield
    // this type.
    return (ActivityBillDetailBinding)bind(component, view, R.layout.activity_bill_detail);
  }
}
