/*
 * Gives the login screen typed, non-null handles on seven views, the checkRule CheckBox, the
 * etPhone and etPsw fields and four text labels, plus a slot for its LoginViewModel. Each static
 * inflate or bind helper goes through DataBindingUtil or ViewDataBinding with
 * R.layout.activity_login, and the concrete subclass found by that layout id passes the looked-up
 * views to the protected constructor. Helpers without a component use DataBindingUtil's default
 * one.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsato.vending.R;
import com.dalsato.vending.viewmodel.LoginViewModel;

/**
 * Holds typed references to the id-bearing views of activity_login, plus the LoginViewModel
 * variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkRule;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRule;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * View parameters are in alphabetical field order; a subclass must pass each view to the
   * parameter of the same name.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkRule, EditText etPhone, EditText etPsw, TextView tvForget,
      TextView tvLogin, TextView tvRegister, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkRule = checkRule;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvRule = tvRule;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot false leaves the tree detached while still using root for layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent: the new tree is detached and has no parent layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the generic result; the lookup uses the activity_login layout id, so the view must
    // come from that layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
