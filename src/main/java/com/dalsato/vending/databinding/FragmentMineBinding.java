/*
 * Declares the typed view holder for the fragment_mine layout: one final field per id'd view, a
 * MineViewModel slot, and static inflate and bind entry points keyed to layout id fragment_mine.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), and overloads without
 * a parent inflate detached, so every path reaches DataBindingUtil.inflate or
 * ViewDataBinding.bind. Views reach the fields only through the protected constructor, which the
 * layout's subclass calls with views taken from the inflated tree. The model is written only
 * through the abstract setViewModel, and the same MineViewModel type also backs the losses-child
 * binding.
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

import com.dalsato.vending.R;
import com.dalsato.vending.viewmodel.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Fields are assigned once and marked non-null, so each id must exist in fragment_mine; adding
   * or removing a view means adding or removing both its field and its constructor parameter.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llLv;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llMemberLabel;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  /**
   * The member, menu, number and order TextViews are separate ids rather than a collection, so
   * code that updates them together has to address each field by name.
   */
  @NonNull
  public final TextView tvMemberFive;

  @NonNull
  public final TextView tvMemberFour;

  @NonNull
  public final TextView tvMemberLabel;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvMemberOne;

  @NonNull
  public final TextView tvMemberThree;

  @NonNull
  public final TextView tvMemberTwo;

  @NonNull
  public final TextView tvMenuBaoSun;

  @NonNull
  public final TextView tvMenuEight;

  @NonNull
  public final TextView tvMenuEleven;

  @NonNull
  public final TextView tvMenuFive;

  @NonNull
  public final TextView tvMenuFour;

  @NonNull
  public final TextView tvMenuNine;

  @NonNull
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuSeven;

  @NonNull
  public final TextView tvMenuSix;

  @NonNull
  public final TextView tvMenuTen;

  @NonNull
  public final TextView tvMenuThree;

  @NonNull
  public final TextView tvMenuTwo;

  @NonNull
  public final TextView tvMyOrder;

  /**
   * Each tvNum field has a matching Top field with its own id; the two are distinct views, and
   * this class does not link them.
   */
  @NonNull
  public final TextView tvNumFour;

  @NonNull
  public final TextView tvNumFourTop;

  @NonNull
  public final TextView tvNumOne;

  @NonNull
  public final TextView tvNumOneTop;

  @NonNull
  public final TextView tvNumThree;

  @NonNull
  public final TextView tvNumThreeTop;

  @NonNull
  public final TextView tvNumTwo;

  @NonNull
  public final TextView tvNumTwoTop;

  @NonNull
  public final TextView tvOrderFour;

  @NonNull
  public final TextView tvOrderOne;

  @NonNull
  public final TextView tvOrderThree;

  @NonNull
  public final TextView tvOrderTwo;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Parameters are in alphabetical order of field name rather than layout order, so a subclass
   * must pass its views in exactly this sequence; swapping two TextView arguments still compiles
   * but wires the wrong views to the fields.
   */
  protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ImageView headerImg, ImageView ivSetting,
      LinearLayout llLv, LinearLayout llMember, LinearLayout llMemberLabel, LinearLayout llVip,
      TextView tvAllOrder, TextView tvBtn, TextView tvId, TextView tvLevel, TextView tvMemberFive,
      TextView tvMemberFour, TextView tvMemberLabel, TextView tvMemberLevel, TextView tvMemberOne,
      TextView tvMemberThree, TextView tvMemberTwo, TextView tvMenuBaoSun, TextView tvMenuEight,
      TextView tvMenuEleven, TextView tvMenuFive, TextView tvMenuFour, TextView tvMenuNine,
      TextView tvMenuOne, TextView tvMenuSeven, TextView tvMenuSix, TextView tvMenuTen,
      TextView tvMenuThree, TextView tvMenuTwo, TextView tvMyOrder, TextView tvNumFour,
      TextView tvNumFourTop, TextView tvNumOne, TextView tvNumOneTop, TextView tvNumThree,
      TextView tvNumThreeTop, TextView tvNumTwo, TextView tvNumTwoTop, TextView tvOrderFour,
      TextView tvOrderOne, TextView tvOrderThree, TextView tvOrderTwo, TextView tvPhone) {
    // _localFieldCount is forwarded unchanged and tells the base class how many observable fields
    // this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.headerImg = headerImg;
    this.ivSetting = ivSetting;
    this.llLv = llLv;
    this.llMember = llMember;
    this.llMemberLabel = llMemberLabel;
    this.llVip = llVip;
    this.tvAllOrder = tvAllOrder;
    this.tvBtn = tvBtn;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvMemberFive = tvMemberFive;
    this.tvMemberFour = tvMemberFour;
    this.tvMemberLabel = tvMemberLabel;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberOne = tvMemberOne;
    this.tvMemberThree = tvMemberThree;
    this.tvMemberTwo = tvMemberTwo;
    this.tvMenuBaoSun = tvMenuBaoSun;
    this.tvMenuEight = tvMenuEight;
    this.tvMenuEleven = tvMenuEleven;
    this.tvMenuFive = tvMenuFive;
    this.tvMenuFour = tvMenuFour;
    this.tvMenuNine = tvMenuNine;
    this.tvMenuOne = tvMenuOne;
    this.tvMenuSeven = tvMenuSeven;
    this.tvMenuSix = tvMenuSix;
    this.tvMenuTen = tvMenuTen;
    this.tvMenuThree = tvMenuThree;
    this.tvMenuTwo = tvMenuTwo;
    this.tvMyOrder = tvMyOrder;
    this.tvNumFour = tvNumFour;
    this.tvNumFourTop = tvNumFourTop;
    this.tvNumOne = tvNumOne;
    this.tvNumOneTop = tvNumOneTop;
    this.tvNumThree = tvNumThree;
    this.tvNumThreeTop = tvNumThreeTop;
    this.tvNumTwo = tvNumTwo;
    this.tvNumTwoTop = tvNumTwoTop;
    this.tvOrderFour = tvOrderFour;
    this.tvOrderOne = tvOrderOne;
    this.tvOrderThree = tvOrderThree;
    this.tvOrderTwo = tvOrderTwo;
    this.tvPhone = tvPhone;
  }

  /**
   * Abstract so the layout's subclass decides what storing the model triggers.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When root is non-null its layout params shape the inflated view, and with attachToRoot true
    // the view is also added to root.
    return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Parentless inflation: no parent layout params apply, and the caller attaches getRoot()
    // itself.
    return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, null, false, bindingComponent);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_mine; supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast trusts that fragment_mine maps to this binding type; unlike the inflate methods,
    // the return is not annotated non-null.
    return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
  }
}
