/*
 * Declares the typed view holder for the fragment_data_two layout. It holds ten public final
 * references: a refresh container, a line chart, a recycler list, an empty-state view and six text
 * labels. It also holds a nullable DataViewModel slot. The inflate overloads build the tree from
 * R.layout.fragment_data_two, and the bind overloads wrap an existing tree. Subclasses supply
 * setViewModel, and getViewModel only returns what that setter stored.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalsato.vending.R;
import com.dalsato.vending.view.EmptyView;
import com.dalsato.vending.view.MyRecyclerView;
import com.dalsato.vending.viewmodel.DataViewModel;

public abstract class FragmentDataTwoBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  /**
   * Holds the layout's root container, filled from slot 0 of the mapped array rather than from an
   * id entry.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBottomThree;

  @NonNull
  public final TextView tvNumBotOne;

  @NonNull
  public final TextView tvNumBotTwo;

  @NonNull
  public final TextView tvNumOne;

  @NonNull
  public final TextView tvNumThree;

  @NonNull
  public final TextView tvNumTwo;

  @Bindable
  protected DataViewModel mViewModel;

  /**
   * Receives the views in alphabetical parameter order, not the layout's slot order, so arguments
   * must be matched by name and type.
   */
  protected FragmentDataTwoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, LineChart lineChart,
      MyRecyclerView mRecyclerView, SmartRefreshLayout refreshLayout, TextView tvBottomThree,
      TextView tvNumBotOne, TextView tvNumBotTwo, TextView tvNumOne, TextView tvNumThree,
      TextView tvNumTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.lineChart = lineChart;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBottomThree = tvBottomThree;
    this.tvNumBotOne = tvNumBotOne;
    this.tvNumBotTwo = tvNumBotTwo;
    this.tvNumOne = tvNumOne;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
  }

  public abstract void setViewModel(@Nullable DataViewModel viewModel);

  @Nullable
  public DataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDataTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Root, when non-null, supplies layout parameters, and
    // attachToRoot decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentDataTwoBinding>inflate(inflater, R.layout.fragment_data_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the top view gets no container layout parameters yet.
    return DataBindingUtil.<FragmentDataTwoBinding>inflate(inflater, R.layout.fragment_data_two, null, false, component);
  }

  public static FragmentDataTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDataTwoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Narrows the base ViewDataBinding result to this type for fragment_data_two.
    return (FragmentDataTwoBinding)bind(component, view, R.layout.fragment_data_two);
  }
}
