/*
 * Declares typed references to the views of main_fragment and a bindable MainViewModel; nine of
 * the references are bindings of included submenu-button layouts. A concrete subclass implements
 * setMainViewModel and passes all 24 references to the protected constructor, which stores each
 * once in a final field. The static factories either inflate main_fragment or bind to a view
 * already inflated from it; the short overloads add DataBindingUtil's default component and
 * delegate to the deprecated long ones, which call inflateInternal or bind. Every reference is
 * @NonNull, so callers use them without null checks.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.MainViewModel;

/**
 * Base binding for main_fragment, shared by the portrait and landscape layouts: the free, stand and
 * zone sections with their state buttons, chronometers, queue list and included submenu buttons.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button availableStopEnterBtn;

  /**
   * This and the other eight fields of type TorvalixSubmenuButtonBinding are bindings of included
   * layouts, not views; reach the buttons through those bindings.
   */
  @NonNull
  public final TorvalixSubmenuButtonBinding availableStopEnterBtnZone;

  @NonNull
  public final LinearLayout freeStateBtn;

  /**
   * There are four separate SwitchMaterial fields (freeSwitch, standSwitch, zoneFreeSwitch,
   * zoneStandSwitch), and each keeps its own checked state.
   */
  @NonNull
  public final SwitchMaterial freeSwitch;

  @NonNull
  public final TorvalixSubmenuButtonBinding grantPlaceBtn;

  @NonNull
  public final TorvalixSubmenuButtonBinding grantPlaceBtnZone;

  /**
   * There are three independent Chronometer widgets (inStopChronometer, inStopChronometerZone,
   * zoneChronometer); each has its own base time and is started and stopped separately.
   */
  @NonNull
  public final Chronometer inStopChronometer;

  @NonNull
  public final Chronometer inStopChronometerZone;

  @NonNull
  public final TorvalixSubmenuButtonBinding leaveStandBtn;

  @NonNull
  public final TorvalixSubmenuButtonBinding leaveStandBtnZone;

  @NonNull
  public final TorvalixSubmenuButtonBinding logout;

  @NonNull
  public final TorvalixSubmenuButtonBinding occupiedBtn;

  @NonNull
  public final TorvalixSubmenuButtonBinding occupiedBtnFree;

  @NonNull
  public final TorvalixSubmenuButtonBinding occupiedBtnZone;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final ImageView profile;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView standList;

  @NonNull
  public final LinearLayout standStateBtn;

  @NonNull
  public final SwitchMaterial standSwitch;

  @NonNull
  public final Chronometer zoneChronometer;

  @NonNull
  public final Button zoneDetailBtn;

  @NonNull
  public final SwitchMaterial zoneFreeSwitch;

  @NonNull
  public final SwitchMaterial zoneStandSwitch;

  @NonNull
  public final LinearLayout zoneStateBtn;

  /**
   * Null until setMainViewModel stores one; getMainViewModel returns it unchanged.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Parameters follow the alphabetical order of the field names. Many share a type (nine submenu
   * bindings, four switches, three chronometers), so a subclass that swaps two still compiles but
   * wires the wrong views.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button availableStopEnterBtn, TorvalixSubmenuButtonBinding availableStopEnterBtnZone,
      LinearLayout freeStateBtn, SwitchMaterial freeSwitch,
      TorvalixSubmenuButtonBinding grantPlaceBtn, TorvalixSubmenuButtonBinding grantPlaceBtnZone,
      Chronometer inStopChronometer, Chronometer inStopChronometerZone,
      TorvalixSubmenuButtonBinding leaveStandBtn, TorvalixSubmenuButtonBinding leaveStandBtnZone,
      TorvalixSubmenuButtonBinding logout, TorvalixSubmenuButtonBinding occupiedBtn,
      TorvalixSubmenuButtonBinding occupiedBtnFree, TorvalixSubmenuButtonBinding occupiedBtnZone,
      LinearLayout orderLayout, ImageView profile, RecyclerView standList,
      LinearLayout standStateBtn, SwitchMaterial standSwitch, Chronometer zoneChronometer,
      Button zoneDetailBtn, SwitchMaterial zoneFreeSwitch, SwitchMaterial zoneStandSwitch,
      LinearLayout zoneStateBtn) {
    // Base state is set up first; each final field gets its only value below.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableStopEnterBtn = availableStopEnterBtn;
    this.availableStopEnterBtnZone = availableStopEnterBtnZone;
    this.freeStateBtn = freeStateBtn;
    this.freeSwitch = freeSwitch;
    this.grantPlaceBtn = grantPlaceBtn;
    this.grantPlaceBtnZone = grantPlaceBtnZone;
    this.inStopChronometer = inStopChronometer;
    this.inStopChronometerZone = inStopChronometerZone;
    this.leaveStandBtn = leaveStandBtn;
    this.leaveStandBtnZone = leaveStandBtnZone;
    this.logout = logout;
    this.occupiedBtn = occupiedBtn;
    this.occupiedBtnFree = occupiedBtnFree;
    this.occupiedBtnZone = occupiedBtnZone;
    this.orderLayout = orderLayout;
    this.profile = profile;
    this.standList = standList;
    this.standStateBtn = standStateBtn;
    this.standSwitch = standSwitch;
    this.zoneChronometer = zoneChronometer;
    this.zoneDetailBtn = zoneDetailBtn;
    this.zoneFreeSwitch = zoneFreeSwitch;
    this.zoneStandSwitch = zoneStandSwitch;
    this.zoneStateBtn = zoneStateBtn;
  }

  /**
   * Each concrete binding decides how the view model is stored.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }

  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from main_fragment.
    return (MainFragmentBinding)bind(component, view, R.layout.main_fragment);
  }
}
