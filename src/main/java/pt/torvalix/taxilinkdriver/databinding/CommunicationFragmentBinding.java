/*
 * Holds typed references to the views of the communication_fragment layout and its bindable
 * CommunicationViewModel, and offers static factories that either inflate that layout or attach to
 * a view already inflated from it. A concrete subclass implements setViewModel and hands the
 * looked-up views to the protected constructor, which stores each in a final field once. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id; the short
 * overloads add DataBindingUtil's default component and delegate to the deprecated long ones.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.communication.CommunicationViewModel;

public abstract class CommunicationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View commsCentralContact;

  @NonNull
  public final View commsText;

  @NonNull
  public final View commsVoice;

  @NonNull
  public final Guideline guideline;

  @Nullable
  public final Guideline guideline1;

  @Nullable
  public final Guideline guideline12;

  @Nullable
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline2;

  @Nullable
  public final Guideline guideline3;

  /**
   * Null until setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected CommunicationViewModel mViewModel;

  protected CommunicationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commsCentralContact, View commsText, View commsVoice, Guideline guideline,
      Guideline guideline1, Guideline guideline12, Guideline guideline13, Guideline guideline2,
      Guideline guideline3) {
    // The final view fields can be assigned only here, so a subclass must pass every view at
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.commsCentralContact = commsCentralContact;
    this.commsText = commsText;
    this.commsVoice = commsVoice;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
  }

  public abstract void setViewModel(@Nullable CommunicationViewModel viewModel);

  @Nullable
  public CommunicationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommunicationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.communication_fragment, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static CommunicationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated tree
    // is added to root at once.
    return ViewDataBinding.<CommunicationFragmentBinding>inflateInternal(inflater, R.layout.communication_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommunicationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.communication_fragment, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static CommunicationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<CommunicationFragmentBinding>inflateInternal(inflater, R.layout.communication_fragment, null, false, component);
  }

  public static CommunicationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommunicationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from communication_fragment.
    return (CommunicationFragmentBinding)bind(component, view, R.layout.communication_fragment);
  }
}
