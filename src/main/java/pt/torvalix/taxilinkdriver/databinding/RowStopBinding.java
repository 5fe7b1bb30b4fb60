/*
 * Declares the views and three bindable variables of the row_stop layout (a Stops.StopData, a
 * Location named taxiLoc and a StopListener), with getters that return the stored fields and
 * abstract setters left to a subclass. Static inflate methods create the layout and bind methods
 * wrap an existing view; the overloads without a component pass DataBindingUtil's default one.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.protocol.Stops;
import pt.torvalix.taxilinkdriver.screens.main.stops.StopListener;

public abstract class RowStopBinding extends ViewDataBinding {
  /**
   * Nine views, all non-null and set once by the constructor: three LinearLayouts and six
   * TextViews.
   */
  @NonNull
  public final TextView distStand;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView standFree;

  @NonNull
  public final TextView standName;

  @NonNull
  public final TextView stopLast15;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView155;

  /**
   * Bindable variables: written by subclass setters and returned as stored by the getters below.
   */
  @Bindable
  protected Stops.StopData mStop;

  @Bindable
  protected Location mTaxiLoc;

  @Bindable
  protected StopListener mClickListener;

  /**
   * The subclass passes the located views in this exact parameter order; two LinearLayout or two
   * TextView arguments swapped would still compile yet bind the wrong view.
   */
  protected RowStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distStand, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, TextView standFree, TextView standName, TextView stopLast15,
      TextView textView15, TextView textView155) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distStand = distStand;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.standFree = standFree;
    this.standName = standName;
    this.stopLast15 = stopLast15;
    this.textView15 = textView15;
    this.textView155 = textView155;
  }

  /**
   * Setting the stop, location or listener goes through the subclass implementation.
   */
  public abstract void setStop(@Nullable Stops.StopData stop);

  @Nullable
  public Stops.StopData getStop() {
    return mStop;
  }

  /**
   * The location is a plain android.location.Location and may be null.
   */
  public abstract void setTaxiLoc(@Nullable Location taxiLoc);

  @Nullable
  public Location getTaxiLoc() {
    return mTaxiLoc;
  }

  public abstract void setClickListener(@Nullable StopListener clickListener);

  @Nullable
  public StopListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RowStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_stop, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static RowStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_stop under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<RowStopBinding>inflateInternal(inflater, R.layout.row_stop, root, attachToRoot, component);
  }

  @NonNull
  public static RowStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_stop, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<RowStopBinding>inflateInternal(inflater, R.layout.row_stop, null, false, component);
  }

  public static RowStopBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowStopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a row_stop layout.
    return (RowStopBinding)bind(component, view, R.layout.row_stop);
  }
}
