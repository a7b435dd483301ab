/*
 * Gives typed access to the views of the activity_feed_back layout and to the MineViewModel bound
 * to it. A caller gets an instance in one of two ways: through an inflate overload, each of which
 * ends in DataBindingUtil.inflate with R.layout.activity_feed_back, or through bind on a view
 * already inflated from that layout. Overloads that take no DataBindingComponent use the default
 * one from DataBindingUtil. A subclass finds the views, passes them to the protected constructor
 * and implements setViewModel. This class stores those views in final fields and hands the model
 * back through getViewModel.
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
 * Holds every view in R.layout.activity_feed_back that has an id, one final field each, plus the
 * bound MineViewModel. The four picture slots each have a container, a frame image and a picture
 * image.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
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
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlPicFour;

  @NonNull
  public final RelativeLayout rlPicOne;

  @NonNull
  public final RelativeLayout rlPicThree;

  @NonNull
  public final RelativeLayout rlPicTwo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBtn;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name, from ivBack to tvBtn, not in layout order,
   * and each is assigned straight to its field. A subclass must pass them in exactly this
   * sequence, or a view of matching type lands silently in the wrong field. _localFieldCount goes
   * to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityFeedBackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFrameFour, ImageView ivFrameOne, ImageView ivFrameThree,
      ImageView ivFrameTwo, ImageView ivPicFour, ImageView ivPicOne, ImageView ivPicThree,
      ImageView ivPicTwo, LinearLayout llParent, RelativeLayout rlPicFour, RelativeLayout rlPicOne,
      RelativeLayout rlPicThree, RelativeLayout rlPicTwo, RelativeLayout rlTop, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFrameFour = ivFrameFour;
    this.ivFrameOne = ivFrameOne;
    this.ivFrameThree = ivFrameThree;
    this.ivFrameTwo = ivFrameTwo;
    this.ivPicFour = ivPicFour;
    this.ivPicOne = ivPicOne;
    this.ivPicThree = ivPicThree;
    this.ivPicTwo = ivPicTwo;
    this.llParent = llParent;
    this.rlPicFour = rlPicFour;
    this.rlPicOne = rlPicOne;
    this.rlPicThree = rlPicThree;
    this.rlPicTwo = rlPicTwo;
    this.rlTop = rlTop;
    this.tvBtn = tvBtn;
  }

  /**
   * The subclass decides whether setting a model also schedules a rebind. getViewModel returns
   * whatever was last stored in mViewModel, which is null until something is set.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false the new view takes root's layout
   * parameters but is not added to root; with root null nothing is attached.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_ attributes on the layout's root element are not applied
   * until the view is added to a parent.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_feed_back, null, false, component);
  }

  /**
   * Same as the two-argument bind, with the default component filled in.
   */
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Delegates to ViewDataBinding's static bind with this layout id, so the binding built is the
    // one for activity_feed_back; the cast narrows the ViewDataBinding result to this type.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
