/*
 * Declares the binding type for the submenu button layout. It holds the final btnLayout view and
 * two bindable fields, mIconSrc and mIconText, whose getters return them directly; the
 * implementation overrides the abstract setters to store them and schedule a rebind. Every inflate
 * overload reaches inflateInternal with the submenu button layout, and the bind overloads cast the
 * binding found for an existing view.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

/**
 * Base binding for the submenu button included by the main screen: the clickable btnLayout with an
 * icon and a text given by the including layout.
 */
public abstract class TorvalixSubmenuButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @Bindable
  protected Drawable mIconSrc;

  @Bindable
  protected String mIconText;

  protected TorvalixSubmenuButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLayout) {
    // The count is forwarded to the base binding; the implementation passes 0 because nothing here
    // is observable.
    super(_bindingComponent, _root, _localFieldCount);
    // btnLayout is assigned once and exposed publicly, so callers reach the clickable area without
    // a lookup.
    this.btnLayout = btnLayout;
  }

  /**
   * getIconSrc just returns mIconSrc, so an implementation has to write that field for the getter
   * to match the icon.
   */
  public abstract void setIconSrc(@Nullable Drawable iconSrc);

  @Nullable
  public Drawable getIconSrc() {
    return mIconSrc;
  }

  /**
   * getIconText reads mIconText, so this setter has to store the value there too.
   */
  public abstract void setIconText(@Nullable String iconText);

  @Nullable
  public String getIconText() {
    return mIconText;
  }

  @NonNull
  public static TorvalixSubmenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TorvalixSubmenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the returned view has no
    // parent.
    return ViewDataBinding.<TorvalixSubmenuButtonBinding>inflateInternal(inflater, R.layout.torvalix_submenu_button, root, attachToRoot, component);
  }

  @NonNull
  public static TorvalixSubmenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TorvalixSubmenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given, so the inflated view carries no parent layout params.
    return ViewDataBinding.<TorvalixSubmenuButtonBinding>inflateInternal(inflater, R.layout.torvalix_submenu_button, null, false, component);
  }

  public static TorvalixSubmenuButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TorvalixSubmenuButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is tied to the submenu button layout, and the result is cast to this type.
    return (TorvalixSubmenuButtonBinding)bind(component, view, R.layout.torvalix_submenu_button);
  }
}
