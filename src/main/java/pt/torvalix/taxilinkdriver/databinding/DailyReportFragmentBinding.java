/*
 * Declares the binding type for the daily report layout. It keeps references to a loading view, a
 * print button, a scroll view, a bills table and nine text views, plus the DailyReportViewModel
 * variable. Its static inflate and bind methods all go through R.layout.daily_report_fragment. A
 * subclass implements setViewModel and the binding logic; a caller inflates or binds first and
 * then sets the model.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report.DailyReportViewModel;

/**
 * Holds the views of one inflated daily report layout, with the view references fixed at
 * construction.
 */
public abstract class DailyReportFragmentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dailyReportLoading;

  @NonNull
  public final Button printDailyReportBtn;

  @NonNull
  public final ScrollView servOnGoingScroll;

  /**
   * The bills table is exposed directly, so callers can add or remove its rows in code.
   */
  @NonNull
  public final TableLayout tableBills;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView99;

  /**
   * Marked bindable so it can be observed as a property. It is written by the subclass's
   * setViewModel and returned by getViewModel.
   */
  @Bindable
  protected DailyReportViewModel mViewModel;

  /**
   * Stores each view exactly as passed. The subclass must pass them in this parameter order, since
   * the types alone do not tell the nine TextViews apart.
   */
  protected DailyReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dailyReportLoading, Button printDailyReportBtn, ScrollView servOnGoingScroll,
      TableLayout tableBills, TextView textView100, TextView textView101, TextView textView102,
      TextView textView75, TextView textView76, TextView textView77, TextView textView78,
      TextView textView79, TextView textView99) {
    // _localFieldCount reserves the observable slots the subclass registers LiveData under.
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyReportLoading = dailyReportLoading;
    this.printDailyReportBtn = printDailyReportBtn;
    this.servOnGoingScroll = servOnGoingScroll;
    this.tableBills = tableBills;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.textView99 = textView99;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable DailyReportViewModel viewModel);

  @Nullable
  public DailyReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DailyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DailyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, with attachToRoot meaning the
    // same as for LayoutInflater.
    return ViewDataBinding.<DailyReportFragmentBinding>inflateInternal(inflater, R.layout.daily_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DailyReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DailyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the parent's layout parameters are not applied
    // to the root.
    return ViewDataBinding.<DailyReportFragmentBinding>inflateInternal(inflater, R.layout.daily_report_fragment, null, false, component);
  }

  @NonNull
  public static DailyReportFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static DailyReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on the given view and casts it to this type.
    return (DailyReportFragmentBinding)bind(component, view, R.layout.daily_report_fragment);
  }
}
