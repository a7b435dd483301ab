/*
 * Abstract data-binding class for the activity_bank_list layout that exposes the views with ids as
 * final fields and holds a MineViewModel layout variable. Its static inflate and bind methods go
 * through DataBindingUtil, which creates the concrete binding for the layout, so callers receive a
 * ready object without naming the subclass.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dalsato.vending.viewmodel.MineViewModel;

public abstract class ActivityBankListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAdd;

  /**
   * Layout variable written by the subclass's setViewModel; it stays null until a view model is
   * set.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Receives views already found by the subclass, and the local field count tells the base class
   * how many observables to watch.
   */
  protected ActivityBankListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, ImageView ivBack, MyRecyclerView mRecyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTop, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.tvAdd = tvAdd;
  }

  /**
   * Implemented by the generated subclass, which decides whether setting the variable triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent lets layout params of the root view be resolved, and attachToRoot decides whether
    // the inflated tree is added to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_bank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the root's layout params from the XML are
    // not applied until the view is added somewhere.
    return DataBindingUtil.inflate(inflater, R.layout.activity_bank_list, null, false, component);
  }

  public static ActivityBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBankListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_bank_list; the cast holds only for a view of
    // that layout.
    return (ActivityBankListBinding)bind(component, view, R.layout.activity_bank_list);
  }
}
