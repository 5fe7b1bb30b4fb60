/*
 * Declares the typed binding for the voice screen layout. Public final fields expose a record
 * button, a progress bar, two image buttons, the history title and history list, a further text
 * view and two container layouts. The attached VoiceViewModel is kept for the concrete subclass to
 * read. Static inflate and bind entry points inflate or bind R.layout.voice_fragment. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.communication.voice.VoiceViewModel;

public abstract class VoiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonRecord;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ImageButton lastDayBtn;

  @NonNull
  public final ImageButton nextDayBtn;

  @NonNull
  public final ProgressBar pbRadioButton;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView voiceHistTitle;

  @NonNull
  public final RecyclerView voiceHistoryList;

  /**
   * Set only through the abstract setViewModel and read with getViewModel, which returns null
   * until a model is attached.
   */
  @Bindable
  protected VoiceViewModel mViewModel;

  protected VoiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonRecord, ConstraintLayout constraintLayout12,
      ConstraintLayout constraintLayout13, ImageButton lastDayBtn, ImageButton nextDayBtn,
      ProgressBar pbRadioButton, TextView textView120, TextView voiceHistTitle,
      RecyclerView voiceHistoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecord = buttonRecord;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.lastDayBtn = lastDayBtn;
    this.nextDayBtn = nextDayBtn;
    this.pbRadioButton = pbRadioButton;
    this.textView120 = textView120;
    this.voiceHistTitle = voiceHistTitle;
    this.voiceHistoryList = voiceHistoryList;
  }

  /**
   * The concrete binding stores the model, flags it dirty and schedules a rebind rather than
   * binding at once; null is accepted.
   */
  public abstract void setViewModel(@Nullable VoiceViewModel viewModel);

  @Nullable
  public VoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<VoiceFragmentBinding>inflateInternal(inflater, R.layout.voice_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no parent layout parameters and stays detached.
    return ViewDataBinding.<VoiceFragmentBinding>inflateInternal(inflater, R.layout.voice_fragment, null, false, component);
  }

  public static VoiceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is voice_fragment.
    return (VoiceFragmentBinding)bind(component, view, R.layout.voice_fragment);
  }
}
