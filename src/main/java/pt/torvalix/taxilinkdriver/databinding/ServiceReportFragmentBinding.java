/*
 * Gives code typed access to the widgets of the service report layout and to the view model bound
 * to it. A subclass fills the final widget fields through the protected constructor and implements
 * setViewModel. The static inflate overloads inflate R.layout.service_report_fragment, and the
 * bind overloads attach to a view tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id. The object returned is the concrete
 * binding that the data binding library maps to that layout.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.services.service_report.ServiceReportViewModel;

/**
 * Callers reach widgets through these public final fields instead of calling findViewById. Each
 * field is set once, in the constructor.
 */
public abstract class ServiceReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox baggageCheckBox;

  @NonNull
  public final MaterialCheckBox callCheckBox;

  @NonNull
  public final ConstraintLayout constL;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final TextInputEditText observationsEdit;

  @NonNull
  public final CheckBox petCheckBox;

  @NonNull
  public final MaterialButton reportButton;

  @NonNull
  public final ScrollView servPickupScroll;

  @NonNull
  public final TextView suplementsLabel;

  @NonNull
  public final EditText taximeterEditText;

  @NonNull
  public final TextView taximeterLabel;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @Bindable
  protected ServiceReportViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the subclass will register.
   * The widget parameters must come in the same order as the subclass passes them, because they
   * are matched by position and not by name.
   */
  protected ServiceReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox baggageCheckBox, MaterialCheckBox callCheckBox, ConstraintLayout constL,
      ConstraintLayout constraintLayout5, Guideline guideline18,
      TextInputEditText observationsEdit, CheckBox petCheckBox, MaterialButton reportButton,
      ScrollView servPickupScroll, TextView suplementsLabel, EditText taximeterEditText,
      TextView taximeterLabel, TextInputLayout textInputLayout, TextView textView26,
      TextView textView45, TextView textView46, TextView textView47) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageCheckBox = baggageCheckBox;
    this.callCheckBox = callCheckBox;
    this.constL = constL;
    this.constraintLayout5 = constraintLayout5;
    this.guideline18 = guideline18;
    this.observationsEdit = observationsEdit;
    this.petCheckBox = petCheckBox;
    this.reportButton = reportButton;
    this.servPickupScroll = servPickupScroll;
    this.suplementsLabel = suplementsLabel;
    this.taximeterEditText = taximeterEditText;
    this.taximeterLabel = taximeterLabel;
    this.textInputLayout = textInputLayout;
    this.textView26 = textView26;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
  }

  /**
   * An implementation stores the model, marks the binding dirty and schedules a rebind. A null
   * model is accepted; the widgets then show default values.
   */
  public abstract void setViewModel(@Nullable ServiceReportViewModel viewModel);

  /**
   * Returns the model set last, or null before any setViewModel call.
   */
  @Nullable
  public ServiceReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With it true, the inflated tree
   * is added to root as a child.
   */
  @NonNull
  public static ServiceReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the given component. It
    // returns the binding, not the inflated view.
    return ViewDataBinding.<ServiceReportFragmentBinding>inflateInternal(inflater, R.layout.service_report_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters that depend on a parent are not applied, and
   * nothing is attached.
   */
  @NonNull
  public static ServiceReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceReportFragmentBinding>inflateInternal(inflater, R.layout.service_report_fragment, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from service_report_fragment, because the result
   * is cast to this binding type.
   */
  public static ServiceReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceReportFragmentBinding)bind(component, view, R.layout.service_report_fragment);
  }
}
