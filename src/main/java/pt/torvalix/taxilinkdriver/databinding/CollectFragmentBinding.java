/*
 * Holds the two option views of collect_fragment, with no layout variables. The inflate overloads
 * inflate R.layout.collect_fragment and the bind overloads wrap an existing view; both paths go
 * through ViewDataBinding. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public abstract class CollectFragmentBinding extends ViewDataBinding {
  /**
   * Typed only as View; callers that need a specific widget type must cast.
   */
  @NonNull
  public final View mbwayOption;

  @NonNull
  public final View sumupOption;

  /**
   * The shown implementations pass 0 as the local field count, since nothing is observed.
   */
  protected CollectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mbwayOption, View sumupOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbwayOption = mbwayOption;
    this.sumupOption = sumupOption;
  }

  @NonNull
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true and returns the binding for the new view.
    return ViewDataBinding.<CollectFragmentBinding>inflateInternal(inflater, R.layout.collect_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view is detached.
    return ViewDataBinding.<CollectFragmentBinding>inflateInternal(inflater, R.layout.collect_fragment, null, false, component);
  }

  public static CollectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from collect_fragment.
    return (CollectFragmentBinding)bind(component, view, R.layout.collect_fragment);
  }
}
