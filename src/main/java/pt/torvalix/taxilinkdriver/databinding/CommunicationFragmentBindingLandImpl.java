/*
 * Binds the landscape communication layout to the same CommunicationViewModel type as the portrait
 * binding, using its own id-to-slot table because the guideline set differs. The constructor
 * resolves views through mapBindings and forwards them to the shared superclass. Dirty flags are
 * set on construction and cleared by executeBindings, which updates no views. setViewModel records
 * the model without marking anything dirty.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommunicationFragmentBindingLandImpl extends CommunicationFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.comms_text, 1);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.comms_voice, 2);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.comms_central_contact, 3);
        // The guidelines here use ids guideline12, guideline, guideline13 and guideline2 in slots
        // 4 to 7. The three view slots 1 to 3 match the portrait table.
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.guideline12, 4);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.guideline, 5);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.guideline13, 6);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.guideline2, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommunicationFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommunicationFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guideline arguments are reordered relative to the slots: slot 5 fills the first
        // guideline parameter, and slots 4, 6 and 7 fill the third, fourth and fifth. The second
        // and last guideline parameters receive null, so code reading those superclass fields must
        // expect null in landscape.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag from the root view now that it is resolved; the next call stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because instance initializers run before this method is reached from the
                // constructor, this overwrites the all-ones starting value with 0x2. A pass is
                // therefore pending until executeBindings clears the word.
                mDirtyFlags = 0x2L;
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
        // Variable id 20 routes to setViewModel; a mismatched object type raises
        // ClassCastException at the cast.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.communication.CommunicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.communication.CommunicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
