/*
 * Declares the binding for a text message row: three text views from row_text_msg, plus two
 * bindable variables, the message shown and the listener for clicks on it. The setters are
 * abstract, so a subclass decides how a new value marks the row for rebinding, while the getters
 * just return the stored fields. The static inflate and bind overloads create or attach the
 * binding, using the default binding component when none is given.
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
import pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage;
import pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msgs_list.TextMsgsListener;

public abstract class RowTextMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView msgBody;

  @NonNull
  public final TextView msgDate;

  @NonNull
  public final TextView msgTitle;

  /**
   * Set through setMessage and returned unchanged by getMessage, null included.
   */
  @Bindable
  protected LocalTextMessage mMessage;

  @Bindable
  protected TextMsgsListener mClickListener;

  protected RowTextMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msgBody, TextView msgDate, TextView msgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgBody = msgBody;
    this.msgDate = msgDate;
    this.msgTitle = msgTitle;
  }

  /**
   * Implementations store the value in mMessage, which the getter below reads.
   */
  public abstract void setMessage(@Nullable LocalTextMessage Message);

  @Nullable
  public LocalTextMessage getMessage() {
    return mMessage;
  }

  public abstract void setClickListener(@Nullable TextMsgsListener ClickListener);

  @Nullable
  public TextMsgsListener getClickListener() {
    return mClickListener;
  }

  /**
   * When attachToRoot is true the row is added to root; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static RowTextMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowTextMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTextMsgBinding>inflateInternal(inflater, R.layout.row_text_msg, root, attachToRoot, component);
  }

  @NonNull
  public static RowTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned row is detached.
    return ViewDataBinding.<RowTextMsgBinding>inflateInternal(inflater, R.layout.row_text_msg, null, false, component);
  }

  public static RowTextMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowTextMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the binding for view; the cast relies on view having
    // been inflated from row_text_msg.
    return (RowTextMsgBinding)bind(component, view, R.layout.row_text_msg);
  }
}
