/*
 * Exposes the twelve id-bearing views of activity_register, a CheckBox, seven EditTexts, an
 * ImageView and three TextViews, as final fields alongside a LoginViewModel slot. Instances come
 * from the inflate overloads, which build the tree from R.layout.activity_register, or from bind,
 * which wraps a tree already built from it; each reaches the data binding library with a
 * caller-supplied or default DataBindingComponent. The concrete subclass finds the views and gives
 * them to the protected constructor, after which the references never change.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.dalsato.vending.viewmodel.LoginViewModel;

/**
 * Holds typed references to the id-bearing views of activity_register, plus the LoginViewModel
 * variable.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkRule;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPayPsw;

  @NonNull
  public final EditText etPayPswAgain;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etPswAgain;

  @NonNull
  public final EditText etReferCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSend;

  /**
   * Stays null until the subclass's setViewModel stores a model, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Copies each located view into its final field; _localFieldCount goes unchanged to
   * ViewDataBinding. Parameters run in alphabetical field order, which the subclass must match
   * when reading its slots.
   */
  protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkRule, EditText etCode, EditText etPayPsw, EditText etPayPswAgain,
      EditText etPhone, EditText etPsw, EditText etPswAgain, EditText etReferCode,
      ImageView ivBack, TextView tvRegister, TextView tvRule, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkRule = checkRule;
    this.etCode = etCode;
    this.etPayPsw = etPayPsw;
    this.etPayPswAgain = etPayPswAgain;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.etPswAgain = etPswAgain;
    this.etReferCode = etReferCode;
    this.ivBack = ivBack;
    this.tvRegister = tvRegister;
    this.tvRule = tvRule;
    this.tvSend = tvSend;
  }

  /**
   * The concrete subclass supplies this and decides whether storing the model updates any view.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false root only supplies layout parameters and
   * the tree is not added to it.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parent-aware inflation ends here, and the layout id fixes which binding type comes back.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root to a container.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the parent-aware overload with root null and attachToRoot false.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, using the default component.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a tree inflated from activity_register, since the layout id passed
   * here selects which binding the library builds.
   */
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
