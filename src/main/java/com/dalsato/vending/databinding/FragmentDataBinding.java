/*
 * Gives code typed access to the TabLayout and ViewPager of fragment_data and creates or attaches
 * that access. Each inflate overload reaches DataBindingUtil.inflate with R.layout.fragment_data,
 * using the default DataBindingComponent when none is passed. The bind overloads wrap an already
 * inflated view. A concrete subclass passes both views to the protected constructor and implements
 * setViewModel, which writes the mViewModel field read by getViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.dalsato.vending.R;
import com.dalsato.vending.viewmodel.DataViewModel;

/**
 * Holds typed references to the id-bearing views of fragment_data, plus the DataViewModel
 * variable.
 */
public abstract class FragmentDataBinding extends ViewDataBinding {
  /**
   * The final, non-null view fields are assigned once in the constructor, so fragment_data must
   * contain both ids.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected DataViewModel mViewModel;

  /**
   * tabLayout comes before viewPager, and the subclass must pass them in that order.
   */
  protected FragmentDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable DataViewModel viewModel);

  @Nullable
  public DataViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true with a non-null root adds the layout to root. Otherwise root, if given,
    // only shapes layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The null parent and false attach flag return a detached layout without parent-generated
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_data, null, false, component);
  }

  public static FragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds because the layout id fragment_data decides the binding type that the base
    // bind returns.
    return (FragmentDataBinding)bind(component, view, R.layout.fragment_data);
  }
}
