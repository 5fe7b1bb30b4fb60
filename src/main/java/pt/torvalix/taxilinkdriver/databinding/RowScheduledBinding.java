/*
 * Declares the view and variable fields of the row_scheduled layout and the static ways to obtain
 * its binding: inflate methods create the layout, and bind methods wrap an already inflated view.
 * Overloads without a component pass the default one from DataBindingUtil to the overloads that
 * take one, and a concrete subclass supplies the setters.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.scheduled.ScheduledListener;
import pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache;

public abstract class RowScheduledBinding extends ViewDataBinding {
  @NonNull
  public final TextView offerRowAddress;

  @NonNull
  public final TextView offerRowDate;

  @NonNull
  public final TextView offerRowDistance;

  /**
   * Bindable variables: subclasses write them in their setters, and the getters below only read
   * them back.
   */
  @Bindable
  protected ScheduleServiceCache mScheduleServiceCache;

  @Bindable
  protected ScheduledListener mClickListener;

  /**
   * Receives the views already located by the subclass, in this fixed order; the local field count
   * goes to ViewDataBinding unchanged.
   */
  protected RowScheduledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView offerRowAddress, TextView offerRowDate, TextView offerRowDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerRowAddress = offerRowAddress;
    this.offerRowDate = offerRowDate;
    this.offerRowDistance = offerRowDistance;
  }

  public abstract void setScheduleServiceCache(@Nullable ScheduleServiceCache scheduleServiceCache);

  @Nullable
  public ScheduleServiceCache getScheduleServiceCache() {
    return mScheduleServiceCache;
  }

  public abstract void setClickListener(@Nullable ScheduledListener clickListener);

  @Nullable
  public ScheduledListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RowScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_scheduled, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static RowScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_scheduled under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<RowScheduledBinding>inflateInternal(inflater, R.layout.row_scheduled, root, attachToRoot, component);
  }

  @NonNull
  public static RowScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_scheduled, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static RowScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so no parent's layout params are applied to
    // its root.
    return ViewDataBinding.<RowScheduledBinding>inflateInternal(inflater, R.layout.row_scheduled, null, false, component);
  }

  public static RowScheduledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowScheduledBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_scheduled layout for this cast to hold.
    return (RowScheduledBinding)bind(component, view, R.layout.row_scheduled);
  }
}
