/*
 * Holds typed references to the views of the new_invoice_fragment layout, along with a slot for a
 * NewInvoiceViewModel, and offers static ways to create or attach such a binding. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with that layout id, while the bind overloads
 * attach to a view that is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and passes each
 * view into the protected constructor, which stores it in a final field.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.NewInvoiceViewModel;

public abstract class NewInvoiceFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the argument of the same name; the
   * non-null annotation documents the contract, and the constructor stores the argument as given.
   */
  @NonNull
  public final RadioButton card;

  @NonNull
  public final ImageButton changeCountryBtn;

  @NonNull
  public final LinearLayoutCompat changeCountryLayout;

  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final RadioButton credit;

  @NonNull
  public final EditText destEdit;

  @NonNull
  public final LinearLayout destinationAddrLayout;

  @NonNull
  public final Button emitButton;

  @NonNull
  public final Button loadAddressesBtn;

  @NonNull
  public final RadioButton money;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ScrollView newBillParent;

  @NonNull
  public final ConstraintLayout newInvoiceMainLayout;

  @NonNull
  public final ConstraintLayout newInvoiceParent;

  @NonNull
  public final ImageButton nifCountryBtn;

  @NonNull
  public final EditText nifInputNewInvoice;

  @NonNull
  public final LinearLayout nifLayout;

  @NonNull
  public final TextInputEditText observationsEdit;

  @NonNull
  public final TextInputLayout observationsLayout;

  @NonNull
  public final EditText othersEdit;

  @NonNull
  public final LinearLayout othersLayout;

  @NonNull
  public final ConstraintLayout paymentModalLayout;

  @NonNull
  public final EditText pickupEdit;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Button selectPaymentBtn;

  @NonNull
  public final LinearLayout startAddrLayout;

  @NonNull
  public final EditText suplementsEdit;

  @NonNull
  public final LinearLayout suplementsLayout;

  @NonNull
  public final EditText taximeterEdit;

  @NonNull
  public final LinearLayout taximeterLayout;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView94;

  /**
   * Bindable so a change to the viewModel property can be announced. The subclass's setViewModel
   * writes it, getViewModel reads it, and it stays null until set.
   */
  @Bindable
  protected NewInvoiceViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * registers. The view arguments must come in exactly this order: many share a type, so a swap
   * would still compile yet wire the wrong view.
   */
  protected NewInvoiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton card, ImageButton changeCountryBtn, LinearLayoutCompat changeCountryLayout,
      LinearLayout costLayout, RadioButton credit, EditText destEdit,
      LinearLayout destinationAddrLayout, Button emitButton, Button loadAddressesBtn,
      RadioButton money, EditText nameEdit, LinearLayout nameLayout, ScrollView newBillParent,
      ConstraintLayout newInvoiceMainLayout, ConstraintLayout newInvoiceParent,
      ImageButton nifCountryBtn, EditText nifInputNewInvoice, LinearLayout nifLayout,
      TextInputEditText observationsEdit, TextInputLayout observationsLayout, EditText othersEdit,
      LinearLayout othersLayout, ConstraintLayout paymentModalLayout, EditText pickupEdit,
      ProgressBar progressBar5, RadioGroup radioGroup, Button selectPaymentBtn,
      LinearLayout startAddrLayout, EditText suplementsEdit, LinearLayout suplementsLayout,
      EditText taximeterEdit, LinearLayout taximeterLayout, TextView textView103,
      TextView textView63, TextView textView64, TextView textView87, TextView textView94) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.changeCountryBtn = changeCountryBtn;
    this.changeCountryLayout = changeCountryLayout;
    this.costLayout = costLayout;
    this.credit = credit;
    this.destEdit = destEdit;
    this.destinationAddrLayout = destinationAddrLayout;
    this.emitButton = emitButton;
    this.loadAddressesBtn = loadAddressesBtn;
    this.money = money;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.newBillParent = newBillParent;
    this.newInvoiceMainLayout = newInvoiceMainLayout;
    this.newInvoiceParent = newInvoiceParent;
    this.nifCountryBtn = nifCountryBtn;
    this.nifInputNewInvoice = nifInputNewInvoice;
    this.nifLayout = nifLayout;
    this.observationsEdit = observationsEdit;
    this.observationsLayout = observationsLayout;
    this.othersEdit = othersEdit;
    this.othersLayout = othersLayout;
    this.paymentModalLayout = paymentModalLayout;
    this.pickupEdit = pickupEdit;
    this.progressBar5 = progressBar5;
    this.radioGroup = radioGroup;
    this.selectPaymentBtn = selectPaymentBtn;
    this.startAddrLayout = startAddrLayout;
    this.suplementsEdit = suplementsEdit;
    this.suplementsLayout = suplementsLayout;
    this.taximeterEdit = taximeterEdit;
    this.taximeterLayout = taximeterLayout;
    this.textView103 = textView103;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView87 = textView87;
    this.textView94 = textView94;
  }

  public abstract void setViewModel(@Nullable NewInvoiceViewModel viewModel);

  @Nullable
  public NewInvoiceViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, or null if nothing has been set.
    return mViewModel;
  }

  @NonNull
  public static NewInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the new hierarchy is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.new_invoice_fragment with the given component and returns
    // its binding typed as this class.
    return ViewDataBinding.<NewInvoiceFragmentBinding>inflateInternal(inflater, R.layout.new_invoice_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout's root element gets no parent against which to resolve its
    // layout parameters.
    return ViewDataBinding.<NewInvoiceFragmentBinding>inflateInternal(inflater, R.layout.new_invoice_fragment, null, false, component);
  }

  public static NewInvoiceFragmentBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from new_invoice_fragment instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewInvoiceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the new_invoice_fragment layout id; the result is cast
    // to this class, so view must come from that layout.
    return (NewInvoiceFragmentBinding)bind(component, view, R.layout.new_invoice_fragment);
  }
}
