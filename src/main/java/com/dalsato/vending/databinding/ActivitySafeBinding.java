/*
 * Gives typed access to the views of the activity_safe layout and to a MineViewModel variable. The
 * views are four ConstraintLayouts, five ImageViews and a RelativeLayout. All inflate and bind
 * overloads end in DataBindingUtil with that layout id, so the layout, not this class, chooses the
 * instance returned. The subclass constructor passes the views in once and they are kept in final
 * fields, and the view model is read back through getViewModel.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsato.vending.R;
import com.dalsato.vending.viewmodel.MineViewModel;

public abstract class ActivitySafeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clLoginPsw;

  @NonNull
  public final ConstraintLayout clPayPsw;

  @NonNull
  public final ConstraintLayout clTiXian;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Holds whatever the subclass setter last stored, including null.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The argument order in the subclass must match these parameters exactly. The ConstraintLayouts
   * and ImageViews share types, so a swap would compile but bind fields to the wrong views.
   */
  protected ActivitySafeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCard, ConstraintLayout clLoginPsw,
      ConstraintLayout clPayPsw, ConstraintLayout clTiXian, ImageView ivBack, ImageView ivFour,
      ImageView ivOne, ImageView ivThree, ImageView ivTwo, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.clLoginPsw = clLoginPsw;
    this.clPayPsw = clPayPsw;
    this.clTiXian = clTiXian;
    this.ivBack = ivBack;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.rlTop = rlTop;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // LayoutInflater rules apply: the tree joins root only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.activity_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent and no attach.
    return DataBindingUtil.inflate(inflater, R.layout.activity_safe, null, false, component);
  }

  public static ActivitySafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySafeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from activity_safe rather than inflating a new one.
    return (ActivitySafeBinding)bind(component, view, R.layout.activity_safe);
  }
}
