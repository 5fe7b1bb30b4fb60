/*
 * Gives typed access to the views of the offers_fragment layout (a radio group with two radio
 * buttons, a RecyclerView and a text view) plus the OffersViewModel bound to it. The inflate and
 * bind factories forward the layout resource to ViewDataBinding, which creates the concrete
 * subclass and passes the located views to the constructor; setViewModel is left to that subclass,
 * and getViewModel returns the field it writes.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.offers.OffersViewModel;

public abstract class OffersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup fragmentSelectorRG;

  @NonNull
  public final RecyclerView offersList;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final TextView textView4;

  @Bindable
  protected OffersViewModel mViewModel;

  protected OffersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup fragmentSelectorRG, RecyclerView offersList, RadioButton radio0,
      RadioButton radio1, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSelectorRG = fragmentSelectorRG;
    this.offersList = offersList;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.textView4 = textView4;
  }

  public abstract void setViewModel(@Nullable OffersViewModel viewModel);

  @Nullable
  public OffersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static OffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OffersFragmentBinding>inflateInternal(inflater, R.layout.offers_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OffersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<OffersFragmentBinding>inflateInternal(inflater, R.layout.offers_fragment, null, false, component);
  }

  public static OffersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OffersFragmentBinding)bind(component, view, R.layout.offers_fragment);
  }
}
