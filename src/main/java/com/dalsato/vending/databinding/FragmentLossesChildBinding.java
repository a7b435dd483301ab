/*
 * Declares the typed view holder for the fragment_losses_child layout, exposing its refresh
 * container, list and empty-state view as final fields and holding a MineViewModel. The static
 * inflate and bind overloads delegate to DataBindingUtil or ViewDataBinding.bind with layout id
 * fragment_losses_child, and overloads without a binding component supply the default one. The
 * subclass built for that layout supplies the views through the protected constructor.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalsato.vending.R;
import com.dalsato.vending.view.EmptyView;
import com.dalsato.vending.view.MyRecyclerView;
import com.dalsato.vending.viewmodel.MineViewModel;

public abstract class FragmentLossesChildBinding extends ViewDataBinding {
  /**
   * The three views are set once by the subclass constructor; parameters come in alphabetical
   * order, so emptyView is passed first even though it holds the highest slot in the subclass's
   * table.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Starts null and is written only by the subclass's setViewModel; getViewModel returns whatever
   * was last stored.
   */
  @Bindable
  protected MineViewModel mViewModel;

  protected FragmentLossesChildBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, MyRecyclerView mRecyclerView,
      SmartRefreshLayout refreshLayout) {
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
  public static FragmentLossesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLossesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The other inflate overloads end either here or in the parentless variant below, and the
    // layout id decides which binding type the unchecked cast expects.
    return DataBindingUtil.<FragmentLossesChildBinding>inflate(inflater, R.layout.fragment_losses_child, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLossesChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLossesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the caller must attach getRoot() to a container itself.
    return DataBindingUtil.<FragmentLossesChildBinding>inflate(inflater, R.layout.fragment_losses_child, null, false, bindingComponent);
  }

  public static FragmentLossesChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLossesChildBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a fragment_losses_child hierarchy; the cast relies on that
    // layout mapping to this binding type.
    return (FragmentLossesChildBinding)bind(bindingComponent, view, R.layout.fragment_losses_child);
  }
}
