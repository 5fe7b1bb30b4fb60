/*
 * Abstract binding for the billing_fragment layout that holds its views, including six Guideline
 * fields, and a bindable BillingViewModel for subclasses to push into them. All static inflate and
 * bind factories route to ViewDataBinding with R.layout.billing_fragment, using the default
 * component unless one is passed. Subclasses implement setViewModel, and getViewModel returns
 * whatever mViewModel currently holds.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.BillingViewModel;

public abstract class BillingFragmentBinding extends ViewDataBinding {
  /**
   * billingHistory, dailyReport, loadingBilling, newInvoice, printer and shiftReport are typed as
   * plain View, so callers must cast them to use anything beyond View.
   */
  @NonNull
  public final View billingHistory;

  @NonNull
  public final View dailyReport;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final View loadingBilling;

  @NonNull
  public final View newInvoice;

  @NonNull
  public final View printer;

  @NonNull
  public final View shiftReport;

  @Bindable
  protected BillingViewModel mViewModel;

  /**
   * Views arrive in the order listed, and each is stored once; the fields never change afterwards.
   */
  protected BillingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View billingHistory, View dailyReport, Guideline guideline, Guideline guideline1,
      Guideline guideline10, Guideline guideline11, Guideline guideline2, Guideline guideline3,
      View loadingBilling, View newInvoice, View printer, View shiftReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingHistory = billingHistory;
    this.dailyReport = dailyReport;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.loadingBilling = loadingBilling;
    this.newInvoice = newInvoice;
    this.printer = printer;
    this.shiftReport = shiftReport;
  }

  @NonNull
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return BillingFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated view is returned detached.
    return ViewDataBinding.<BillingFragmentBinding>inflateInternal(inflater, R.layout.billing_fragment, null, false, component);
  }

  @NonNull
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return BillingFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<BillingFragmentBinding>inflateInternal(inflater, R.layout.billing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BillingFragmentBinding bind(@NonNull View view) {
    return BillingFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from billing_fragment and holds a binding of this type.
    return (BillingFragmentBinding)bind(component, view, R.layout.billing_fragment);
  }

  /**
   * The argument may be null, so an implementation must handle the model being cleared.
   */
  public abstract void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.BillingViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public BillingViewModel getViewModel() {
    return mViewModel;
  }
}
