/*
 * Declares the binding for a voice history row: a date text, an image and an info text from
 * row_voice_history, plus two bindable variables, a VoiceCommInfo held as the bill and a listener
 * for clicks. The setters are abstract, and the getters return the stored fields as they are. The
 * static inflate and bind overloads create or attach the binding, passing the default binding
 * component when none is given.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.protocol.General;
import pt.torvalix.taxilinkdriver.screens.main.communication.voice.VoiceHistoryListener;

public abstract class RowVoiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView voiceMsgInfo;

  /**
   * Set through setBill and returned unchanged by getBill, null included.
   */
  @Bindable
  protected General.VoiceCommInfo mBill;

  @Bindable
  protected VoiceHistoryListener mClickListener;

  /**
   * Stores the views it is handed in the order date, image, info; the local field count goes
   * straight to ViewDataBinding.
   */
  protected RowVoiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView imageView13, TextView voiceMsgInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.imageView13 = imageView13;
    this.voiceMsgInfo = voiceMsgInfo;
  }

  public abstract void setBill(@Nullable General.VoiceCommInfo Bill);

  @Nullable
  public General.VoiceCommInfo getBill() {
    return mBill;
  }

  public abstract void setClickListener(@Nullable VoiceHistoryListener ClickListener);

  @Nullable
  public VoiceHistoryListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RowVoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowVoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowVoiceHistoryBinding>inflateInternal(inflater, R.layout.row_voice_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowVoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowVoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached.
    return ViewDataBinding.<RowVoiceHistoryBinding>inflateInternal(inflater, R.layout.row_voice_history, null, false, component);
  }

  public static RowVoiceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowVoiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the binding for view; the cast relies on view coming
    // from row_voice_history.
    return (RowVoiceHistoryBinding)bind(component, view, R.layout.row_voice_history);
  }
}
