/*
 * Gives the device-manager screen typed, non-null handles on thirteen views and a slot for its
 * MainViewModel: the etDeviceNo field with scan and back images, a search row, six menu labels, a
 * SmartRefreshLayout, a MyRecyclerView and an EmptyView. The static inflate and bind helpers all
 * go through DataBindingUtil or ViewDataBinding with R.layout.activity_device_manager, and the
 * concrete subclass they reach stores the found views through the protected constructor. Overloads
 * without a component supply DataBindingUtil's default one.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsato.vending.view.EmptyView;
import com.dalsato.vending.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.dalsato.vending.R;
import com.dalsato.vending.viewmodel.MainViewModel;

/**
 * Holds typed references to the id-bearing views of activity_device_manager, plus the MainViewModel
 * variable.
 */
public abstract class ActivityDeviceManagerBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etDeviceNo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Field names follow the layout ids, so the m prefix here comes from the id R.id.mRecyclerView;
   * this is a view handle like the others.
   */
  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The six menu labels are declared alphabetically (Five, Four, One, Six, Three, Two), not in
   * menu order; the subclass maps each one from its own slot.
   */
  @NonNull
  public final TextView tvMenuFive;

  @NonNull
  public final TextView tvMenuFour;

  @NonNull
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuSix;

  @NonNull
  public final TextView tvMenuThree;

  @NonNull
  public final TextView tvMenuTwo;

  /**
   * Set only by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Parameters follow the alphabetical field order, so a caller must match each cast to the right
   * name rather than to the layout order.
   */
  protected ActivityDeviceManagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, EditText etDeviceNo, ImageView ivBack, ImageView ivScan,
      LinearLayout llSearch, MyRecyclerView mRecyclerView, SmartRefreshLayout refreshLayout,
      TextView tvMenuFive, TextView tvMenuFour, TextView tvMenuOne, TextView tvMenuSix,
      TextView tvMenuThree, TextView tvMenuTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etDeviceNo = etDeviceNo;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.llSearch = llSearch;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMenuFive = tvMenuFive;
    this.tvMenuFour = tvMenuFour;
    this.tvMenuOne = tvMenuOne;
    this.tvMenuSix = tvMenuSix;
    this.tvMenuThree = tvMenuThree;
    this.tvMenuTwo = tvMenuTwo;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot false keeps the tree detached while still taking layout parameters from root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_device_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent: the tree is detached and built without parent layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_device_manager, null, false, component);
  }

  public static ActivityDeviceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeviceManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The generic result is cast; the lookup is keyed by the activity_device_manager layout id, so
    // the view must have been inflated from that layout.
    return (ActivityDeviceManagerBinding)bind(component, view, R.layout.activity_device_manager);
  }
}
