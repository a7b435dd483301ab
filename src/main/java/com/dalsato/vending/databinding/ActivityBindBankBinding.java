/*
 * Gives the bank-binding screen typed, non-null handles on nine views and a slot for its
 * MineViewModel. The static inflate and bind helpers all route to DataBindingUtil or
 * ViewDataBinding with the activity_bind_bank layout id, which resolves to a concrete subclass
 * that fills the final fields through the protected constructor. Overloads without a component
 * pass DataBindingUtil's default one.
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
import com.dalsato.vending.viewmodel.MineViewModel;

/**
 * Holds typed references to the id-bearing views of activity_bind_bank, plus the MineViewModel
 * variable.
 */
public abstract class ActivityBindBankBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBankCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvSend;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until that first call.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already looked up by the subclass and are stored as given.
   */
  protected ActivityBindBankBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etBankCode, EditText etCode, EditText etIdCard, EditText etName,
      EditText etPhone, ImageView ivBack, ImageView ivScan, TextView tvBind, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankCode = etBankCode;
    this.etCode = etCode;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.tvBind = tvBind;
    this.tvSend = tvSend;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false the new tree takes layout parameters from root but is not added to
    // it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_bind_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the tree stays detached and is built without parent layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_bind_bank, null, false, component);
  }

  public static ActivityBindBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindBankBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_bind_bank, since the lookup is keyed by
    // that layout id.
    return (ActivityBindBankBinding)bind(component, view, R.layout.activity_bind_bank);
  }
}
