/*
 * Binds one offer row: it holds an offer and a click listener, shows or hides the two buttons from
 * the offer, and wires the row button's click. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits under the lock and updates only
 * the views those bits call for. Clicks read the current offer and listener at the moment they
 * happen.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.generated.callback.OnClickListener;
import pt.torvalix.taxilinkdriver.protocol.Services;
import pt.torvalix.taxilinkdriver.screens.main.offers.OfferClickListener;
import pt.torvalix.taxilinkdriver.utils.BindingExtensions;

public class RowOfferBindingImpl extends RowOfferBinding implements pt.torvalix.taxilinkdriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound value get slots 3 and 4 of the array mapBindings fills;
        // slot 0 is the root and slots 1 and 2 are the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_row_address, 3);
        sViewsWithIds.put(R.id.offer_row_date, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RowOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and both buttons are now held in fields, so their binding tags are cleared.
        this.mboundView0.setTag(null);
        this.offerAppliedButton.setTag(null);
        this.offerRowButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new pt.torvalix.taxilinkdriver.generated.callback.OnClickListener(this, 1);
        // Starts with flag 0x4 so the first pass wires the click and sets both buttons even before
        // setOffer is called, passing a null offer in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 alone makes executeBindings redo every view, so other
                // pending bits add nothing.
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
        // Ids 14 and 3 route to the typed setters; any other id returns false, telling the caller
        // this layout has no such variable.
        if (14 == variableId) {
            setOffer((pt.torvalix.taxilinkdriver.protocol.Services.Offer) variable);
        }
        else if (3 == variableId) {
            setClickListener((pt.torvalix.taxilinkdriver.screens.main.offers.OfferClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable pt.torvalix.taxilinkdriver.protocol.Services.Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable pt.torvalix.taxilinkdriver.screens.main.offers.OfferClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Snapshot and clear in one locked step, so a setter that runs during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pt.torvalix.taxilinkdriver.protocol.Services.Offer offer = mOffer;
        pt.torvalix.taxilinkdriver.screens.main.offers.OfferClickListener clickListener = mClickListener;

        // 0x5 means offer or full rebind. setOffer leaves 0x1, and 0x1 & 0x5 = 1, so the buttons
        // update; setClickListener leaves 0x2, and 0x2 & 0x5 = 0, so no view changes.
        if ((dirtyFlags & 0x5L) != 0) {
                BindingExtensions.showAppliedButton(this.offerAppliedButton, offer);
                BindingExtensions.showApplyOfferButton(this.offerRowButton, offer);
        }
        // Only a full rebind attaches the listener; it never needs replacing, since it reads
        // mClickListener at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.offerRowButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    @UiThread
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // offer
        pt.torvalix.taxilinkdriver.protocol.Services.Offer offer = mOffer;
        // clickListener
        pt.torvalix.taxilinkdriver.screens.main.offers.OfferClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener set the click does nothing; the offer is passed as it stands, which may
        // be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(offer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
