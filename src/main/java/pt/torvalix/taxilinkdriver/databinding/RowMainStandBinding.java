/*
 * Gives typed access to the two TextViews of row_main_stand, mainStandRowLicense and
 * mainStandRowPosition. It declares no bindable variables, so callers write those views directly.
 * Static methods inflate the layout or bind an existing root view, using DataBindingUtil's default
 * component unless one is passed.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public abstract class RowMainStandBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainStandRowLicense;

  @NonNull
  public final TextView mainStandRowPosition;

  /**
   * The views come already located; _localFieldCount is passed to the base unchanged.
   */
  protected RowMainStandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainStandRowLicense, TextView mainStandRowPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainStandRowLicense = mainStandRowLicense;
    this.mainStandRowPosition = mainStandRowPosition;
  }

  @NonNull
  public static RowMainStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMainStandBinding>inflateInternal(inflater, R.layout.row_main_stand, root, attachToRoot, component);
  }

  @NonNull
  public static RowMainStandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMainStandBinding>inflateInternal(inflater, R.layout.row_main_stand, null, false, component);
  }

  @NonNull
  public static RowMainStandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMainStandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated row_main_stand layout.
    return (RowMainStandBinding)bind(component, view, R.layout.row_main_stand);
  }
}
