/*
 * Gives typed access to the views of the scheduled_detail_fragment layout and holds the
 * ScheduledDetailViewModel variable it is bound to. The static inflate and bind methods are the
 * entry points. The overloads without a component pass DataBindingUtil's default component on to
 * the overloads that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id, which return a concrete subclass that fills every field through the
 * protected constructor and implements setViewModel.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.scheduled.ScheduledDetailViewModel;

public abstract class ScheduledDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView attributionZoneTv;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView dateTitleTv;

  @NonNull
  public final TextView dateValueTv;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a plain
   * view, so its own variables and pending bindings are handled through that binding object.
   */
  @NonNull
  public final ServiceFlagsBinding flagsLayout;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final TextView obsTv;

  @NonNull
  public final ConstraintLayout observationsLayout;

  @NonNull
  public final MapView scheduledMapView;

  @NonNull
  public final ScrollView servPickupScroll;

  @NonNull
  public final TextView stopDistanceTv;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView23;

  /**
   * Written only by the subclasses' setViewModel and read back by getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected ScheduledDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed local fields it tracks; the shown
   * implementations pass 1, for flagsLayout.
   */
  protected ScheduledDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attributionZoneTv, ConstraintLayout constraintLayout3,
      TextView dateTitleTv, TextView dateValueTv, ServiceFlagsBinding flagsLayout,
      Guideline guideline26, TextView obsTv, ConstraintLayout observationsLayout,
      MapView scheduledMapView, ScrollView servPickupScroll, TextView stopDistanceTv,
      TextView textView12, TextView textView16, TextView textView18, TextView textView23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributionZoneTv = attributionZoneTv;
    this.constraintLayout3 = constraintLayout3;
    this.dateTitleTv = dateTitleTv;
    this.dateValueTv = dateValueTv;
    this.flagsLayout = flagsLayout;
    this.guideline26 = guideline26;
    this.obsTv = obsTv;
    this.observationsLayout = observationsLayout;
    this.scheduledMapView = scheduledMapView;
    this.servPickupScroll = servPickupScroll;
    this.stopDistanceTv = stopDistanceTv;
    this.textView12 = textView12;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView23 = textView23;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so views update on the
   * next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable ScheduledDetailViewModel viewModel);

  @Nullable
  public ScheduledDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ScheduledDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduledDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree is built, and the binding returned matches that layout.
    return ViewDataBinding.<ScheduledDetailFragmentBinding>inflateInternal(inflater, R.layout.scheduled_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduledDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduledDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view is detached and the caller must add
    // it to a parent itself.
    return ViewDataBinding.<ScheduledDetailFragmentBinding>inflateInternal(inflater, R.layout.scheduled_detail_fragment, null, false, component);
  }

  /**
   * For a view that was already inflated from scheduled_detail_fragment, not for an arbitrary
   * view.
   */
  public static ScheduledDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduledDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding tied to the layout id, so the cast holds only when
    // view comes from this layout.
    return (ScheduledDetailFragmentBinding)bind(component, view, R.layout.scheduled_detail_fragment);
  }
}
