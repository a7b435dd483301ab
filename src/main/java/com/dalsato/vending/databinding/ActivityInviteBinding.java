/*
 * Gives typed access to the views of activity_invite, four ImageViews, the top RelativeLayout and
 * four TextViews, plus the bound MineViewModel. Callers get an instance from an inflate overload
 * or from bind on a view inflated from that layout. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_invite, using the default component unless one is
 * passed. A subclass locates the views, passes them to the protected constructor and implements
 * setViewModel. getViewModel returns the last stored model, or null.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCopyCode;

  @NonNull
  public final ImageView ivCopyUrl;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleUrl;

  @NonNull
  public final TextView tvUrl;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order, ivBack to tvUrl, and each is stored directly.
   * Passing two views of the same type out of order puts them in the wrong fields with no error; a
   * type mismatch fails at compile time.
   */
  protected ActivityInviteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCode, ImageView ivCopyCode, ImageView ivCopyUrl,
      RelativeLayout rlTop, TextView tvCode, TextView tvTitle, TextView tvTitleUrl, TextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivCopyCode = ivCopyCode;
    this.ivCopyUrl = ivCopyUrl;
    this.rlTop = rlTop;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
    this.tvTitleUrl = tvTitleUrl;
    this.tvUrl = tvUrl;
  }

  /**
   * Whether a new model refreshes any view is left to the subclass.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_invite, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout attributes are ignored until the view
   * is added somewhere.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_invite, null, false, component);
  }

  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding that the data binding library returns for this layout id.
   */
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}
