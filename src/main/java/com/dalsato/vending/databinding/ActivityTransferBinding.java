/*
 * Holds final references to the views of the activity_transfer layout (two EditTexts, an
 * ImageView, a RelativeLayout, four TextViews and a plain View) along with a protected
 * MineViewModel slot that a concrete subclass fills through setViewModel. Instances come from the
 * static inflate overloads, which pass the layout id to DataBindingUtil, or from bind, which wraps
 * an already inflated tree of that layout. Overloads without a DataBindingComponent use
 * DataBindingUtil's default.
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

public abstract class ActivityTransferBinding extends ViewDataBinding {

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBut;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRecord;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vCode;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name; a subclass that passed the two EditTexts, or
   * two TextViews, in swapped order would compile but bind the wrong widgets.
   */
  protected ActivityTransferBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etAccount, EditText etMoney, ImageView ivBack,
      RelativeLayout rlTop, TextView tvAll, TextView tvBut, TextView tvDesc, TextView tvRecord,
      View vCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etMoney = etMoney;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvAll = tvAll;
    this.tvBut = tvBut;
    this.tvDesc = tvDesc;
    this.tvRecord = tvRecord;
    this.vCode = vCode;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false keeps it detached and uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTransferBinding>inflate(inflater, R.layout.activity_transfer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the binding's root is left detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTransferBinding>inflate(inflater, R.layout.activity_transfer, null, false, bindingComponent);
  }

  public static ActivityTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTransferBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the activity_transfer layout id so the library builds this binding around the given
    // view; the cast narrows the result to this type.
    return (ActivityTransferBinding)bind(bindingComponent, view, R.layout.activity_transfer);
  }
}
