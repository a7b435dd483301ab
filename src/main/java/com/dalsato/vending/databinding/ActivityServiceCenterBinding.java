/*
 * Gives typed access to the views of the activity_service_center layout and to a MineViewModel
 * variable. The views are seven ImageViews, seven TextViews, a LinearLayout and a RelativeLayout.
 * Whichever inflate or bind overload is used, the call ends in DataBindingUtil with that layout
 * id, so the layout decides the instance returned. The subclass constructor passes the views in
 * once and they are kept in final fields. The view model sits in a protected field that the
 * subclass sets and getViewModel returns.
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

public abstract class ActivityServiceCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSix;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llBgService;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvNumFive;

  @NonNull
  public final TextView tvNumFour;

  @NonNull
  public final TextView tvNumOne;

  @NonNull
  public final TextView tvNumSix;

  @NonNull
  public final TextView tvNumThree;

  @NonNull
  public final TextView tvNumTwo;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The subclass passes its arguments in this exact order, and the seven ImageViews and seven
   * TextViews share types. Swapping, for example, tvNumFour and tvNumFive would compile but leave
   * the two fields pointing at each other's views. The local field count is handed on to
   * ViewDataBinding.
   */
  protected ActivityServiceCenterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivFive, ImageView ivFour, ImageView ivOne,
      ImageView ivSix, ImageView ivThree, ImageView ivTwo, LinearLayout llBgService,
      RelativeLayout rlTop, TextView tvArea, TextView tvNumFive, TextView tvNumFour,
      TextView tvNumOne, TextView tvNumSix, TextView tvNumThree, TextView tvNumTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivSix = ivSix;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llBgService = llBgService;
    this.rlTop = rlTop;
    this.tvArea = tvArea;
    this.tvNumFive = tvNumFive;
    this.tvNumFour = tvNumFour;
    this.tvNumOne = tvNumOne;
    this.tvNumSix = tvNumSix;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The tree is added to root only when attachToRoot is true. Otherwise root, if given, only
    // supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_service_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, leaving the caller to place the returned root view.
    return DataBindingUtil.inflate(inflater, R.layout.activity_service_center, null, false, component);
  }

  public static ActivityServiceCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityServiceCenterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view tree already inflated from activity_service_center.
    return (ActivityServiceCenterBinding)bind(component, view, R.layout.activity_service_center);
  }
}
