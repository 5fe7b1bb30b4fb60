/*
 * Gives typed access to the views of row_offer: the offerAppliedButton and offerRowButton buttons
 * and the offerRowAddress and offerRowDate texts. It also holds a bindable Services.Offer and an
 * OfferClickListener. The setters are abstract and left to a subclass, and the getters return the
 * stored fields. Static methods inflate the layout or bind an existing root view.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.protocol.Services;
import pt.torvalix.taxilinkdriver.screens.main.offers.OfferClickListener;

public abstract class RowOfferBinding extends ViewDataBinding {
  @NonNull
  public final Button offerAppliedButton;

  @NonNull
  public final TextView offerRowAddress;

  @NonNull
  public final Button offerRowButton;

  @NonNull
  public final TextView offerRowDate;

  /**
   * Null until setOffer runs; getOffer returns it as stored.
   */
  @Bindable
  protected Services.Offer mOffer;

  @Bindable
  protected OfferClickListener mClickListener;

  /**
   * The subclass finds the four views and passes them in the order applied button, address, row
   * button, date.
   */
  protected RowOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button offerAppliedButton, TextView offerRowAddress, Button offerRowButton,
      TextView offerRowDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerAppliedButton = offerAppliedButton;
    this.offerRowAddress = offerRowAddress;
    this.offerRowButton = offerRowButton;
    this.offerRowDate = offerRowDate;
  }

  public abstract void setOffer(@Nullable Services.Offer offer);

  @Nullable
  public Services.Offer getOffer() {
    return mOffer;
  }

  public abstract void setClickListener(@Nullable OfferClickListener clickListener);

  @Nullable
  public OfferClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RowOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOfferBinding>inflateInternal(inflater, R.layout.row_offer, root, attachToRoot, component);
  }

  @NonNull
  public static RowOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowOfferBinding>inflateInternal(inflater, R.layout.row_offer, null, false, component);
  }

  @NonNull
  public static RowOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated row_offer layout.
    return (RowOfferBinding)bind(component, view, R.layout.row_offer);
  }
}
