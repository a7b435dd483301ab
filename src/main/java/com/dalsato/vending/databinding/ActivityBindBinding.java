/*
 * Gives the activity_bind screen typed, non-null handles on seven views, three edit fields, two
 * images and two labels, and a slot for its MainViewModel. Every static inflate or bind helper
 * resolves to DataBindingUtil or ViewDataBinding with R.layout.activity_bind; the concrete
 * subclass found there passes the looked-up views to the protected constructor, which stores them
 * in the final fields.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsato.vending.R;
import com.dalsato.vending.viewmodel.MainViewModel;

/**
 * Holds typed references to the id-bearing views of activity_bind, plus the MainViewModel
 * variable.
 */
public abstract class ActivityBindBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBind;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until the first call.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * View parameters follow alphabetical field order, and the casts in the subclass constructor
   * must match that order rather than the layout order.
   */
  protected ActivityBindBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etAddress, EditText etCode, EditText etName, ImageView ivBack, ImageView ivScan,
      TextView tvArea, TextView tvBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etCode = etCode;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.tvArea = tvArea;
    this.tvBind = tvBind;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Builds a detached tree: no parent is given, so no parent layout parameters are applied.
    return DataBindingUtil.inflate(inflater, R.layout.activity_bind, null, false, component);
  }

  public static ActivityBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the generic result; the lookup is keyed by the activity_bind layout id, so the view
    // must come from that layout.
    return (ActivityBindBinding)bind(component, view, R.layout.activity_bind);
  }
}
