/*
 * Gives typed access to the views of the activity_main layout and holds the bindable
 * MainActivityViewModel, while a concrete subclass supplies setViewModel and the rebinding work.
 * The inflate overloads inflate R.layout.activity_main, and the bind overloads wrap a view that is
 * already inflated. Both go through ViewDataBinding, which picks the implementation class for the
 * layout. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin, so every path ends in inflateInternal or the base bind.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import pt.torvalix.taxilinkdriver.MainActivityViewModel;
import pt.torvalix.taxilinkdriver.R;

/**
 * Typed view holder for the activity_main layout: the toolbar with its back button and status
 * icons, the navigation host and the bottom navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView appTitleImv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView btImageView;

  @NonNull
  public final ImageView gpsImageView;

  @NonNull
  public final ImageView gsmImageView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * The subclass casts each view out of its mapped bindings array and passes it in;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView appTitleImv, ImageView back,
      BottomNavigationView bottomNavigation, ImageView btImageView, ImageView gpsImageView,
      ImageView gsmImageView, FragmentContainerView navHostFragment, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appTitleImv = appTitleImv;
    this.back = back;
    this.bottomNavigation = bottomNavigation;
    this.btImageView = btImageView;
    this.gpsImageView = gpsImageView;
    this.gsmImageView = gsmImageView;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so each concrete binding decides how the model is stored and when the views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the given parent, attaching it only when attachToRoot is true, and
    // returns the binding made for the new root view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view by layout id; the cast assumes the view was inflated
    // from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
