/*
 * Exposes the losses screen's views as typed, final fields and keeps the MineViewModel reference
 * that a concrete subclass sets through setViewModel. Static inflate and bind methods create or
 * locate the binding for the activity_losses layout. Each shorter overload fills in the default
 * binding component and then delegates to a fuller one, while the inflation and lookup themselves
 * are left to DataBindingUtil and ViewDataBinding.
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
import com.dalsato.vending.viewmodel.MineViewModel;

/**
 * Holds typed references to the id-bearing views of activity_losses, plus the MineViewModel
 * variable.
 */
public abstract class ActivityLossesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFrameFour;

  @NonNull
  public final ImageView ivFrameOne;

  @NonNull
  public final ImageView ivFrameThree;

  @NonNull
  public final ImageView ivFrameTwo;

  @NonNull
  public final ImageView ivPicFour;

  @NonNull
  public final ImageView ivPicOne;

  @NonNull
  public final ImageView ivPicThree;

  @NonNull
  public final ImageView ivPicTwo;

  @NonNull
  public final RelativeLayout rlPicFour;

  @NonNull
  public final RelativeLayout rlPicOne;

  @NonNull
  public final RelativeLayout rlPicThree;

  @NonNull
  public final RelativeLayout rlPicTwo;

  @NonNull
  public final TextView tvBtn;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Receives views already located and cast by the subclass, in alphabetical field order; each is
   * stored once and never reassigned.
   */
  protected ActivityLossesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etDesc, EditText etNum, ImageView ivBack, ImageView ivFrameFour,
      ImageView ivFrameOne, ImageView ivFrameThree, ImageView ivFrameTwo, ImageView ivPicFour,
      ImageView ivPicOne, ImageView ivPicThree, ImageView ivPicTwo, RelativeLayout rlPicFour,
      RelativeLayout rlPicOne, RelativeLayout rlPicThree, RelativeLayout rlPicTwo,
      TextView tvBtn) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etNum = etNum;
    this.ivBack = ivBack;
    this.ivFrameFour = ivFrameFour;
    this.ivFrameOne = ivFrameOne;
    this.ivFrameThree = ivFrameThree;
    this.ivFrameTwo = ivFrameTwo;
    this.ivPicFour = ivPicFour;
    this.ivPicOne = ivPicOne;
    this.ivPicThree = ivPicThree;
    this.ivPicTwo = ivPicTwo;
    this.rlPicFour = rlPicFour;
    this.rlPicOne = rlPicOne;
    this.rlPicThree = rlPicThree;
    this.rlPicTwo = rlPicTwo;
    this.tvBtn = tvBtn;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityLossesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLossesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_losses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLossesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityLossesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_losses, null, false, component);
  }

  public static ActivityLossesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view already inflated from activity_losses and casts it to this
   * type.
   */
  public static ActivityLossesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityLossesBinding)bind(component, view, R.layout.activity_losses);
  }
}
