/*
 * Exposes the views of the client_info layout as public final fields and holds four bindable
 * values, two Strings and two ints. A concrete subclass stores these through the abstract setters
 * and uses them to update the views. Each getter returns the stored field; by Java defaults the
 * fields start as null and 0. The static factories inflate client_info or bind an existing view of
 * it, forwarding DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public abstract class ClientInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button callButton;
    @NonNull
    public final TextView textView13;
    /**
     * Nullable, unlike the other view fields, so a subclass may pass null here; check before use.
     */
    @Nullable
    public final ConstraintLayout userInfoLayout;
    @NonNull
    public final TextView userInfoName;
    @NonNull
    public final TextView userInfoNumber;
    @NonNull
    public final ConstraintLayout userTexts;
    @Bindable
    protected String mClientName;
    @Bindable
    protected String mClientPhone;
    /**
     * Plain ints, so there is no null state; 0 is both the Java default and a value a caller can
     * set.
     */
    @Bindable
    protected int mFlagColor;
    @Bindable
    protected int mTextColor;

    /**
     * Stores the views the subclass resolves from the inflated layout; _localFieldCount sizes the
     * base class's observed-field table.
     */
    protected ClientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button callButton, TextView textView13, ConstraintLayout userInfoLayout,
                                TextView userInfoName, TextView userInfoNumber, ConstraintLayout userTexts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.textView13 = textView13;
        this.userInfoLayout = userInfoLayout;
        this.userInfoName = userInfoName;
        this.userInfoNumber = userInfoNumber;
        this.userTexts = userTexts;
    }

    /**
     * The getter below reads mClientName directly, so it reflects a new value only after the
     * subclass setter has stored it.
     */
    public abstract void setClientName(@Nullable String clientName);

    @Nullable
    public String getClientName() {
        return mClientName;
    }

    public abstract void setClientPhone(@Nullable String clientPhone);

    @Nullable
    public String getClientPhone() {
        return mClientPhone;
    }

    public abstract void setFlagColor(int flagColor);

    public int getFlagColor() {
        return mFlagColor;
    }

    public abstract void setTextColor(int textColor);

    public int getTextColor() {
        return mTextColor;
    }

    @NonNull
    public static ClientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.client_info, root, attachToRoot,
     * component)
     */
    @NonNull
    @Deprecated
    public static ClientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true the inflated view is added to root; otherwise
        // root, if given, only supplies layout parameters.
        return ViewDataBinding.<ClientInfoBinding>inflateInternal(inflater, R.layout.client_info, root, attachToRoot, component);
    }

    @NonNull
    public static ClientInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.client_info, null, false,
     * component)
     */
    @NonNull
    @Deprecated
    public static ClientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the caller must attach the returned root view.
        return ViewDataBinding.<ClientInfoBinding>inflateInternal(inflater, R.layout.client_info, null, false, component);
    }

    public static ClientInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ClientInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from client_info, choosing the implementation by layout
        // id, then casts the result to this type.
        return (ClientInfoBinding) bind(component, view, R.layout.client_info);
    }
}
