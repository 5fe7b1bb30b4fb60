/*
 * Pushes four plain values into the client info layout: clientName and clientPhone become the text
 * of two text views, and textColor is set on three text views. Each setter stores its value, ORs
 * its dirty bit, notifies its BR id and requests a rebind. executeBindings then takes and clears
 * the flags and updates only the views whose bit, or the full-invalidate bit 0x10, is set. Nothing
 * is observed, so onFieldChange never marks anything dirty.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

/**
 * Dirty bits: 0x1 clientName, 0x2 clientPhone, 0x4 flagColor, 0x8 textColor, 0x10 full invalidate.
 */
public class ClientInfoBindingImpl extends ClientInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only these two views are looked up by id; slots 0 to 3 hold the root and the three text
        // views, which mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userTexts, 4);
        sViewsWithIds.put(R.id.callButton, 5);
    }

    public ClientInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three bound text views and two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClientInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because all four variables are plain values with no observable
        // wrapper.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the binding tags on the views that mapBindings resolved through them.
        this.textView13.setTag(null);
        this.userInfoLayout.setTag(null);
        this.userInfoName.setTag(null);
        this.userInfoNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every other bit with 0x10, which each check in executeBindings
                // includes, so the next rebind refreshes all bound views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the BR constants clientName 4, clientPhone 5, flagColor 8 and textColor 19;
        // any other id leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setClientName((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setClientPhone((java.lang.String) variable);
        }
        else if (8 == variableId) {
            // Casting an Object to int unboxes an Integer, so a null value throws
            // NullPointerException and any other type throws ClassCastException.
            setFlagColor((int) variable);
        }
        else if (19 == variableId) {
            setTextColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClientName(@Nullable java.lang.String ClientName) {
        // The field is written before the dirty bit is set, so a rebind that sees the bit also
        // reads the new value.
        this.mClientName = ClientName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClientPhone(@Nullable java.lang.String ClientPhone) {
        this.mClientPhone = ClientPhone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFlagColor(int FlagColor) {
        this.mFlagColor = FlagColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTextColor(int TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clientName = mClientName;
        java.lang.String clientPhone = mClientPhone;
        int textColor = mTextColor;

        // Example: after only setClientName, dirtyFlags is 0x1. Then 0x1 & 0x11 is nonzero and the
        // name text is set, while 0x1 & 0x12 and 0x1 & 0x18 are zero, so the phone and colors stay
        // as they are.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInfoName, clientName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInfoNumber, clientPhone);
        }
        // Bit 0x8 or a full invalidate recolors all three text views together with the same value.
        if ((dirtyFlags & 0x18L) != 0) {
            this.textView13.setTextColor(textColor);
            this.userInfoName.setTextColor(textColor);
            this.userInfoNumber.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clientName
        flag 1 (0x2L): clientPhone
        flag 2 (0x4L): flagColor
        flag 3 (0x8L): textColor
        flag 4 (0x10L): null
    flag mapping end*/
}
