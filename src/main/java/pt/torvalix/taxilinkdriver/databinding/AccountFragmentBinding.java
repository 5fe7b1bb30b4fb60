/*
 * Holds typed references to the views of the account screen layout, along with the
 * AccountViewModel bound to it. It also offers static factories that either inflate that layout or
 * attach to a view tree that already exists. Each factory without a component argument passes the
 * default component to its counterpart, which calls the base-class inflate or bind keyed by the
 * account layout id. A concrete subclass fills the view fields through the protected constructor
 * and implements setViewModel, while getViewModel just returns the stored field.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.account.AccountViewModel;

/**
 * Abstract because a subclass supplies the mapping from the layout's views to these fields and the
 * logic that refreshes them when the view model changes.
 */
public abstract class AccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final Button chargeMbWayBtn;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final View loadingAccount;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final LinearLayout modalLayout;

  @NonNull
  public final Button refCloseBtn;

  @NonNull
  public final Button showModalBtn;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView58;

  /**
   * Written only by the subclass's setViewModel, so it stays null until a view model is set.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * The _localFieldCount argument is the number of observable sources the subclass tracks, and
   * each view field is final and assigned exactly once here.
   */
  protected AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountList, Button chargeMbWayBtn, Guideline guideline,
      LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9,
      View loadingAccount, MaterialCardView materialCardView, LinearLayout modalLayout,
      Button refCloseBtn, Button showModalBtn, TextView textView42, TextView textView50,
      TextView textView52, TextView textView53, TextView textView54, TextView textView55,
      TextView textView56, TextView textView58) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountList = accountList;
    this.chargeMbWayBtn = chargeMbWayBtn;
    this.guideline = guideline;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.loadingAccount = loadingAccount;
    this.materialCardView = materialCardView;
    this.modalLayout = modalLayout;
    this.refCloseBtn = refCloseBtn;
    this.showModalBtn = showModalBtn;
    this.textView42 = textView42;
    this.textView50 = textView50;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView58 = textView58;
  }

  /**
   * The implementation must store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    // Returns null before any view model has been set or after null was set.
    return mViewModel;
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and with attachToRoot true the inflated tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument form but with an explicit binding component instead of the
    // default one.
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no parent layout parameters and is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, null, false, component);
  }

  /**
   * Meant for a view tree already inflated from the account layout, such as a fragment's root
   * view.
   */
  public static AccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the account layout id, so the result is cast to this type.
    return (AccountFragmentBinding)bind(component, view, R.layout.account_fragment);
  }
}
