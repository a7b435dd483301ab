/*
 * Holds typed references to the views of the activity_team_manager layout (a RelativeLayout, an
 * ImageView, six TextViews, a TabLayout and a ViewPager) plus the MineViewModel slot that a
 * concrete subclass fills. Its static inflate overloads turn the layout into a binding through
 * DataBindingUtil, either with a given parent and attach flag or with no parent. Its bind
 * overloads wrap a view tree already inflated from that layout. Overloads without a
 * DataBindingComponent substitute DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalsato.vending.R;
import com.dalsato.vending.viewmodel.MineViewModel;

public abstract class ActivityTeamManagerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabLayout;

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

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Takes the views in alphabetical order of field name, which the subclass must match when
   * unpacking its slot array; _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected ActivityTeamManagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout rlTop, TabLayout tabLayout,
      TextView tvNumFive, TextView tvNumFour, TextView tvNumOne, TextView tvNumSix,
      TextView tvNumThree, TextView tvNumTwo, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvNumFive = tvNumFive;
    this.tvNumFour = tvNumFour;
    this.tvNumOne = tvNumOne;
    this.tvNumSix = tvNumSix;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so each concrete binding decides what storing the view model triggers.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTeamManagerBinding>inflate(inflater, R.layout.activity_team_manager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the binding's root
    // view to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTeamManagerBinding>inflate(inflater, R.layout.activity_team_manager, null, false, bindingComponent);
  }

  public static ActivityTeamManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTeamManagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding.bind with the layout id so the library builds the binding for
    // this layout; the cast narrows the result to this type.
    return (ActivityTeamManagerBinding)bind(bindingComponent, view, R.layout.activity_team_manager);
  }
}
