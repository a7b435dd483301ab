/*
 * Gives typed access to the views of activity_forget_psw and to the LoginViewModel bound to it.
 * Those views are four EditText fields, an ImageView, the top RelativeLayout and two TextViews.
 * Instances come from two places: the inflate overloads, which pass R.layout.activity_forget_psw
 * to DataBindingUtil.inflate with the default component unless one is given, or bind on a view
 * already inflated from this layout. A subclass supplies the views and implements setViewModel.
 * getViewModel returns whatever was last stored, or null before anything is stored.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsato.vending.R;
import com.dalsato.vending.viewmodel.LoginViewModel;

public abstract class ActivityForgetPswBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etPswAgain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSend;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name, etCode first and tvSend last. Each is
   * assigned directly, so a subclass must match this order or four same-typed EditTexts could be
   * swapped without any error.
   */
  protected ActivityForgetPswBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, EditText etPsw, EditText etPswAgain, ImageView ivBack,
      RelativeLayout rlTop, TextView tvBtn, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.etPswAgain = etPswAgain;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvBtn = tvBtn;
    this.tvSend = tvSend;
  }

  /**
   * What setting a model does beyond storing it, such as refreshing views, is up to the subclass.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view stays
   * unattached.
   */
  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_forget_psw, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout attributes are not applied until the view is
   * added to a parent.
   */
  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_forget_psw, null, false, component);
  }

  public static ActivityForgetPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding returned for this layout id to this type.
   */
  public static ActivityForgetPswBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityForgetPswBinding)bind(component, view, R.layout.activity_forget_psw);
  }
}
