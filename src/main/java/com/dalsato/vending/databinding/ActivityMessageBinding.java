/*
 * Exposes the views of the activity_message layout as final fields and carries a MainViewModel
 * slot. Callers get an instance from an inflate overload, which builds the tree from
 * R.layout.activity_message, or from bind, which wraps a tree already built from that layout.
 * Every overload ends in the data binding library with either a caller-supplied or the default
 * DataBindingComponent. The concrete subclass finds the views in the tree and hands them to the
 * protected constructor, which stores each one once.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsato.vending.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.dalsato.vending.R;
import com.dalsato.vending.viewmodel.MainViewModel;

/**
 * Holds typed references to the id-bearing views of activity_message, plus the MainViewModel
 * variable.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuThree;

  @NonNull
  public final TextView tvMenuTwo;

  @NonNull
  public final TextView tvNumOne;

  @NonNull
  public final TextView tvNumThree;

  @NonNull
  public final TextView tvNumTwo;

  @NonNull
  public final TextView tvRead;

  /**
   * Stays null until the subclass's setViewModel stores a value; getViewModel hands it back
   * unchanged.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Each view arrives already located by the subclass and is kept in a final field, so the
   * references never change for the life of the binding; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, MyRecyclerView mRecyclerView, SmartRefreshLayout refreshLayout,
      TextView tvMenuOne, TextView tvMenuThree, TextView tvMenuTwo, TextView tvNumOne,
      TextView tvNumThree, TextView tvNumTwo, TextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMenuOne = tvMenuOne;
    this.tvMenuThree = tvMenuThree;
    this.tvMenuTwo = tvMenuTwo;
    this.tvNumOne = tvNumOne;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
    this.tvRead = tvRead;
  }

  /**
   * Implemented by the concrete subclass, which decides whether storing the model also touches the
   * views.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; with it false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parent-aware inflation ends here; the layout id is what ties the result to this binding
   * type.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_message, null, false, component);
  }

  /**
   * Wraps an existing view tree using the default component.
   */
  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a tree inflated from activity_message, since the layout id passed
   * here selects which binding the library builds.
   */
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
