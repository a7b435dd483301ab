/*
 * Declares the typed view holder for the fragment_data_two layout. It holds ten public final
 * references to that layout's views: a refresh container, a line chart, a recycler list, an
 * empty-state view and six text labels. It also holds a nullable DataViewModel slot. The inflate
 * overloads build the tree from R.layout.fragment_data_two, and the bind overloads wrap an
 * existing tree. Subclasses supply setViewModel, and getViewModel only returns what that setter
 * stored.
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

public abstract class FragmentDataOneBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  /**
   * Holds the layout's root container. The implementation fills it from slot 0 of the mapped view
   * array, not from an id entry.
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
   * Receives the resolved views in alphabetical parameter order, which is not the layout's slot
   * order. Each argument must be matched by name and type, not by position in the layout.
   */
  protected FragmentDataOneBinding(DataBindingComponent _bindingComponent, View _root,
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
  public static FragmentDataOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. When root is non-null it supplies layout parameters
    // for the top view, and attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // All inflate paths that take a root end here, passing the layout id for fragment_data_two to
    // DataBindingUtil.
    return DataBindingUtil.<FragmentDataOneBinding>inflate(inflater, R.layout.fragment_data_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the top view gets no container layout parameters until the
    // caller adds it somewhere.
    return DataBindingUtil.<FragmentDataOneBinding>inflate(inflater, R.layout.fragment_data_one, null, false, component);
  }

  public static FragmentDataOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDataOneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base bind returns a plain ViewDataBinding. The cast narrows it to this type for the
    // fragment_data_two layout.
    return (FragmentDataOneBinding)bind(component, view, R.layout.fragment_data_one);
  }
}
