/*
 * Holds typed references to the views of the sumup_payment_fragment layout, namely buttons, an
 * EditText, a progress bar, image and text views, a card and a guideline, together with a
 * SumupPaymentViewModel variable. The static inflate and bind methods build an instance for that
 * layout through ViewDataBinding and fall back to the default binding component. setViewModel is
 * left abstract for a concrete subclass. The view fields are final and set once in the
 * constructor.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.collect.sumup_payment.SumupPaymentViewModel;

public abstract class SumupPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonHistory;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing; it is kept here like any other
   * view with an id.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final ProgressBar progressBar9;

  @NonNull
  public final Button sumupAskForPaymentBtn;

  @NonNull
  public final EditText sumupValue;

  @NonNull
  public final TextView textView1130;

  @NonNull
  public final TextView textView1131;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final Button tryAgainBtn;

  /**
   * Model last stored by setViewModel; it is null until a model is set.
   */
  @Bindable
  protected SumupPaymentViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class as the number of observable slots the
   * subclass watches.
   */
  protected SumupPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonHistory, Guideline guideline25, ImageView imageView10, ImageView imageView12,
      ImageView imageView9, MaterialCardView materialCardView3, ProgressBar progressBar9,
      Button sumupAskForPaymentBtn, EditText sumupValue, TextView textView1130, TextView textView1131,
      TextView textView116, TextView textView117, TextView textView118, TextView textView119,
      Button tryAgainBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHistory = buttonHistory;
    this.guideline25 = guideline25;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.imageView9 = imageView9;
    this.materialCardView3 = materialCardView3;
    this.progressBar9 = progressBar9;
    this.sumupAskForPaymentBtn = sumupAskForPaymentBtn;
    this.sumupValue = sumupValue;
    this.textView1130 = textView1130;
    this.textView1131 = textView1131;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.textView119 = textView119;
    this.tryAgainBtn = tryAgainBtn;
  }

  /**
   * getViewModel reads mViewModel, so an implementation must store the model there for the getter
   * to return it.
   */
  public abstract void setViewModel(@Nullable SumupPaymentViewModel viewModel);

  @Nullable
  public SumupPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SumupPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SumupPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SumupPaymentFragmentBinding>inflateInternal(inflater, R.layout.sumup_payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SumupPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SumupPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a container.
    return ViewDataBinding.<SumupPaymentFragmentBinding>inflateInternal(inflater, R.layout.sumup_payment_fragment, null, false, component);
  }

  public static SumupPaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SumupPaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sumup_payment_fragment.
    return (SumupPaymentFragmentBinding)bind(component, view, R.layout.sumup_payment_fragment);
  }
}
