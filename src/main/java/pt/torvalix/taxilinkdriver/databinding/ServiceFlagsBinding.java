/*
 * Declares the binding for the service_flags layout: a constraint layout holding eleven icon views
 * and one text view, plus three bindable values. The values are a nullable Long of service flags
 * and two int colors. Callers push values through the abstract setters, which the concrete
 * subclass implements by recording the value and scheduling a rebind, while the getters only
 * return the stored fields. The static inflate and bind overloads create or attach the binding for
 * R.layout.service_flags, using the default component when none is given.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public abstract class ServiceFlagsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flagsLayout;

  @NonNull
  public final ImageView imageViewAC;

  @NonNull
  public final ImageView imageViewAnimals;

  @NonNull
  public final ImageView imageViewAppP;

  @NonNull
  public final ImageView imageViewCredit;

  @NonNull
  public final ImageView imageViewEco;

  @NonNull
  public final ImageView imageViewL7;

  @NonNull
  public final ImageView imageViewL9;

  @NonNull
  public final ImageView imageViewMB;

  @NonNull
  public final ImageView imageViewMBD;

  @NonNull
  public final ImageView imageViewMbWay;

  @NonNull
  public final ImageView imageViewRM;

  @NonNull
  public final TextView textView4;

  /**
   * Null until setServiceFlags is called, and null is a different state from 0L.
   */
  @Bindable
  protected Long mServiceFlags;

  /**
   * Zero until setFlagColor runs; the subclass passes this value to every icon binding.
   */
  @Bindable
  protected int mFlagColor;

  /**
   * Zero until setTextColor runs; the subclass applies it to textView4 only.
   */
  @Bindable
  protected int mTextColor;

  /**
   * The view order here must match the order in which the subclass reads the views out of its
   * bindings array.
   */
  protected ServiceFlagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flagsLayout, ImageView imageViewAC, ImageView imageViewAnimals,
      ImageView imageViewAppP, ImageView imageViewCredit, ImageView imageViewEco,
      ImageView imageViewL7, ImageView imageViewL9, ImageView imageViewMB, ImageView imageViewMBD,
      ImageView imageViewMbWay, ImageView imageViewRM, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagsLayout = flagsLayout;
    this.imageViewAC = imageViewAC;
    this.imageViewAnimals = imageViewAnimals;
    this.imageViewAppP = imageViewAppP;
    this.imageViewCredit = imageViewCredit;
    this.imageViewEco = imageViewEco;
    this.imageViewL7 = imageViewL7;
    this.imageViewL9 = imageViewL9;
    this.imageViewMB = imageViewMB;
    this.imageViewMBD = imageViewMBD;
    this.imageViewMbWay = imageViewMbWay;
    this.imageViewRM = imageViewRM;
    this.textView4 = textView4;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. The getter below returns
   * whatever was last passed, including null.
   */
  public abstract void setServiceFlags(@Nullable Long serviceFlags);

  @Nullable
  public Long getServiceFlags() {
    return mServiceFlags;
  }

  public abstract void setFlagColor(int flagColor);

  public int getFlagColor() {
    return mFlagColor;
  }

  public abstract void setTextColor(int textColor);

  public int getTextColor() {
    return mTextColor;
  }

  @NonNull
  public static ServiceFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceFlagsBinding>inflateInternal(inflater, R.layout.service_flags, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceFlagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ServiceFlagsBinding>inflateInternal(inflater, R.layout.service_flags, null, false, component);
  }

  public static ServiceFlagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceFlagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being service_flags.
    return (ServiceFlagsBinding)bind(component, view, R.layout.service_flags);
  }
}
