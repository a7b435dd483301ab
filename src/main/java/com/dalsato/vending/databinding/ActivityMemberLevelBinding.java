/*
 * Provides typed, final references to the member level screen's views: four image views (one of
 * them the back button), five progress bars and fourteen text views. It also holds the
 * MineViewModel that a concrete subclass sets. The constructor only stores the views it is handed.
 * The static inflate overloads create a view tree from activity_member_level, and the bind
 * overloads find the binding for an existing one, each shorter overload supplying the default
 * component and delegating.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
 * Holds typed references to the id-bearing views of activity_member_level, plus the MineViewModel
 * variable.
 */
public abstract class ActivityMemberLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ProgressBar progressFive;

  @NonNull
  public final ProgressBar progressFour;

  @NonNull
  public final ProgressBar progressOne;

  @NonNull
  public final ProgressBar progressThree;

  @NonNull
  public final ProgressBar progressTwo;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvLevelBot;

  @NonNull
  public final TextView tvLevelNum;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvNumFive;

  @NonNull
  public final TextView tvNumFour;

  @NonNull
  public final TextView tvNumOne;

  @NonNull
  public final TextView tvNumThree;

  @NonNull
  public final TextView tvNumTwo;

  @NonNull
  public final TextView tvTopNumOne;

  @NonNull
  public final TextView tvTopNumThree;

  @NonNull
  public final TextView tvTopNumTwo;

  /**
   * Null until the subclass's setViewModel runs; getViewModel hands back whatever was last stored,
   * null included.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Twenty-three views arrive in alphabetical field order; the subclass does the casting, so this
   * constructor only stores them.
   */
  protected ActivityMemberLevelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivOne, ImageView ivThree, ImageView ivTwo,
      ProgressBar progressFive, ProgressBar progressFour, ProgressBar progressOne,
      ProgressBar progressThree, ProgressBar progressTwo, TextView tvLabelOne,
      TextView tvLabelTwo, TextView tvLevelBot, TextView tvLevelNum, TextView tvMemberNum,
      TextView tvNextLevel, TextView tvNumFive, TextView tvNumFour, TextView tvNumOne,
      TextView tvNumThree, TextView tvNumTwo, TextView tvTopNumOne, TextView tvTopNumThree,
      TextView tvTopNumTwo) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.progressFive = progressFive;
    this.progressFour = progressFour;
    this.progressOne = progressOne;
    this.progressThree = progressThree;
    this.progressTwo = progressTwo;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLevelBot = tvLevelBot;
    this.tvLevelNum = tvLevelNum;
    this.tvMemberNum = tvMemberNum;
    this.tvNextLevel = tvNextLevel;
    this.tvNumFive = tvNumFive;
    this.tvNumFour = tvNumFour;
    this.tvNumOne = tvNumOne;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
    this.tvTopNumOne = tvTopNumOne;
    this.tvTopNumThree = tvTopNumThree;
    this.tvTopNumTwo = tvTopNumTwo;
  }

  /**
   * The implementation shown only assigns the field; it sets no dirty flag and requests no rebind.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  /**
   * Read-only access to the protected field; writes go through setViewModel.
   */
  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the new view to root, false uses
   * root only for layout parameters.
   */
  @NonNull
  public static ActivityMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_member_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view is not placed in any
   * hierarchy.
   */
  @NonNull
  public static ActivityMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_member_level, null, false, component);
  }

  /**
   * For a view that was already inflated, finds its binding using the default component.
   */
  public static ActivityMemberLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base lookup is cast to this type for the activity_member_level layout id.
   */
  public static ActivityMemberLevelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityMemberLevelBinding)bind(component, view, R.layout.activity_member_level);
  }
}
