/*
 * Holds the two TextViews of the row_service_history layout and offers inflate and bind helpers
 * that return this binding; it declares no bindable variables, so nothing here writes their text.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

/**
 * Abstract: a subclass supplies the view lookup and binding logic.
 */
public abstract class RowServiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyPhrase;

  @NonNull
  public final TextView historyValue;

  /**
   * Subclasses pass the two views they located; the base only stores them.
   */
  protected RowServiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView historyPhrase, TextView historyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyPhrase = historyPhrase;
    this.historyValue = historyValue;
  }

  @NonNull
  public static RowServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_service_history, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static RowServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_service_history under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<RowServiceHistoryBinding>inflateInternal(inflater, R.layout.row_service_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_service_history, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static RowServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RowServiceHistoryBinding>inflateInternal(inflater, R.layout.row_service_history, null, false, component);
  }

  public static RowServiceHistoryBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowServiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a row_service_history layout.
    return (RowServiceHistoryBinding)bind(component, view, R.layout.row_service_history);
  }
}
