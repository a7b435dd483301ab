/*
 * Holds the main screen's four radio buttons as typed fields and the MainViewModel set by a
 * concrete subclass. Inflate and bind overloads resolve the activity_main layout, filling in
 * DataBindingUtil's default component when the caller gives none.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsato.vending.R;
import com.dalsato.vending.viewmodel.MainViewModel;

/**
 * Holds typed references to the id-bearing views of activity_main, plus the MainViewModel
 * variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton mainDataBtn;

  @NonNull
  public final RadioButton mainImBtn;

  @NonNull
  public final RadioButton mainMarketBtn;

  @NonNull
  public final RadioButton mainMineBtn;

  /**
   * Protected so the subclass's setViewModel can assign it; getViewModel returns it and may return
   * null.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Buttons arrive ordered by field name (data, im, market, mine), which differs from their order
   * in the subclass's slot map.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton mainDataBtn, RadioButton mainImBtn, RadioButton mainMarketBtn,
      RadioButton mainMineBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainDataBtn = mainDataBtn;
    this.mainImBtn = mainImBtn;
    this.mainMarketBtn = mainMarketBtn;
    this.mainMineBtn = mainMineBtn;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * If attachToRoot is true the new view is added to root; otherwise root, when given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the returned binding's root view is unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_main and casts the result to this type.
   */
  public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
