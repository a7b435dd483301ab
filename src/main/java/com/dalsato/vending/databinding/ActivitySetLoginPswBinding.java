/*
 * Exposes the six id-bearing views of activity_set_login_psw, three EditTexts, an ImageView and
 * two TextViews, as final fields, plus a LoginViewModel slot. The inflate overloads build the tree
 * from R.layout.activity_set_login_psw and the bind overloads wrap a tree already built from it;
 * each path reaches the data binding library with a caller-supplied or default
 * DataBindingComponent. A concrete subclass locates the views and hands them to the protected
 * constructor, which fixes them for the life of the binding.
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
import com.dalsato.vending.viewmodel.LoginViewModel;

/**
 * Holds typed references to the id-bearing views of activity_set_login_psw, plus the LoginViewModel
 * variable.
 */
public abstract class ActivitySetLoginPswBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etPswAgain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSend;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Stores each view supplied by the subclass in a final field; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivitySetLoginPswBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etPsw, EditText etPswAgain, ImageView ivBack, TextView tvBtn,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPsw = etPsw;
    this.etPswAgain = etPswAgain;
    this.ivBack = ivBack;
    this.tvBtn = tvBtn;
    this.tvSend = tvSend;
  }

  /**
   * Supplied by the concrete subclass, which decides whether storing the model affects any view.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; with attachToRoot false root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivitySetLoginPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parent-aware inflation ends here, and the layout id selects which binding type is
   * returned.
   */
  @NonNull
  public static ActivitySetLoginPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_set_login_psw, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivitySetLoginPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the parent-aware overload with root null and attachToRoot false.
   */
  @NonNull
  public static ActivitySetLoginPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_set_login_psw, null, false, component);
  }

  /**
   * Wraps an existing view tree using the default component.
   */
  public static ActivitySetLoginPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a tree inflated from activity_set_login_psw, because the layout id
   * passed here determines which binding the library builds.
   */
  public static ActivitySetLoginPswBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivitySetLoginPswBinding)bind(component, view, R.layout.activity_set_login_psw);
  }
}
