/*
 * Gives typed access to the views of the replenishment record layout and to a MainViewModel
 * variable. It can produce that access by inflating the layout or by binding a view tree that is
 * already inflated. Every inflate and bind overload ends in a DataBindingUtil call with
 * R.layout.activity_replenishment_record, so the layout id decides which binding instance comes
 * back. The subclass locates the views and passes them to the constructor here, which stores each
 * one in a final field.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalsato.vending.R;
import com.dalsato.vending.view.EmptyView;
import com.dalsato.vending.view.MyRecyclerView;
import com.dalsato.vending.viewmodel.MainViewModel;

public abstract class ActivityReplenishmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etDeviceNo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Stays null until the subclass's setViewModel writes it, and getViewModel returns it as is.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The subclass passes views in a fixed order that must match these parameters one for one. Four
   * TextViews and two RelativeLayouts share types, so swapping two of them compiles but points
   * fields at the wrong views. The local field count goes to ViewDataBinding to size its observer
   * slots.
   */
  protected ActivityReplenishmentRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, EditText etDeviceNo, ImageView ivBack,
      LinearLayout llSearch, MyRecyclerView mRecyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlSearch, RelativeLayout rlTop, TextView tvEmpty, TextView tvEndTime,
      TextView tvSearch, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etDeviceNo = etDeviceNo;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.tvEmpty = tvEmpty;
    this.tvEndTime = tvEndTime;
    this.tvSearch = tvSearch;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReplenishmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component held by DataBindingUtil as the default, which stays null unless
    // setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReplenishmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters, and a null root gives a detached tree.
    return DataBindingUtil.inflate(inflater, R.layout.activity_replenishment_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplenishmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReplenishmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and no attach, so the caller decides where the returned root view goes.
    return DataBindingUtil.inflate(inflater, R.layout.activity_replenishment_record, null, false, component);
  }

  public static ActivityReplenishmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReplenishmentRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout instead of inflating a new tree.
    return (ActivityReplenishmentRecordBinding)bind(component, view, R.layout.activity_replenishment_record);
  }
}
