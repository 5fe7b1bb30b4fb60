/*
 * Binds a ShiftReportViewModel to the views of the landscape shift report layout, turning its
 * LiveData values into texts, formatted amounts and row visibilities. mapBindings resolves the
 * views once into an array, and the constructor splits that array between the parent class and
 * private fields. setViewModel or setVariable store the view model, set a dirty bit and request a
 * rebind. executeBindings then reads the thirteen LiveData values, registers each under a local
 * field id 0–12 and writes the results into the views. When a registered LiveData emits,
 * onFieldChange turns its id into one bit of mDirtyFlags, which is guarded by synchronized(this),
 * so the next pass recomputes only the views fed by that value.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.utils.BindingExtensions;

/**
 * Landscape implementation of ShiftReportFragmentBinding; the private mboundView fields hold
 * layout views that the parent class does not expose.
 */
public class ShiftReportFragmentBindingLandImpl extends ShiftReportFragmentBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no binding expression to slots 18–25 of
     * the bindings array; the lower slots 0–17 come from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put pairs a view id with a fixed array index that the constructor reads back, e.g.
        // dailyReportLoading from index 18, so changing one side alone casts the wrong view.
        sViewsWithIds.put(R.id.dailyReportLoading, 18);
        sViewsWithIds.put(R.id.textView61, 19);
        sViewsWithIds.put(R.id.textView65, 20);
        sViewsWithIds.put(R.id.textView67, 21);
        sViewsWithIds.put(R.id.textView69, 22);
        sViewsWithIds.put(R.id.textView71, 23);
        sViewsWithIds.put(R.id.textView73, 24);
        // Index 25 is the highest slot, which is why mapBindings is asked for 26 entries.
        sViewsWithIds.put(R.id.shiftPrintButton, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Outer ConstraintLayout; like mboundView0 it is only untagged in the constructor and never
     * updated by executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Row whose visibility follows totalBillsCard > 0; mboundView11 shows that value as text and
     * mboundView12 shows totalCard through costFromIntToCostStr.
     */
    @NonNull
    private final android.widget.TableRow mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Row whose visibility follows totalBillsCredit > 0; mboundView14 shows that value as text and
     * mboundView15 shows totalCredit through costFromIntToCostStr.
     */
    @NonNull
    private final android.widget.TableRow mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Container shown only once shiftBills holds a non-null list, and hidden while
     * dailyReportLoading is visible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Row whose visibility follows totalBillsMoney > 0; mboundView8 shows that value as text and
     * mboundView9 shows totalMoney through costFromIntToCostStr.
     */
    @NonNull
    private final android.widget.TableRow mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Resolves the 26 view slots under root and hands them to the private constructor;
     * bindingComponent may be null, as the annotation allows.
     */
    public ShiftReportFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the resolved views: fourteen go to the parent constructor in the parent's parameter
     * order, the rest into the private fields.
     */
    private ShiftReportFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local field ids, one per LiveData registered in executeBindings (ids
        // 0–12); it has to grow if another observed value is added.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[18]
            , (android.widget.Button) bindings[25]
            , (android.widget.TableLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            );
        // Each view from slots 0–17 has its binding tag cleared once it has been found; the
        // id-only views from slots 18–25 carry no such tag and are left as they are.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TableRow) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TableRow) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TableRow) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tableBills.setTag(null);
        this.textView66.setTag(null);
        this.textView68.setTag(null);
        this.textView70.setTag(null);
        this.textView72.setTag(null);
        this.textView74.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // Queues the first full bind, so the views are filled from the view model on the next
        // pass.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with flag 14 rather than ORing it in; because every group mask in
     * executeBindings includes 0x4000, the next pass recomputes and rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment also replaces the all-ones starting value of mDirtyFlags when
                // called from the constructor.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, including flag 13 or 14, is still waiting for
     * executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry used when the variable is set by id; any id other than 20 returns false so the caller
     * knows the layout has no such variable, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the generated id of the "viewModel" variable
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first and then sets flag 13 (0x2000), which every group mask in
     * executeBindings includes, so all thirteen LiveData values are re-read and re-registered from
     * the new instance. Null is accepted: every registration is then cleared and the views get
     * null-derived values.
     */
    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that property 20 changed, before the rebind is
        // requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId emits; each case number must equal the
     * id passed to updateLiveDataRegistration for that LiveData, because each handler sets bit 1
     * << localFieldId. Returning true requests a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalBillsCard((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalCredit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShiftStartTs((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalBills((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalBillsCredit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCompany((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyReply>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalCard((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalMoney((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelShiftBills((androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill>>) object, fieldId);
            case 9 :
                return onChangeViewModelNowTs((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 10 :
                return onChangeViewModelTotalBillsMoney((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelDriverInfo((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.DriverInfo>) object, fieldId);
            case 12 :
                return onChangeViewModelTotalCost((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change of the whole value; it sets flag 0 (0x1), which
     * executeBindings tests with mask 0x6001, and any other fieldId leaves the flags alone and
     * returns false.
     */
    private boolean onChangeViewModelTotalBillsCard(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalBillsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 (0x2), tested with mask 0x6002, which rewrites only mboundView15.
     */
    private boolean onChangeViewModelTotalCredit(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalCredit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2 (0x4), which shares mask 0x6204 with nowTs because the duration text in
     * textView70 needs both timestamps.
     */
    private boolean onChangeViewModelShiftStartTs(androidx.lifecycle.LiveData<java.lang.Long> ViewModelShiftStartTs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 3 (0x8), tested with mask 0x6008, which updates tableBills visibility and the
     * textView72 text.
     */
    private boolean onChangeViewModelTotalBills(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalBills, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 4 (0x10), tested with mask 0x6010, which updates mboundView13 and mboundView14.
     */
    private boolean onChangeViewModelTotalBillsCredit(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalBillsCredit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 5 (0x20), tested with mask 0x6020, which updates textView68.
     */
    private boolean onChangeViewModelCompany(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyReply> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 6 (0x40), tested with mask 0x6040, which updates mboundView12.
     */
    private boolean onChangeViewModelTotalCard(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 7 (0x80), tested with mask 0x6080, which updates mboundView9.
     */
    private boolean onChangeViewModelTotalMoney(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 8 (0x100), tested with mask 0x6100, which switches between the loading view and
     * the details container.
     */
    private boolean onChangeViewModelShiftBills(androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill>> ViewModelShiftBills, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 9 (0x200); since mask 0x6204 also covers it, each nowTs emission re-reads both
     * timestamps and rewrites textView70.
     */
    private boolean onChangeViewModelNowTs(androidx.lifecycle.LiveData<java.lang.Long> ViewModelNowTs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 10 (0x400), tested with mask 0x6400, which updates mboundView7 and mboundView8.
     */
    private boolean onChangeViewModelTotalBillsMoney(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalBillsMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 11 (0x800), tested with mask 0x6800, which updates textView66.
     */
    private boolean onChangeViewModelDriverInfo(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.DriverInfo> ViewModelDriverInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 12 (0x1000), tested with mask 0x7000, which updates textView74.
     */
    private boolean onChangeViewModelTotalCost(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one queued pass: recomputes only the groups whose bits are set, then writes the results
     * to the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a LiveData emission that arrives while
        // views are being written sets fresh bits and is handled by a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so the whole pass works on one instance even if setViewModel runs
        // in between.
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportViewModel viewModel = mViewModel;
        // Locals start at null or 0; a skipped group leaves them at that default, and the apply
        // step below skips the same views because it uses the same mask.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalBillsCard = null;
        java.lang.Integer viewModelTotalBillsCardGetValue = null;
        java.lang.String viewModelTotalBillsCardString = null;
        int viewModelTotalBillsCardVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalCredit = null;
        java.lang.Integer viewModelTotalCreditGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelShiftStartTs = null;
        java.lang.Long viewModelShiftStartTsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelNowTs = null;
        java.lang.Long viewModelNowTsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalBills = null;
        java.lang.Integer viewModelTotalBillsGetValue = null;
        java.lang.String viewModelTotalBillsString = null;
        int viewModelTotalBillsVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalBillsCredit = null;
        java.lang.Integer viewModelTotalBillsCreditGetValue = null;
        java.lang.String viewModelTotalBillsCreditString = null;
        int viewModelTotalBillsCreditVisibility = 0;
        androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyReply> viewModelCompany = null;
        pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyReply viewModelCompanyGetValue = null;
        java.lang.String viewModelCompanyGetValueVehicleStr = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalCard = null;
        java.lang.Integer viewModelTotalCardGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalMoney = null;
        java.lang.Integer viewModelTotalMoneyGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill>> viewModelShiftBills = null;
        java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill> viewModelShiftBillsGetValue = null;
        boolean viewModelShiftBillsNull = false;
        int dailyReportLoadingVisibility = 0;
        int shiftDetailsVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalBillsMoney = null;
        java.lang.Integer viewModelTotalBillsMoneyGetValue = null;
        java.lang.String viewModelTotalBillsMoneyString = null;
        int viewModelTotalBillsMoneyVisibility = 0;
        androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.DriverInfo> viewModelDriverInfo = null;
        pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.DriverInfo viewModelDriverInfoGetValue = null;
        java.lang.String viewModelDriverInfoGetValueName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalCost = null;
        java.lang.Integer viewModelTotalCostGetValue = null;

        // 0x7fff covers flags 0–14; if none is set there is nothing to recompute. With only flag
        // 14 set, after invalidateAll, every group below runs.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is the totalBillsCard bit 0x1 plus flag 13 (view model set) and flag 14
            // (invalidateAll).
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalBillsCard
                        viewModelTotalBillsCard = viewModel.getTotalBillsCard();
                    }
                    // Called even with null: it moves registration id 0 to the LiveData now shown
                    // and drops the one from an earlier view model, so later emissions come only
                    // from the current object.
                    updateLiveDataRegistration(0, viewModelTotalBillsCard);


                    if (viewModelTotalBillsCard != null) {
                        // read viewModel.totalBillsCard.getValue()
                        viewModelTotalBillsCardGetValue = viewModelTotalBillsCard.getValue();
                    }

                // safeUnbox turns null into 0, so a missing value hides the row instead of
                // throwing.
                int viewModelTotalBillsCardGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalBillsCardGetValue);
                // String concatenation turns null into the text "null"; e.g. value 3 gives "3",
                // while null gives "null" in a row that the visibility below hides.
                viewModelTotalBillsCardString = "" + viewModelTotalBillsCardGetValue;

                if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModelTotalBillsCardGetValueInt > 0) {
                            // Flags 15 and above are set only in this local copy and record which
                            // side of the > 0 test was taken, as listed in the flag mapping;
                            // mDirtyFlags never receives them.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // Strictly greater than zero: 0, null or a negative value all give GONE, which
                // also frees the row's space in the layout.
                viewModelTotalBillsCardVisibility = ((viewModelTotalBillsCardGetValueInt) > (0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalCredit
                        viewModelTotalCredit = viewModel.getTotalCredit();
                    }
                    // Registration id 1; totalCredit has no visibility of its own and its Integer,
                    // possibly null, goes straight to costFromIntToCostStr.
                    updateLiveDataRegistration(1, viewModelTotalCredit);


                    if (viewModelTotalCredit != null) {
                        // read viewModel.totalCredit.getValue()
                        viewModelTotalCreditGetValue = viewModelTotalCredit.getValue();
                    }
            }
            // shiftStartTs and nowTs are read together because one text needs both; a set bit for
            // either (0x4 or 0x200) re-reads both.
            if ((dirtyFlags & 0x6204L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shiftStartTs
                        viewModelShiftStartTs = viewModel.getShiftStartTs();
                        // read viewModel.nowTs
                        viewModelNowTs = viewModel.getNowTs();
                    }
                    // The two LiveData keep separate ids, 2 and 9, matching cases 2 and 9 in
                    // onFieldChange.
                    updateLiveDataRegistration(2, viewModelShiftStartTs);
                    updateLiveDataRegistration(9, viewModelNowTs);


                    if (viewModelShiftStartTs != null) {
                        // read viewModel.shiftStartTs.getValue()
                        viewModelShiftStartTsGetValue = viewModelShiftStartTs.getValue();
                    }


                    if (viewModelNowTs != null) {
                        // read viewModel.nowTs.getValue()
                        viewModelNowTsGetValue = viewModelNowTs.getValue();
                    }
            }
            // Registration id 3; this group feeds tableBills visibility and the textView72 text.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalBills
                        viewModelTotalBills = viewModel.getTotalBills();
                    }
                    updateLiveDataRegistration(3, viewModelTotalBills);


                    if (viewModelTotalBills != null) {
                        // read viewModel.totalBills.getValue()
                        viewModelTotalBillsGetValue = viewModelTotalBills.getValue();
                    }

                int viewModelTotalBillsGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalBillsGetValue);
                viewModelTotalBillsString = "" + viewModelTotalBillsGetValue;

                if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModelTotalBillsGetValueInt > 0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // With totalBills 0 or null the whole tableBills table is GONE; with 1 or more it
                // is VISIBLE.
                viewModelTotalBillsVisibility = ((viewModelTotalBillsGetValueInt) > (0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalBillsCredit
                        viewModelTotalBillsCredit = viewModel.getTotalBillsCredit();
                    }
                    // Registration id 4, matching case 4 in onFieldChange.
                    updateLiveDataRegistration(4, viewModelTotalBillsCredit);


                    if (viewModelTotalBillsCredit != null) {
                        // read viewModel.totalBillsCredit.getValue()
                        viewModelTotalBillsCreditGetValue = viewModelTotalBillsCredit.getValue();
                    }

                // The string and the unboxed int come from the same value, so their order does not
                // matter; null still shows as "null" and counts as 0.
                viewModelTotalBillsCreditString = "" + viewModelTotalBillsCreditGetValue;
                int viewModelTotalBillsCreditGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalBillsCreditGetValue);

                if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModelTotalBillsCreditGetValueInt > 0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // With totalBillsCredit 0 or null, mboundView13 is GONE.
                viewModelTotalBillsCreditVisibility = ((viewModelTotalBillsCreditGetValueInt) > (0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.company
                        viewModelCompany = viewModel.getCompany();
                    }
                    // Registration id 5; the company reply drives only the vehicle text.
                    updateLiveDataRegistration(5, viewModelCompany);


                    if (viewModelCompany != null) {
                        // read viewModel.company.getValue()
                        viewModelCompanyGetValue = viewModelCompany.getValue();
                    }


                    // getVehicleStr is called only when a company reply exists; otherwise
                    // textView68 is given null.
                    if (viewModelCompanyGetValue != null) {
                        // read viewModel.company.getValue().getVehicleStr()
                        viewModelCompanyGetValueVehicleStr = viewModelCompanyGetValue.getVehicleStr();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalCard
                        viewModelTotalCard = viewModel.getTotalCard();
                    }
                    // Registration id 6; totalCard has no visibility and may pass null to
                    // costFromIntToCostStr.
                    updateLiveDataRegistration(6, viewModelTotalCard);


                    if (viewModelTotalCard != null) {
                        // read viewModel.totalCard.getValue()
                        viewModelTotalCardGetValue = viewModelTotalCard.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalMoney
                        viewModelTotalMoney = viewModel.getTotalMoney();
                    }
                    // Registration id 7; totalMoney has no visibility and may pass null to
                    // costFromIntToCostStr.
                    updateLiveDataRegistration(7, viewModelTotalMoney);


                    if (viewModelTotalMoney != null) {
                        // read viewModel.totalMoney.getValue()
                        viewModelTotalMoneyGetValue = viewModelTotalMoney.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shiftBills
                        viewModelShiftBills = viewModel.getShiftBills();
                    }
                    // Registration id 8, matching case 8 in onFieldChange.
                    updateLiveDataRegistration(8, viewModelShiftBills);


                    if (viewModelShiftBills != null) {
                        // read viewModel.shiftBills.getValue()
                        viewModelShiftBillsGetValue = viewModelShiftBills.getValue();
                    }

                // Only null counts as not loaded: an empty list is non-null, so it hides the
                // loading view and shows the details.
                viewModelShiftBillsNull = (viewModelShiftBillsGetValue) == (null);

                if ((dirtyFlags & 0x6100L) != 0) {
                    // Local bookkeeping of the null test, recorded in the local copy only, as with
                    // the other conditions.
                    if (viewModelShiftBillsNull) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // the loading indicator shows until the bills are loaded, the details afterwards
                dailyReportLoadingVisibility = (viewModelShiftBillsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                // The two visibilities are exact opposites, so after the pass exactly one of
                // dailyReportLoading and mboundView2 is visible.
                shiftDetailsVisibility = (viewModelShiftBillsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalBillsMoney
                        viewModelTotalBillsMoney = viewModel.getTotalBillsMoney();
                    }
                    // Registration id 10, matching case 10 in onFieldChange.
                    updateLiveDataRegistration(10, viewModelTotalBillsMoney);


                    if (viewModelTotalBillsMoney != null) {
                        // read viewModel.totalBillsMoney.getValue()
                        viewModelTotalBillsMoneyGetValue = viewModelTotalBillsMoney.getValue();
                    }

                viewModelTotalBillsMoneyString = "" + viewModelTotalBillsMoneyGetValue;
                int viewModelTotalBillsMoneyGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalBillsMoneyGetValue);

                if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModelTotalBillsMoneyGetValueInt > 0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // With totalBillsMoney 0 or null, mboundView7 is GONE; e.g. 2 makes it VISIBLE
                // with the text "2".
                viewModelTotalBillsMoneyVisibility = ((viewModelTotalBillsMoneyGetValueInt) > (0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverInfo
                        viewModelDriverInfo = viewModel.getDriverInfo();
                    }
                    // Registration id 11; only the name from the driver info is shown.
                    updateLiveDataRegistration(11, viewModelDriverInfo);


                    if (viewModelDriverInfo != null) {
                        // read viewModel.driverInfo.getValue()
                        viewModelDriverInfoGetValue = viewModelDriverInfo.getValue();
                    }


                    // getName is called only when a DriverInfo value exists; otherwise textView66
                    // is given null.
                    if (viewModelDriverInfoGetValue != null) {
                        // read viewModel.driverInfo.getValue().getName()
                        viewModelDriverInfoGetValueName = viewModelDriverInfoGetValue.getName();
                    }
            }
            // 0x7000 is the totalCost bit 0x1000 plus flags 13 and 14.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalCost
                        viewModelTotalCost = viewModel.getTotalCost();
                    }
                    // Registration id 12, the last id covered by the 13 passed to the parent
                    // constructor.
                    updateLiveDataRegistration(12, viewModelTotalCost);


                    if (viewModelTotalCost != null) {
                        // read viewModel.totalCost.getValue()
                        viewModelTotalCostGetValue = viewModelTotalCost.getValue();
                    }
            }
        }
        // Apply phase: each view is touched only under the same mask as the group that computed
        // its value, so an emission of one LiveData rewrites only the views it feeds.
        if ((dirtyFlags & 0x6100L) != 0) {

                this.dailyReportLoading.setVisibility(dailyReportLoadingVisibility);
                this.mboundView2.setVisibility(shiftDetailsVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

                // Row visibility and its count text are written together, so they always reflect
                // the same totalBillsCard value.
                this.mboundView10.setVisibility(viewModelTotalBillsCardVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTotalBillsCardString);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

                // costFromIntToCostStr receives the raw Integer, which is null while the LiveData
                // has no value.
                BindingExtensions.costFromIntToCostStr(this.mboundView12, viewModelTotalCardGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

                // Row visibility and count text for totalBillsCredit, written together from one
                // read.
                this.mboundView13.setVisibility(viewModelTotalBillsCreditVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelTotalBillsCreditString);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

                BindingExtensions.costFromIntToCostStr(this.mboundView15, viewModelTotalCreditGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

                // Row visibility and count text for totalBillsMoney, written together from one
                // read.
                this.mboundView7.setVisibility(viewModelTotalBillsMoneyVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTotalBillsMoneyString);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

                BindingExtensions.costFromIntToCostStr(this.mboundView9, viewModelTotalMoneyGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

                // Hides or shows the whole tableBills table and sets its count text from the same
                // totalBills read.
                this.tableBills.setVisibility(viewModelTotalBillsVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView72, viewModelTotalBillsString);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView66, viewModelDriverInfoGetValueName);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView68, viewModelCompanyGetValueVehicleStr);
        }
        if ((dirtyFlags & 0x6204L) != 0) {

                // Either timestamp may be null, e.g. when only one LiveData has a value;
                // shiftStartToNow is handed both as they are.
                BindingExtensions.shiftStartToNow(this.textView70, viewModelShiftStartTsGetValue, viewModelNowTsGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

                // totalCost is formatted the same way as the other amounts and may also be null.
                BindingExtensions.costFromIntToCostStr(this.textView74, viewModelTotalCostGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalBillsCard
        flag 1 (0x2L): viewModel.totalCredit
        flag 2 (0x4L): viewModel.shiftStartTs
        flag 3 (0x8L): viewModel.totalBills
        flag 4 (0x10L): viewModel.totalBillsCredit
        flag 5 (0x20L): viewModel.company
        flag 6 (0x40L): viewModel.totalCard
        flag 7 (0x80L): viewModel.totalMoney
        flag 8 (0x100L): viewModel.shiftBills
        flag 9 (0x200L): viewModel.nowTs
        flag 10 (0x400L): viewModel.totalBillsMoney
        flag 11 (0x800L): viewModel.driverInfo
        flag 12 (0x1000L): viewModel.totalCost
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.totalBills.getValue() > 0 is false
        flag 16 (0x10000L): viewModel.totalBills.getValue() > 0 is true
        flag 17 (0x20000L): viewModel.totalBillsCard.getValue() > 0 is false
        flag 18 (0x40000L): viewModel.totalBillsCard.getValue() > 0 is true
        flag 19 (0x80000L): viewModel.shiftBills.getValue() == null is false
        flag 20 (0x100000L): viewModel.shiftBills.getValue() == null is true
        flag 21 (0x200000L): viewModel.totalBillsCredit.getValue() > 0 is false
        flag 22 (0x400000L): viewModel.totalBillsCredit.getValue() > 0 is true
        flag 23 (0x800000L): viewModel.shiftBills.getValue() == null is false
        flag 24 (0x1000000L): viewModel.shiftBills.getValue() == null is true
        flag 25 (0x2000000L): viewModel.totalBillsMoney.getValue() > 0 is false
        flag 26 (0x4000000L): viewModel.totalBillsMoney.getValue() > 0 is true
    flag mapping end*/
}
