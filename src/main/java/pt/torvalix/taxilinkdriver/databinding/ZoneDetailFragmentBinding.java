/*
 * Declares the view fields and the view-model holder for the zone detail layout, plus static
 * factories that inflate R.layout.zone_detail_fragment or bind an existing view. The factories
 * delegate to ViewDataBinding's inflateInternal or bind, which return the concrete binding.
 * setViewModel is left to subclasses; the one shown stores the model in mViewModel and schedules a
 * rebind.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.zones.zones_detail.ZoneDetailViewModel;

public abstract class ZoneDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline20;
    @NonNull
    public final TextView last15InfoText;
    @NonNull
    public final TextView noItemsInListText;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textView36;
    @NonNull
    public final TextView textView37;
    @NonNull
    public final TextView textView38;
    @NonNull
    public final TextView textView39;
    @NonNull
    public final RecyclerView zoneDetailList;

    @Nullable
    public ZoneDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable ZoneDetailViewModel viewModel);

    @Bindable
    @Nullable
    protected ZoneDetailViewModel mViewModel;

    protected ZoneDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline20
        , TextView last15InfoText
        , TextView noItemsInListText
        , TextView textView12
        , TextView textView14
        , TextView textView32
        , TextView textView33
        , TextView textView34
        , TextView textView36
        , TextView textView37
        , TextView textView38
        , TextView textView39
        , RecyclerView zoneDetailList
    ) {
        // _localFieldCount sets how many observable slots the binding tracks; the subclass shown
        // passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline20 = guideline20;
        this.last15InfoText = last15InfoText;
        this.noItemsInListText = noItemsInListText;
        this.textView12 = textView12;
        this.textView14 = textView14;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.zoneDetailList = zoneDetailList;
    }

    @NonNull
    public static ZoneDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. With attachToRoot true, the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZoneDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class is built, so the cast holds only for
        // zone_detail_fragment.
        return (ZoneDetailFragmentBinding)ViewDataBinding.<ZoneDetailFragmentBinding>inflateInternal(inflater, R.layout.zone_detail_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ZoneDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZoneDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching to one.
        return (ZoneDetailFragmentBinding)ViewDataBinding.<ZoneDetailFragmentBinding>inflateInternal(inflater, R.layout.zone_detail_fragment, null, false, component);
    }
    public static ZoneDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZoneDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from zone_detail_fragment instead of inflating a new one.
        return (ZoneDetailFragmentBinding)bind(component, view, R.layout.zone_detail_fragment);
    }
}
