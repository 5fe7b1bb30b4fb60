/*
 * Declares the binding for the text_msgs_detail_fragment layout. It holds public fields for the
 * included delete button binding and three text views, plus the bindable view model. Static
 * factories either inflate that layout or bind an existing view of it. Subclasses supply
 * setViewModel and fill the fields through the protected constructor.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msg_detail.TextMsgsDetailViewModel;

public abstract class TextMsgsDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TorvalixSecondToolbarButtonBinding deleteBtn;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as is, so callers must handle
   * null.
   */
  @Bindable
  protected TextMsgsDetailViewModel mViewModel;

  protected TextMsgsDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TorvalixSecondToolbarButtonBinding deleteBtn, TextView textView57, TextView textView59,
      TextView textView60) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.textView57 = textView57;
    this.textView59 = textView59;
    this.textView60 = textView60;
  }

  public abstract void setViewModel(@Nullable TextMsgsDetailViewModel viewModel);

  @Nullable
  public TextMsgsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TextMsgsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so both non-deprecated overloads share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static TextMsgsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextMsgsDetailFragmentBinding>inflateInternal(inflater, R.layout.text_msgs_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TextMsgsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static TextMsgsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root.
    return ViewDataBinding.<TextMsgsDetailFragmentBinding>inflateInternal(inflater, R.layout.text_msgs_detail_fragment, null, false, component);
  }

  public static TextMsgsDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static TextMsgsDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a text_msgs_detail_fragment layout.
    return (TextMsgsDetailFragmentBinding)bind(component, view, R.layout.text_msgs_detail_fragment);
  }
}
