/*
 * Implements the service_flags binding. No id map is supplied, so all thirteen views are found
 * through their binding tags and placed in a thirteen-slot array, which the private constructor
 * spreads into the superclass fields. Each setter stores its value, sets its own dirty bit,
 * notifies listeners with the matching property id and requests a rebind. executeBindings then
 * takes the bits under the lock and refreshes only the views whose inputs changed, while
 * invalidateAll sets a fourth bit that refreshes them all.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ServiceFlagsBindingImpl extends ServiceFlagsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ServiceFlagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: root at 0, textView4 at 1, and the icons at 2 to 12; for example,
        // imageViewAC sits at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ServiceFlagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's lookup tag is cleared once the view sits in its slot.
        this.flagsLayout.setTag(null);
        this.imageViewAC.setTag(null);
        this.imageViewAnimals.setTag(null);
        this.imageViewAppP.setTag(null);
        this.imageViewCredit.setTag(null);
        this.imageViewEco.setTag(null);
        this.imageViewL7.setTag(null);
        this.imageViewL9.setTag(null);
        this.imageViewMB.setTag(null);
        this.imageViewMBD.setTag(null);
        this.imageViewMbWay.setTag(null);
        this.imageViewRM.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It matches both masks in executeBindings, so every
                // view is redrawn.
                mDirtyFlags = 0x8L;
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
        // Routes variable ids to setters: 8 to the flag color, 19 to the text color, 16 to the
        // service flags; any other id returns false. The int casts unbox an Integer and throw on
        // null or on any other boxed type.
        if (8 == variableId) {
            setFlagColor((int) variable);
        }
        else if (19 == variableId) {
            setTextColor((int) variable);
        }
        else if (16 == variableId) {
            setServiceFlags((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlagColor(int FlagColor) {
        this.mFlagColor = FlagColor;
        synchronized(this) {
            // Bit 0x1 marks the flag color as changed; notifyPropertyChanged uses 8, the same id
            // that setVariable routes here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTextColor(int TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setServiceFlags(@Nullable java.lang.Long ServiceFlags) {
        // Null is accepted and passed unchanged to every icon binding.
        this.mServiceFlags = ServiceFlags;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs afterwards sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int flagColor = mFlagColor;
        int textColor = mTextColor;
        java.lang.Long serviceFlags = mServiceFlags;

        // 0xd is 0x1 | 0x4 | 0x8, so the icons refresh when the flag color, the service flags or a
        // full invalidation is pending. Calling only setTextColor leaves 0x2, and 0x2 & 0xd is 0,
        // so the icons are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                // Each icon gets the same flags and color plus its own mask, and every mask is a
                // different power of two. Whether an icon shows is decided inside flagVisible.
                pt.torvalix.taxilinkdriver.utils.BindingExtensions.flagVisible(this.imageViewAC, serviceFlags, 1L, flagColor);
                pt.torvalix.taxilinkdriver.utils.BindingExtensions.flagVisible(this.imageViewAnimals, serviceFlags, 4L, flagColor);
                pt.torvalix.taxilinkdriver.utils.BindingExtensions.flagVisible(this.imageViewAppP, serviceFlags, 2048L, flagColor);
                pt.torvalix.taxilinkdriver.utils.BindingExtensions.flagVisible(this.imageViewCredit, serviceFlags, 16L, flagColor);
                pt.torvalix.taxilinkdriver.utils.BindingExtensions.flagVisible(this.imageViewEco, serviceFlags, 1048576L, flagColor);
                pt.torvalix.taxilinkdriver.utils.BindingExtensions.flagVisible(this.imageViewL7, serviceFlags, 1024L, flagColor);
                pt.torvalix.taxilinkdriver.utils.BindingExtensions.flagVisible(this.imageViewL9, serviceFlags, 262144L, flagColor);
                pt.torvalix.taxilinkdriver.utils.BindingExtensions.flagVisible(this.imageViewMB, serviceFlags, 2L, flagColor);
                pt.torvalix.taxilinkdriver.utils.BindingExtensions.flagVisible(this.imageViewMBD, serviceFlags, 32L, flagColor);
                pt.torvalix.taxilinkdriver.utils.BindingExtensions.flagVisible(this.imageViewMbWay, serviceFlags, 2097152L, flagColor);
                pt.torvalix.taxilinkdriver.utils.BindingExtensions.flagVisible(this.imageViewRM, serviceFlags, 128L, flagColor);
        }
        // 0xa is 0x2 | 0x8, so the text color is applied when it has changed or on a full
        // invalidation; a change to the flags alone (0x4) skips it.
        if ((dirtyFlags & 0xaL) != 0) {
            this.textView4.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flagColor
        flag 1 (0x2L): textColor
        flag 2 (0x4L): serviceFlags
        flag 3 (0x8L): null
    flag mapping end*/
}
