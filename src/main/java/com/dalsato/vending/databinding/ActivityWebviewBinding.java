/*
 * Holds the web screen's back icon, top bar, title text and WebView, and offers static factories
 * that build the binding from activity_webview. The inflate overloads differ only in whether a
 * parent and attach flag are given and whether a component is passed. The short forms fall back to
 * DataBindingUtil's default component. The bind overloads wrap an already inflated view. The view
 * model here is typed as the mvvm library's BaseViewModel, and a subclass supplies setViewModel.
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

import com.tencent.smtt.sdk.WebView;
import com.dalsato.vending.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvTitle;
    /**
     * The WebView type is the one imported from com.tencent.smtt.sdk, not android.webkit.WebView,
     * so calls go to that library's API.
     */
    @NonNull
    public final WebView webView;
    /**
     * getViewModel returns null until setViewModel has stored a value.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * All four views must be supplied already found, and each is kept unchanged in a final field.
     */
    protected ActivityWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, RelativeLayout rlTop, TextView tvTitle, WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlTop = rlTop;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // attachToRoot true adds the new view to root. false only uses root for layout parameters,
        // and null is allowed then.
        return androidx.databinding.DataBindingUtil.<ActivityWebviewBinding>inflate(inflater, com.dalsato.vending.R.layout.activity_webview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Passes null and false, so the inflated tree stands alone without container layout
        // parameters.
        return DataBindingUtil.<ActivityWebviewBinding>inflate(inflater, R.layout.activity_webview, null, false, component);
    }
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The base bind is given activity_webview as the layout id, and its result is cast to this
        // type.
        return (ActivityWebviewBinding)bind(component, view, com.dalsato.vending.R.layout.activity_webview);
    }
}
