/*
 * Gives code typed access to the views of activity_signing and creates or attaches that access.
 * Each inflate overload reaches DataBindingUtil.inflate with R.layout.activity_signing, and the
 * default DataBindingComponent is used when none is passed. The bind overloads wrap a view already
 * inflated from that layout. A concrete subclass supplies the seven view references through the
 * protected constructor and implements setViewModel, the only writer of the mViewModel field that
 * getViewModel returns.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.dalsato.vending.viewmodel.MineViewModel;

/**
 * Holds typed references to the id-bearing views of activity_signing, plus the MineViewModel
 * variable.
 */
public abstract class ActivitySigningBinding extends ViewDataBinding {
  /**
   * checkRule is a CheckBox, so its checked state is read from the view directly. Nothing in this
   * binding tracks it.
   */
  @NonNull
  public final CheckBox checkRule;

  /**
   * The view fields are final, set once in the constructor, and marked non-null, so the layout
   * must contain each id.
   */
  @NonNull
  public final EditText etIdNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSign;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The parameters are in alphabetical field order, which the subclass must follow when it passes
   * the views.
   */
  protected ActivitySigningBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkRule, EditText etIdNum, EditText etName, ImageView ivBack,
      RelativeLayout rlTop, TextView tvRule, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkRule = checkRule;
    this.etIdNum = etIdNum;
    this.etName = etName;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvRule = tvRule;
    this.tvSign = tvSign;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    // Returns null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root, the layout is added to root. Otherwise root, if
    // given, only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_signing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the layout detached, without parent-generated
    // layout parameters on its root element.
    return DataBindingUtil.inflate(inflater, R.layout.activity_signing, null, false, component);
  }

  public static ActivitySigningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySigningBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds because the layout id activity_signing decides which binding type the base
    // bind produces.
    return (ActivitySigningBinding)bind(component, view, R.layout.activity_signing);
  }
}
