/*
 * Declares the binding for the service_manual_fragment layout: a constraint layout root with a
 * free button, a navigate button, a title text and a chronometer, plus one bindable
 * ServiceManualViewModel. The concrete subclasses implement setViewModel by storing the model and
 * scheduling a rebind, and getViewModel returns whatever was last set. The static inflate and bind
 * overloads create or attach the binding by that layout id, falling back to DataBindingUtil's
 * default component.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.services.service_manual.ServiceManualViewModel;

public abstract class ServiceManualFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button freeBtn;

  @NonNull
  public final ConstraintLayout manualLayout;

  @NonNull
  public final TextView manualTitle;

  @NonNull
  public final Button navigateBtn;

  @NonNull
  public final Chronometer occupiedChronometer;

  /**
   * Null until setViewModel runs; both subclasses check for null before reading it during binding.
   */
  @Bindable
  protected ServiceManualViewModel mViewModel;

  /**
   * The parameter order must line up with the slot casts in the subclasses' private constructors.
   */
  protected ServiceManualFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button freeBtn, ConstraintLayout manualLayout, TextView manualTitle,
      Button navigateBtn, Chronometer occupiedChronometer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeBtn = freeBtn;
    this.manualLayout = manualLayout;
    this.manualTitle = manualTitle;
    this.navigateBtn = navigateBtn;
    this.occupiedChronometer = occupiedChronometer;
  }

  /**
   * ServiceManualFragmentBindingImpl and ServiceManualFragmentBindingLandImpl implement this with
   * the same logic.
   */
  public abstract void setViewModel(@Nullable ServiceManualViewModel viewModel);

  @Nullable
  public ServiceManualViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceManualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceManualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceManualFragmentBinding>inflateInternal(inflater, R.layout.service_manual_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceManualFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceManualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ServiceManualFragmentBinding>inflateInternal(inflater, R.layout.service_manual_fragment, null, false, component);
  }

  public static ServiceManualFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceManualFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from service_manual_fragment.
    return (ServiceManualFragmentBinding)bind(component, view, R.layout.service_manual_fragment);
  }
}
