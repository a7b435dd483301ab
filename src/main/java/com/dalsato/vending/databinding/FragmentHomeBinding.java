/*
 * Declares the typed view holder for the fragment_home layout. Its static inflate and bind methods
 * hand the layout id to DataBindingUtil or ViewDataBinding.bind, and both return an instance of
 * this type. A subclass supplies the views through the protected constructor, which fills one
 * final field per id'd view so callers reach them without findViewById. Every inflate overload
 * ends in one of two calls to DataBindingUtil.inflate, and overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The MainViewModel slot is read here but written only
 * through the abstract setViewModel, so the subclass decides what assigning it triggers.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.dalsato.vending.R;
import com.dalsato.vending.view.MyRecyclerView;
import com.dalsato.vending.viewmodel.MainViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each public field is assigned once in the constructor from views the subclass takes out of the
   * inflated hierarchy, and is marked non-null, so dropping one of these ids from the layout means
   * changing this constructor as well.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final LinearLayout llLv;

  @NonNull
  public final LinearLayout llMemberLabel;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMemberLabel;

  @NonNull
  public final TextView tvMenuFour;

  @NonNull
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuThree;

  @NonNull
  public final TextView tvMenuTwo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a subclass must pass its
   * views in this sequence; _localFieldCount goes straight to ViewDataBinding as the number of
   * observable fields tracked.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView headerImg, LinearLayout llLv, LinearLayout llMemberLabel,
      Banner mBanner, MyRecyclerView mRecyclerView, TextView tvId, TextView tvLevel,
      TextView tvMemberLabel, TextView tvMenuFour, TextView tvMenuOne, TextView tvMenuThree,
      TextView tvMenuTwo, TextView tvMessage, TextView tvMore, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.headerImg = headerImg;
    this.llLv = llLv;
    this.llMemberLabel = llMemberLabel;
    this.mBanner = mBanner;
    this.mRecyclerView = mRecyclerView;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvMemberLabel = tvMemberLabel;
    this.tvMenuFour = tvMenuFour;
    this.tvMenuOne = tvMenuOne;
    this.tvMenuThree = tvMenuThree;
    this.tvMenuTwo = tvMenuTwo;
    this.tvMessage = tvMessage;
    this.tvMore = tvMore;
    this.tvPhone = tvPhone;
  }

  /**
   * Abstract so the layout-specific subclass controls whether storing the model also marks flags
   * dirty or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component; with attachToRoot true the inflated root is added to root,
    // and the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id ties this binding to fragment_home, and the generic cast is unchecked, so that
    // layout's binding type must be this class.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so no parent layout params apply and the
    // caller must add getRoot() to a container itself.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a fragment_home hierarchy; the cast relies on that layout
    // mapping to this type, and unlike the inflate methods the result is not annotated non-null.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
