/*
 * Gives typed access to three views of the activity_im_webview layout, an ImageView, the top
 * RelativeLayout and a WebView, along with a bound BaseViewModel. The WebView field uses the
 * imported third-party WebView class rather than the platform android.webkit one, so callers
 * configure it through that class's API. The inflate overloads and bind pass
 * R.layout.activity_im_webview to the data binding library. A subclass provides the views and
 * implements setViewModel.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.dalsato.vending.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityImWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final WebView web;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Parameters follow field order ivBack, rlTop, web, and a subclass must pass its views in that
   * order.
   */
  protected ActivityImWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTop, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.web = web;
  }

  /**
   * Typed to the base view model class, so an instance of any of its subclasses can be bound.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the view gets root's layout parameters but is not added to root.
   */
  @NonNull
  public static ActivityImWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_im_webview, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout attributes stay unapplied until the view is
   * placed in a parent.
   */
  @NonNull
  public static ActivityImWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_im_webview, null, false, component);
  }

  public static ActivityImWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the ViewDataBinding built for this layout id to this type.
   */
  public static ActivityImWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityImWebviewBinding)bind(component, view, R.layout.activity_im_webview);
  }
}
