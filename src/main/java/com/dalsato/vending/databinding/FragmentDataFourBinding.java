/*
 * Gives code typed access to the views of fragment_data_four, a search area with a device number
 * field, start and end time labels, search and reset actions, and a TabLayout over a ViewPager. It
 * also creates or attaches that access. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_data_four, substituting the default DataBindingComponent when none is given,
 * and the bind overloads wrap an already inflated view. A concrete subclass supplies the nine
 * views through the protected constructor and implements setViewModel, the only writer of
 * mViewModel.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.dalsato.vending.R;
import com.dalsato.vending.viewmodel.DataViewModel;

/**
 * Holds typed references to the id-bearing views of fragment_data_four, plus the DataViewModel
 * variable.
 */
public abstract class FragmentDataFourBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDeviceNo;

  /**
   * llSearch and rlSearch are separate containers of different types, LinearLayout and
   * RelativeLayout, so each needs its own field.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * tvEndTime and tvStartTime are TextView fields. Any time value shown in them is set from
   * outside this binding.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected DataViewModel mViewModel;

  /**
   * The parameters follow alphabetical field order, and the subclass must pass the views in
   * exactly that order. Four TextView parameters sit next to each other, so a swap among them
   * would still compile.
   */
  protected FragmentDataFourBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etDeviceNo, LinearLayout llSearch, RelativeLayout rlSearch, TabLayout tabLayout,
      TextView tvEndTime, TextView tvReset, TextView tvSearch, TextView tvStartTime,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDeviceNo = etDeviceNo;
    this.llSearch = llSearch;
    this.rlSearch = rlSearch;
    this.tabLayout = tabLayout;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvStartTime = tvStartTime;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable DataViewModel viewModel);

  @Nullable
  public DataViewModel getViewModel() {
    // Returns null when no model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentDataFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root, the layout joins root. Otherwise root, if given,
    // only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_data_four, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the layout detached, without parent-generated
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_data_four, null, false, component);
  }

  public static FragmentDataFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDataFourBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds because the layout id fragment_data_four decides the binding type that the
    // base bind produces.
    return (FragmentDataFourBinding)bind(component, view, R.layout.fragment_data_four);
  }
}
