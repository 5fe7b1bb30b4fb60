/*
 * Exposes the PIN inputs, number keyboard, text views and layout helpers of the
 * change_pin_fragment layout as public final fields, and supplies static factories that build the
 * binding. The layout declares no bindable variables, so there is no data setter or getter. Two
 * concrete subclasses below fill the fields: ChangePinFragmentBindingImpl and
 * ChangePinFragmentBindingLandImpl, the data binding library choosing one from the layout id. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.components.SharedNumberKeyboard;
import pt.torvalix.taxilinkdriver.components.SharedPinInput;

public abstract class ChangePinFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView changePinErrorText;
    @NonNull
    public final SharedNumberKeyboard changePinKeyboard;
    @NonNull
    public final SharedPinInput confirmPinEdit;
    @NonNull
    public final ConstraintLayout constraintLayout6;
    @NonNull
    public final SharedPinInput currentPinInput;
    @NonNull
    public final TextView editPinTitle;
    /**
     * Nullable because ChangePinFragmentBindingImpl passes null here while
     * ChangePinFragmentBindingLandImpl passes a mapped Guideline; callers must check before use.
     */
    @Nullable
    public final Guideline guideline11;
    @NonNull
    public final SharedPinInput newPinInput;

    /**
     * Both subclasses pass 0 for _localFieldCount, as nothing in this layout is observed.
     */
    protected ChangePinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView changePinErrorText, SharedNumberKeyboard changePinKeyboard, SharedPinInput confirmPinEdit,
                                       ConstraintLayout constraintLayout6, SharedPinInput currentPinInput, TextView editPinTitle,
                                       Guideline guideline11, SharedPinInput newPinInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePinErrorText = changePinErrorText;
        this.changePinKeyboard = changePinKeyboard;
        this.confirmPinEdit = confirmPinEdit;
        this.constraintLayout6 = constraintLayout6;
        this.currentPinInput = currentPinInput;
        this.editPinTitle = editPinTitle;
        this.guideline11 = guideline11;
        this.newPinInput = newPinInput;
    }

    @NonNull
    public static ChangePinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.change_pin_fragment, root, attachToRoot,
     * component)
     */
    @NonNull
    @Deprecated
    public static ChangePinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true the inflated view is added to root; otherwise
        // root, if given, only supplies layout parameters.
        return ViewDataBinding.<ChangePinFragmentBinding>inflateInternal(inflater, R.layout.change_pin_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ChangePinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.change_pin_fragment, null, false,
     * component)
     */
    @NonNull
    @Deprecated
    public static ChangePinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no root the inflated view has no parent and gets no layout parameters from one; the
        // caller must add it.
        return ViewDataBinding.<ChangePinFragmentBinding>inflateInternal(inflater, R.layout.change_pin_fragment, null, false, component);
    }

    public static ChangePinFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ChangePinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the layout id to bind a view already inflated from change_pin_fragment, then casts
        // the result to this type.
        return (ChangePinFragmentBinding) bind(component, view, R.layout.change_pin_fragment);
    }
}
