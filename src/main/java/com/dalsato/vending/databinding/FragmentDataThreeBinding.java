/*
 * Declares the typed view holder for fragment_data_three: nineteen public final view references,
 * fifteen TextViews and four CircularProgressBars, plus a nullable DataViewModel slot. Unlike the
 * data one and two bindings, it exposes no field for the root container; the implementation keeps
 * that privately. The inflate overloads create the tree from R.layout.fragment_data_three, and the
 * bind overloads wrap an existing tree. Both return this type. Subclasses supply setViewModel, and
 * getViewModel returns whatever it stored.
 */
package com.dalsato.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsato.vending.R;
import com.dalsato.vending.view.CircularProgressBar;
import com.dalsato.vending.viewmodel.DataViewModel;

public abstract class FragmentDataThreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetailFour;

  @NonNull
  public final TextView tvDetailOne;

  @NonNull
  public final TextView tvDetailThree;

  @NonNull
  public final TextView tvDetailTwo;

  @NonNull
  public final TextView tvNumOne;

  @NonNull
  public final TextView tvNumThree;

  @NonNull
  public final TextView tvNumTwo;

  @NonNull
  public final TextView tvProNumFour;

  @NonNull
  public final TextView tvProNumOne;

  @NonNull
  public final TextView tvProNumThree;

  @NonNull
  public final TextView tvProNumTwo;

  /**
   * tvTitleEight, tvTitleFour, tvTitleSix and tvTitleTwo are CircularProgressBar, not TextView.
   * Code that treats every tvTitle field as a text label will not compile against these four.
   */
  @NonNull
  public final CircularProgressBar tvTitleEight;

  @NonNull
  public final TextView tvTitleFive;

  @NonNull
  public final CircularProgressBar tvTitleFour;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleSeven;

  @NonNull
  public final CircularProgressBar tvTitleSix;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final CircularProgressBar tvTitleTwo;

  @Bindable
  protected DataViewModel mViewModel;

  /**
   * Takes the resolved views in alphabetical parameter order. The implementation passes each one
   * from the layout slot whose id matches, so adding a view means keeping the parameter list and
   * the slot indexes in step.
   */
  protected FragmentDataThreeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvDetailFour, TextView tvDetailOne, TextView tvDetailThree,
      TextView tvDetailTwo, TextView tvNumOne, TextView tvNumThree, TextView tvNumTwo,
      TextView tvProNumFour, TextView tvProNumOne, TextView tvProNumThree, TextView tvProNumTwo,
      CircularProgressBar tvTitleEight, TextView tvTitleFive, CircularProgressBar tvTitleFour,
      TextView tvTitleOne, TextView tvTitleSeven, CircularProgressBar tvTitleSix,
      TextView tvTitleThree, CircularProgressBar tvTitleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailFour = tvDetailFour;
    this.tvDetailOne = tvDetailOne;
    this.tvDetailThree = tvDetailThree;
    this.tvDetailTwo = tvDetailTwo;
    this.tvNumOne = tvNumOne;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
    this.tvProNumFour = tvProNumFour;
    this.tvProNumOne = tvProNumOne;
    this.tvProNumThree = tvProNumThree;
    this.tvProNumTwo = tvProNumTwo;
    this.tvTitleEight = tvTitleEight;
    this.tvTitleFive = tvTitleFive;
    this.tvTitleFour = tvTitleFour;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleSeven = tvTitleSeven;
    this.tvTitleSix = tvTitleSix;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
  }

  public abstract void setViewModel(@Nullable DataViewModel viewModel);

  @Nullable
  public DataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDataThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. Root, when given, supplies layout parameters, and
    // attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Every root-taking inflate path ends here with the fragment_data_three layout id.
    return DataBindingUtil.<FragmentDataThreeBinding>inflate(inflater, R.layout.fragment_data_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent to supply layout parameters.
    return DataBindingUtil.<FragmentDataThreeBinding>inflate(inflater, R.layout.fragment_data_three, null, false, component);
  }

  public static FragmentDataThreeBinding bind(@NonNull View view) {
    // Delegates with the default component, so custom binding adapters are only used through the
    // two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDataThreeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Narrows the base ViewDataBinding result to this type for fragment_data_three.
    return (FragmentDataThreeBinding)bind(component, view, R.layout.fragment_data_three);
  }
}
