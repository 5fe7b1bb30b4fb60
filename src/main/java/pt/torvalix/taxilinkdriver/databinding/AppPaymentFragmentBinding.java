/*
 * Abstract typed holder for the app_payment_fragment layout: it exposes sixteen child views
 * (buttons, an EditText, LinearLayouts, ImageViews, ProgressBars, a MaterialCardView and a
 * TextView) plus an optional AppPaymentViewModel. Static factories inflate the layout or bind an
 * inflated one through ViewDataBinding, each using R.layout.app_payment_fragment so the base class
 * builds the matching concrete binding. The concrete subclass fills the view fields from its
 * binding array and implements setViewModel.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.collect.app_payment.AppPaymentViewModel;

public abstract class AppPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button advanceFromPaymentBtn;

  @NonNull
  public final EditText appPaymentEditText;

  @NonNull
  public final Button cancelCheckout;

  @NonNull
  public final LinearLayout canceledCheckoutLayout;

  @NonNull
  public final LinearLayout completedCheckoutLayout;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final Button paidInTaxiBtn;

  @NonNull
  public final LinearLayout processingLayout;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final Button receiveBtn;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final LinearLayout waitingCancelLayout;

  /**
   * Bindable model set through the subclass's setViewModel and read through getViewModel; it stays
   * null until assigned.
   */
  @Bindable
  protected AppPaymentViewModel mViewModel;

  /**
   * Each argument arrives already cast by the subclass in the order declared here; a reordered
   * argument would put the wrong view into a field.
   */
  protected AppPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button advanceFromPaymentBtn, EditText appPaymentEditText, Button cancelCheckout,
      LinearLayout canceledCheckoutLayout, LinearLayout completedCheckoutLayout,
      ImageView imageView10, ImageView imageView9, LinearLayout linearLayout10,
      MaterialCardView materialCardView2, Button paidInTaxiBtn, LinearLayout processingLayout,
      ProgressBar progressBar3, ProgressBar progressBar4, Button receiveBtn, TextView textView9,
      LinearLayout waitingCancelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceFromPaymentBtn = advanceFromPaymentBtn;
    this.appPaymentEditText = appPaymentEditText;
    this.cancelCheckout = cancelCheckout;
    this.canceledCheckoutLayout = canceledCheckoutLayout;
    this.completedCheckoutLayout = completedCheckoutLayout;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.linearLayout10 = linearLayout10;
    this.materialCardView2 = materialCardView2;
    this.paidInTaxiBtn = paidInTaxiBtn;
    this.processingLayout = processingLayout;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.receiveBtn = receiveBtn;
    this.textView9 = textView9;
    this.waitingCancelLayout = waitingCancelLayout;
  }

  /**
   * The concrete binding decides whether assigning the model marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AppPaymentViewModel viewModel);

  @Nullable
  public AppPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; root is the parent for layout parameters, and
   * attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static AppPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the parentless variant; inflateInternal inflates the layout
   * and returns its binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static AppPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppPaymentFragmentBinding>inflateInternal(inflater, R.layout.app_payment_fragment, root, attachToRoot, component);
  }

  /**
   * Parentless inflation with the default component, for callers that attach the root themselves.
   */
  @NonNull
  public static AppPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is never attached to any container.
   */
  @NonNull
  @Deprecated
  public static AppPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppPaymentFragmentBinding>inflateInternal(inflater, R.layout.app_payment_fragment, null, false, component);
  }

  /**
   * Binds an already-inflated view instead of inflating a fresh one, using the default component.
   */
  public static AppPaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class create the binding class for that layout, and the result is
   * cast to this abstract type.
   */
  @Deprecated
  public static AppPaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppPaymentFragmentBinding)bind(component, view, R.layout.app_payment_fragment);
  }
}
