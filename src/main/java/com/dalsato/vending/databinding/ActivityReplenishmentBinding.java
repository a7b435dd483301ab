/*
 * Exposes the twelve id-bearing views of activity_replenishment as final fields, two EditTexts,
 * two ImageViews, two LinearLayouts and six TextViews, together with a MainViewModel slot.
 * Instances come from inflate, which builds the tree from R.layout.activity_replenishment, or
 * bind, which wraps an existing one; both reach the data binding library with a supplied or
 * default DataBindingComponent. Unlike the other bindings here, the root of the layout is itself
 * one of the exposed fields.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Holds typed references to the id-bearing views of activity_replenishment, plus the MainViewModel
 * variable.
 */
public abstract class ActivityReplenishmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etReplenishNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llDevice;

  /**
   * Filled from slot 0 by ActivityReplenishmentBindingImpl, so it is the root view of the inflated
   * tree rather than a child.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSub;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Takes each located view, including the root as llParent, and fixes it in a final field;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityReplenishmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etNum, EditText etReplenishNum, ImageView ivBack, ImageView ivScan,
      LinearLayout llDevice, LinearLayout llParent, TextView tvAdd, TextView tvBtn,
      TextView tvCode, TextView tvName, TextView tvRecord, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.etReplenishNum = etReplenishNum;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.llDevice = llDevice;
    this.llParent = llParent;
    this.tvAdd = tvAdd;
    this.tvBtn = tvBtn;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.tvSub = tvSub;
  }

  /**
   * Implemented by the concrete subclass, which decides whether storing the model updates any
   * view.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether root becomes the parent or only
   * provides layout parameters.
   */
  @NonNull
  public static ActivityReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parent-aware inflation ends here, with the layout id selecting this binding type.
   */
  @NonNull
  public static ActivityReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_replenishment, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any container; the caller must add the returned root itself.
   */
  @NonNull
  public static ActivityReplenishmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-aware overload with root null and attachToRoot false.
   */
  @NonNull
  public static ActivityReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_replenishment, null, false, component);
  }

  /**
   * Wraps an already-built tree using the default component.
   */
  public static ActivityReplenishmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a tree inflated from activity_replenishment, since the layout id
   * passed here tells the library which binding to build.
   */
  public static ActivityReplenishmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityReplenishmentBinding)bind(component, view, R.layout.activity_replenishment);
  }
}
