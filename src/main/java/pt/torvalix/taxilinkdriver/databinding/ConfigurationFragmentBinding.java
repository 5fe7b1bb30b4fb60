/*
 * Declares the configuration screen's binding type: one final, non-null reference per identified
 * view in the configuration layout, plus a nested binding for the included advanced toolbar button
 * and a bindable view model slot. Static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with that layout, returning whatever concrete subclass
 * the data binding library creates. Subclasses supply setViewModel and decide how the model
 * reaches the views.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.screens.main.extras.configuration.ConfigurationViewModel;

public abstract class ConfigurationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial autoBrightSwitch;
    @NonNull
    public final android.widget.SeekBar brightnessSeekBar;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider3;
    /**
     * A child binding, not a view; its own views and variables belong to the included layout and
     * are reached through it.
     */
    @NonNull
    public final pt.torvalix.taxilinkdriver.databinding.TorvalixSecondToolbarButtonBinding extrasAdvanced;
    @NonNull
    public final android.widget.ScrollView extrasScroll;
    @NonNull
    public final android.widget.LinearLayout extrasToolbar;
    @NonNull
    public final android.widget.ImageView imageView14;
    @NonNull
    public final android.widget.ImageView imageView15;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageView imageView6;
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    public final android.widget.TextView orderLabel;
    @NonNull
    public final android.widget.SeekBar textSB;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView114;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.Button themeChooserBtn;
    @NonNull
    public final android.widget.SeekBar volumeSeekBar;
    /**
     * Marked bindable so property-change notifications can refer to it. Subclasses assign it in
     * setViewModel, and getViewModel returns it unchanged, null included.
     */
    @Bindable
    protected ConfigurationViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for change
     * tracking. Each view argument is stored as given, so the subclass decides which mapped object
     * lands in which field.
     */
    protected ConfigurationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.switchmaterial.SwitchMaterial autoBrightSwitch
        , android.widget.SeekBar brightnessSeekBar
        , android.view.View divider2
        , android.view.View divider3
        , pt.torvalix.taxilinkdriver.databinding.TorvalixSecondToolbarButtonBinding extrasAdvanced
        , android.widget.ScrollView extrasScroll
        , android.widget.LinearLayout extrasToolbar
        , android.widget.ImageView imageView14
        , android.widget.ImageView imageView15
        , android.widget.ImageView imageView3
        , android.widget.ImageView imageView4
        , android.widget.ImageView imageView5
        , android.widget.ImageView imageView6
        , android.widget.ImageView imageView7
        , android.widget.TextView orderLabel
        , android.widget.SeekBar textSB
        , android.widget.TextView textView11
        , android.widget.TextView textView114
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView7
        , android.widget.Button themeChooserBtn
        , android.widget.SeekBar volumeSeekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoBrightSwitch = autoBrightSwitch;
        this.brightnessSeekBar = brightnessSeekBar;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.extrasAdvanced = extrasAdvanced;
        this.extrasScroll = extrasScroll;
        this.extrasToolbar = extrasToolbar;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.orderLabel = orderLabel;
        this.textSB = textSB;
        this.textView11 = textView11;
        this.textView114 = textView114;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.themeChooserBtn = themeChooserBtn;
        this.volumeSeekBar = volumeSeekBar;
    }

    /**
     * Implementations store the model; whether views refresh immediately depends on the subclass.
     */
    public abstract void setViewModel(@Nullable ConfigurationViewModel viewModel);
    @Nullable
    public ConfigurationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the layout resolves to a ConfigurationFragmentBinding
        // subclass; the component argument lets callers supply custom binding adapters.
        return (ConfigurationFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pt.torvalix.taxilinkdriver.R.layout.configuration_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ConfigurationFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pt.torvalix.taxilinkdriver.R.layout.configuration_fragment, null, false, component);
    }
    @NonNull
    public static ConfigurationFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfigurationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class bind checks the view against the configuration layout id; the cast
        // assumes that layout maps to this type.
        return (ConfigurationFragmentBinding)bind(component, view, pt.torvalix.taxilinkdriver.R.layout.configuration_fragment);
    }
}
