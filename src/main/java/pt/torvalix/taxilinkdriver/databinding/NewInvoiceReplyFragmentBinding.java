/*
 * Holds typed references to the views of the new_invoice_reply_fragment layout, together with a
 * slot for a NewInvoiceReplyViewModel. Most of these views are text views, with two buttons, a
 * guideline and three linear layouts. A concrete subclass passes each view into the protected
 * constructor, which stores it in a final field. The static inflate and bind methods create or
 * attach the binding using that layout id, with the default component used when none is given.
 * setViewModel is left abstract for the subclass.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.new_invoice_reply.NewInvoiceReplyViewModel;

public abstract class NewInvoiceReplyFragmentBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is set once by the constructor from the matching argument and
   * is not reassigned afterwards.
   */
  @NonNull
  public final LinearLayout buttonsLL;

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
  public final TextView textView951;

  @NonNull
  public final TextView textView955;

  @NonNull
  public final TextView textView961;

  /**
   * Bindable so a change to the viewModel property can be announced; it stays null until the
   * subclass's setViewModel stores a value.
   */
  @Bindable
  protected NewInvoiceReplyViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Most of
   * the following arguments are TextView, so their order must match the subclass call exactly, or
   * views land in the wrong fields without any compile error.
   */
  protected NewInvoiceReplyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonsLL, Guideline guideline11,
      LinearLayout linearLayout111, LinearLayout linearLayout121, Button printBtnInvoiceReply,
      Button sendByEmail, TextView textView801, TextView textView811, TextView textView821,
      TextView textView831, TextView textView841, TextView textView851, TextView textView861,
      TextView textView871, TextView textView881, TextView textView891, TextView textView90,
      TextView textView901, TextView textView91, TextView textView911, TextView textView92,
      TextView textView921, TextView textView93, TextView textView931, TextView textView941,
      TextView textView951, TextView textView955, TextView textView961) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLL = buttonsLL;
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
    this.textView951 = textView951;
    this.textView955 = textView955;
    this.textView961 = textView961;
  }

  /**
   * Left to the concrete binding, which decides how the new view model reaches the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable NewInvoiceReplyViewModel viewModel);

  @Nullable
  public NewInvoiceReplyViewModel getViewModel() {
    // Returns the last stored view model, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static NewInvoiceReplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies DataBindingUtil.getDefaultComponent() and keeps the caller's root and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewInvoiceReplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.new_invoice_reply_fragment through inflateInternal with the given
    // component and returns the binding typed as this class.
    return ViewDataBinding.<NewInvoiceReplyFragmentBinding>inflateInternal(inflater, R.layout.new_invoice_reply_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewInvoiceReplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewInvoiceReplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the new hierarchy is returned detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<NewInvoiceReplyFragmentBinding>inflateInternal(inflater, R.layout.new_invoice_reply_fragment, null, false, component);
  }

  public static NewInvoiceReplyFragmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewInvoiceReplyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the new_invoice_reply_fragment layout id; the cast
    // requires view to have been inflated from that layout.
    return (NewInvoiceReplyFragmentBinding)bind(component, view, R.layout.new_invoice_reply_fragment);
  }
}
