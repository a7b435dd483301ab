/*
 * Gives code typed access to the views of activity_setting and creates or attaches that access.
 * Every inflate path ends in DataBindingUtil.inflate with R.layout.activity_setting, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The bind overloads
 * wrap a view already inflated from that layout. A concrete subclass hands the nine view
 * references to the protected constructor and implements setViewModel, which is the only writer of
 * mViewModel, the field getViewModel reads.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Holds typed references to the id-bearing views of activity_setting, plus the MineViewModel
 * variable.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ImageView ivBack;

  /**
   * llIcon is a plain LinearLayout container, unlike the ImageView and TextView fields around it.
   */
  @NonNull
  public final LinearLayout llIcon;

  /**
   * rlPrivacy and rlUserRule share the RelativeLayout type, so swapping them in the constructor
   * would still compile.
   */
  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlUserRule;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView versionTv;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The parameters are in alphabetical field order, and the subclass must pass the views in
   * exactly this order.
   */
  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView headerImg, ImageView ivBack, LinearLayout llIcon, RelativeLayout rlPrivacy,
      RelativeLayout rlUserRule, TextView tvLoginOut, TextView tvPhone, TextView tvUid,
      TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImg = headerImg;
    this.ivBack = ivBack;
    this.llIcon = llIcon;
    this.rlPrivacy = rlPrivacy;
    this.rlUserRule = rlUserRule;
    this.tvLoginOut = tvLoginOut;
    this.tvPhone = tvPhone;
    this.tvUid = tvUid;
    this.versionTv = versionTv;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    // Returns null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, the new layout is added to root. Otherwise
    // root, if given, only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached layout whose root element gets no
    // parent-generated layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The result of the base bind is cast to this type, which holds because the layout id passed
    // is activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
