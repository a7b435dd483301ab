/*
 * Exposes the six id-bearing views of activity_pay_psw, three EditTexts, an ImageView and two
 * TextViews, as final fields, and keeps a MineViewModel slot. The inflate overloads create the
 * tree from R.layout.activity_pay_psw and the bind overloads wrap a tree already built from it;
 * each path reaches the data binding library with a supplied or default DataBindingComponent. The
 * concrete subclass locates the views and passes them to the protected constructor, which fixes
 * them for the life of the binding.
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
 * Holds typed references to the id-bearing views of activity_pay_psw, plus the MineViewModel
 * variable.
 */
public abstract class ActivityPayPswBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPayPsw;

  @NonNull
  public final EditText etPayPswAgain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSend;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Stores each view handed over by the subclass in a final field; _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityPayPswBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etPayPsw, EditText etPayPswAgain, ImageView ivBack,
      TextView tvBtn, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPayPsw = etPayPsw;
    this.etPayPswAgain = etPayPswAgain;
    this.ivBack = ivBack;
    this.tvBtn = tvBtn;
    this.tvSend = tvSend;
  }

  /**
   * Left to the concrete subclass, which decides whether storing the model refreshes any view.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether root becomes the parent or
   * only lends layout parameters.
   */
  @NonNull
  public static ActivityPayPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parent-aware inflation ends here, and the layout id selects this binding type.
   */
  @NonNull
  public static ActivityPayPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_pay_psw, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityPayPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-aware path with root null and attachToRoot false.
   */
  @NonNull
  public static ActivityPayPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_pay_psw, null, false, component);
  }

  /**
   * Wraps an already-built view tree using the default component.
   */
  public static ActivityPayPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a tree inflated from activity_pay_psw, since the layout id passed
   * here tells the library which binding to build.
   */
  public static ActivityPayPswBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityPayPswBinding)bind(component, view, R.layout.activity_pay_psw);
  }
}
