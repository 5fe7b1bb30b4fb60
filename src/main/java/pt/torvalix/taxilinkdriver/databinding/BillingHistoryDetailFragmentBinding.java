/*
 * Declares the base binding for R.layout.billing_history_detail_fragment: a final, non-null
 * reference to each laid-out view, a bindable BillingHistoryDetailViewModel, and static factories.
 * The inflate overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, each with that layout id, so the library picks the concrete subclass that
 * builds the instance. Subclasses supply setViewModel; getViewModel just returns mViewModel.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history.billing_history_detail.BillingHistoryDetailViewModel;

public abstract class BillingHistoryDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button annulBillButton;

  @NonNull
  public final View billingHistoryDetailLoading;

  @NonNull
  public final LinearLayout buttonsLL;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final LinearLayout linearLayout111;

  @NonNull
  public final LinearLayout linearLayout121;

  @NonNull
  public final Button printBtnInvoiceReply;

  @NonNull
  public final Button sendByEmail;

  @NonNull
  public final TextView textView801;

  @NonNull
  public final TextView textView811;

  @NonNull
  public final TextView textView821;

  @NonNull
  public final TextView textView831;

  @NonNull
  public final TextView textView841;

  @NonNull
  public final TextView textView851;

  @NonNull
  public final TextView textView861;

  @NonNull
  public final TextView textView871;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView881;

  @NonNull
  public final TextView textView891;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView901;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView911;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView921;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView931;

  @NonNull
  public final TextView textView941;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView951;

  @NonNull
  public final TextView textView961;

  @Bindable
  protected BillingHistoryDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * is stored unchanged in the field of the same name, and no view is looked up here.
   */
  protected BillingHistoryDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button annulBillButton, View billingHistoryDetailLoading,
      LinearLayout buttonsLL, ConstraintLayout constraintLayout9, Guideline guideline11,
      LinearLayout linearLayout111, LinearLayout linearLayout121, Button printBtnInvoiceReply,
      Button sendByEmail, TextView textView801, TextView textView811, TextView textView821,
      TextView textView831, TextView textView841, TextView textView851, TextView textView861,
      TextView textView871, TextView textView88, TextView textView881, TextView textView891,
      TextView textView90, TextView textView901, TextView textView91, TextView textView911,
      TextView textView92, TextView textView921, TextView textView93, TextView textView931,
      TextView textView941, TextView textView95, TextView textView951, TextView textView961) {
    // The base ViewDataBinding must be built first, with the component, root and local field
    // count, before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.annulBillButton = annulBillButton;
    this.billingHistoryDetailLoading = billingHistoryDetailLoading;
    this.buttonsLL = buttonsLL;
    this.constraintLayout9 = constraintLayout9;
    this.guideline11 = guideline11;
    this.linearLayout111 = linearLayout111;
    this.linearLayout121 = linearLayout121;
    this.printBtnInvoiceReply = printBtnInvoiceReply;
    this.sendByEmail = sendByEmail;
    this.textView801 = textView801;
    this.textView811 = textView811;
    this.textView821 = textView821;
    this.textView831 = textView831;
    this.textView841 = textView841;
    this.textView851 = textView851;
    this.textView861 = textView861;
    this.textView871 = textView871;
    this.textView88 = textView88;
    this.textView881 = textView881;
    this.textView891 = textView891;
    this.textView90 = textView90;
    this.textView901 = textView901;
    this.textView91 = textView91;
    this.textView911 = textView911;
    this.textView92 = textView92;
    this.textView921 = textView921;
    this.textView93 = textView93;
    this.textView931 = textView931;
    this.textView941 = textView941;
    this.textView95 = textView95;
    this.textView951 = textView951;
    this.textView961 = textView961;
  }

  /**
   * The concrete binding for the layout implements this; callers set the view model through it
   * rather than writing mViewModel.
   */
  public abstract void setViewModel(@Nullable BillingHistoryDetailViewModel viewModel);

  @Nullable
  public BillingHistoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static BillingHistoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingHistoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the type
    // argument casts the result to this class.
    return ViewDataBinding.<BillingHistoryDetailFragmentBinding>inflateInternal(inflater, R.layout.billing_history_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BillingHistoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, producing a root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingHistoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container's layout parameters apply.
    return ViewDataBinding.<BillingHistoryDetailFragmentBinding>inflateInternal(inflater, R.layout.billing_history_detail_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static BillingHistoryDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingHistoryDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for view under this layout id and casts it to this type.
    return (BillingHistoryDetailFragmentBinding)bind(component, view, R.layout.billing_history_detail_fragment);
  }
}
