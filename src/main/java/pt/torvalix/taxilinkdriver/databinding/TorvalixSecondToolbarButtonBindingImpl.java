/*
 * Writes the toolbar button's two variables into its icon and label views. Each setter stores its
 * value, ORs its own bit into mDirtyFlags, notifies property listeners and requests a rebind.
 * executeBindings later reads and clears the flags under the lock and updates only the views whose
 * bit, or the invalidate-all bit, is set. setVariable sends ids 9 and 10 to those same setters, so
 * both routes behave the same way.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pt.torvalix.taxilinkdriver.R;

/**
 * Binds iconSrc to the icon and iconText to the label; both are plain variables, so nothing is
 * observed.
 */
public class TorvalixSecondToolbarButtonBindingImpl extends TorvalixSecondToolbarButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btnLayout is listed by id. The icon and label fill slots 2 and 3 without an entry
        // here, and the root takes slot 0.
        sViewsWithIds.put(R.id.btnLayout, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public TorvalixSecondToolbarButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root FrameLayout at 0, btnLayout at 1, the icon at 2 and the
        // label at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TorvalixSecondToolbarButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        // The tag is cleared on each view that executeBindings later writes to, once mapBindings
        // has found it.
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and both view masks include it. The first pass
                // therefore writes the icon and the label even when neither variable was set,
                // passing null.
                mDirtyFlags = 0x4L;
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
        // Ids other than 9 and 10 return false, telling the caller this binding has no such
        // variable.
        if (9 == variableId) {
            setIconSrc((Drawable) variable);
        }
        else if (10 == variableId) {
            setIconText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconSrc(@Nullable Drawable IconSrc) {
        this.mIconSrc = IconSrc;
        synchronized(this) {
            // The OR keeps a pending 0x2 from setIconText intact. Two setter calls before the next
            // frame still lead to one pass that applies both.
            mDirtyFlags |= 0x1L;
        }
        // This notifies with the same id 9 that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setIconText(@Nullable String IconText) {
        this.mIconText = IconText;
        synchronized(this) {
            // Bit 0x2 makes executeBindings update only the label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            // Because the read and the clear happen together, a setter that runs during this pass
            // sets fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        Drawable iconSrc = mIconSrc;
        String iconText = mIconText;

        // 0x5 is iconSrc 0x1 combined with invalidate 0x4. After setIconSrc alone the flags are
        // 0x1: 0x1 & 0x5 is nonzero, so the icon updates, while 0x1 & 0x6 is 0, so the label is
        // left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, iconSrc);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This block runs for 0x2 or 0x4, and a null iconText reaches the adapter as null.
            TextViewBindingAdapter.setText(this.mboundView3, iconText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconSrc
        flag 1 (0x2L): iconText
        flag 2 (0x4L): null
    flag mapping end*/
}
