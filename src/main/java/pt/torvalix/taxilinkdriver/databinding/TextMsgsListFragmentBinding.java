/*
 * Declares the typed binding for the text messages list layout. It holds the list and two text
 * views as public final fields and keeps the attached view model for the concrete subclass to
 * read. It also offers static inflate and bind entry points. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the overloads that take one, which
 * inflate or bind R.layout.text_msgs_list_fragment through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msgs_list.TextMsgsListViewModel;

public abstract class TextMsgsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView textMsgsList;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView51;

  @Bindable
  protected TextMsgsListViewModel mViewModel;

  protected TextMsgsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView textMsgsList, TextView textView35, TextView textView51) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMsgsList = textMsgsList;
    this.textView35 = textView35;
    this.textView51 = textView51;
  }

  /**
   * Abstract so that the concrete binding can store the model, mark itself dirty and schedule a
   * rebind; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable TextMsgsListViewModel viewModel);

  @Nullable
  public TextMsgsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TextMsgsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextMsgsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<TextMsgsListFragmentBinding>inflateInternal(inflater, R.layout.text_msgs_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TextMsgsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextMsgsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<TextMsgsListFragmentBinding>inflateInternal(inflater, R.layout.text_msgs_list_fragment, null, false, component);
  }

  public static TextMsgsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextMsgsListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from text_msgs_list_fragment.
    return (TextMsgsListFragmentBinding)bind(component, view, R.layout.text_msgs_list_fragment);
  }
}
