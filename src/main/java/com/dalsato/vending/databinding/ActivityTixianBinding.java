/*
 * Holds final references to the views of the activity_tixian layout (three EditTexts, a CheckBox,
 * an ImageView, a RelativeLayout, twelve TextViews and a plain View) plus a protected
 * MineViewModel slot. A concrete subclass collects the views and hands them to the protected
 * constructor, which assigns each field once. Callers get an instance through the static inflate
 * overloads, which pass the layout id to DataBindingUtil, or through bind, which wraps a tree
 * already inflated from that layout. Overloads lacking a DataBindingComponent use
 * DataBindingUtil's default.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class ActivityTixianBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkRule;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayTypeName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTypeOne;

  @NonNull
  public final TextView tvTypeTwo;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Typed only as View, so callers needing a specific widget API must cast it themselves.
   */
  @NonNull
  public final View vCode;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of field name with vCode last; the subclass must pass
   * views in this order, because swapping two TextViews would still compile but bind the wrong
   * view.
   */
  protected ActivityTixianBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkRule, EditText etCardNo, EditText etCode, EditText etMoney,
      ImageView ivBack, RelativeLayout rlTop, TextView tvAll, TextView tvDesc, TextView tvIdCard,
      TextView tvName, TextView tvPayTypeName, TextView tvRecord, TextView tvRule, TextView tvScale,
      TextView tvSend, TextView tvTypeOne, TextView tvTypeTwo, TextView tvWithdraw, View vCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkRule = checkRule;
    this.etCardNo = etCardNo;
    this.etCode = etCode;
    this.etMoney = etMoney;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvAll = tvAll;
    this.tvDesc = tvDesc;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvPayTypeName = tvPayTypeName;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.tvScale = tvScale;
    this.tvSend = tvSend;
    this.tvTypeOne = tvTypeOne;
    this.tvTypeTwo = tvTypeTwo;
    this.tvWithdraw = tvWithdraw;
    this.vCode = vCode;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards; attachToRoot true makes the new view a child of
    // root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells DataBindingUtil which binding class to create for the inflated tree.
    return DataBindingUtil.<ActivityTixianBinding>inflate(inflater, R.layout.activity_tixian, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned binding's root stays detached until
    // the caller adds it.
    return DataBindingUtil.<ActivityTixianBinding>inflate(inflater, R.layout.activity_tixian, null, false, bindingComponent);
  }

  public static ActivityTixianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTixianBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes the layout id so the library builds the binding for this layout around the existing
    // view; the cast narrows the result to this class.
    return (ActivityTixianBinding)bind(bindingComponent, view, R.layout.activity_tixian);
  }
}
