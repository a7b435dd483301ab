/*
 * Declares the abstract binding for fragment_withdraw_record_child. Its empty view, recycler view
 * and refresh layout are exposed as final fields set once by the constructor, and a MineViewModel
 * lives in a protected field that a concrete subclass assigns. The static inflate and bind
 * overloads all pass through DataBindingUtil, using the default component wherever none is given,
 * and return the result typed as this class.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.dalsato.vending.viewmodel.MineViewModel;

/**
 * Holds typed references to the id-bearing views of fragment_withdraw_record_child, plus the MineViewModel
 * variable.
 */
public abstract class FragmentWithdrawRecordChildBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Remains null until the subclass stores a model; getViewModel simply returns the field.
   */
  @Bindable
  protected MineViewModel mViewModel;

  protected FragmentWithdrawRecordChildBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, MyRecyclerView mRecyclerView, SmartRefreshLayout refreshLayout) {
    // Base initialisation runs first with the local field count, then the three views are fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWithdrawRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated tree to root; false lets root shape the layout
    // parameters only.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_record_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the root element's layout_ attributes are not turned into layout parameters,
    // and the caller must attach the returned view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_record_child, null, false, component);
  }

  public static FragmentWithdrawRecordChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWithdrawRecordChildBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view already inflated from this layout; the layout id selects the binding class,
    // narrowed here by the cast.
    return (FragmentWithdrawRecordChildBinding)bind(component, view, R.layout.fragment_withdraw_record_child);
  }
}
