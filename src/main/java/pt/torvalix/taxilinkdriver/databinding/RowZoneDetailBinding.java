/*
 * Holds the license and position text views of a zone detail row from row_zone_detail, and creates
 * that binding by inflating the layout or by attaching to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take it,
 * which call inflateInternal or the inherited bind.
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

public abstract class RowZoneDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView zoneRowLicense;

  @NonNull
  public final TextView zoneRowPosition;

  /**
   * Only stores the two views it is handed; the local field count goes straight to
   * ViewDataBinding.
   */
  protected RowZoneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView zoneRowLicense, TextView zoneRowPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoneRowLicense = zoneRowLicense;
    this.zoneRowPosition = zoneRowPosition;
  }

  @NonNull
  public static RowZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowZoneDetailBinding>inflateInternal(inflater, R.layout.row_zone_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RowZoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached.
    return ViewDataBinding.<RowZoneDetailBinding>inflateInternal(inflater, R.layout.row_zone_detail, null, false, component);
  }

  public static RowZoneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowZoneDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the binding for view; the cast relies on view coming
    // from row_zone_detail.
    return (RowZoneDetailBinding)bind(component, view, R.layout.row_zone_detail);
  }
}
