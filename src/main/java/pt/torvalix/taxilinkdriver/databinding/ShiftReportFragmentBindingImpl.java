/*
 * Keeps a shift report screen in step with a ShiftReportViewModel. setViewModel or setVariable
 * stores the model, and each LiveData the model exposes is observed in its own slot, numbered 0 to
 * 12. When a slot changes, onFieldChange sets one bit of mDirtyFlags and the base class schedules
 * executeBindings. That pass copies and clears the bits, re-reads only the LiveData whose bit is
 * set (or every one, after a new model or a full refresh), and writes counts, amounts, names, a
 * shift duration and row visibilities into the views. Every read and write of mDirtyFlags happens
 * under synchronized(this), so observer callbacks and the binding pass cannot overwrite each
 * other's bits.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.utils.BindingExtensions;

/**
 * Views that the base class does not expose, but whose text or visibility the report sets, are
 * kept in the mboundView fields below. Each is named after its slot in the array that mapBindings
 * fills.
 */
public class ShiftReportFragmentBindingImpl extends ShiftReportFragmentBinding  {

    /**
     * Null tells mapBindings that no included layouts need their own sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 18 to 25, for views that are located by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the casts in the private constructor. For example,
        // shiftPrintButton goes to slot 25, which the constructor casts to Button, and
        // dailyReportLoading goes to slot 18, which it passes as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dailyReportLoading, 18);
        sViewsWithIds.put(R.id.textView61, 19);
        sViewsWithIds.put(R.id.textView65, 20);
        sViewsWithIds.put(R.id.textView67, 21);
        sViewsWithIds.put(R.id.textView69, 22);
        sViewsWithIds.put(R.id.textView71, 23);
        sViewsWithIds.put(R.id.textView73, 24);
        sViewsWithIds.put(R.id.shiftPrintButton, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Table row for the card bill count, shown only while totalBillsCard is above zero.
     */
    @NonNull
    private final android.widget.TableRow mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the card total through costFromIntToCostStr.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Table row for the credit bill count, shown only while totalBillsCredit is above zero.
     */
    @NonNull
    private final android.widget.TableRow mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Container for the report body, hidden while shiftBills holds no list yet.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Table row for the cash bill count, shown only while totalBillsMoney is above zero.
     */
    @NonNull
    private final android.widget.TableRow mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills an array of 26 slots, 0 to 25. The size
     * must exceed the highest index used in sViewsWithIds and in the constructor's casts, or those
     * casts would read past the array.
     */
    public ShiftReportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ShiftReportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of observed local fields, matching cases 0 to 12 in
        // onFieldChange and the slots given to updateLiveDataRegistration. The remaining arguments
        // hand the base class its named views from fixed slots, such as slot 6 for the bills
        // table.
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
        // Slot 0 is the root ScrollView. Clearing each captured view's tag drops the marker that
        // mapBindings used to find it, so the tag is free again once the view is held in a field.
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
        // The base class's named views that receive values also had their locating tags cleared,
        // for the same reason as the mboundView fields above.
        this.tableBills.setTag(null);
        this.textView66.setTag(null);
        this.textView68.setTag(null);
        this.textView70.setTag(null);
        this.textView72.setTag(null);
        this.textView74.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // Schedules the first full pass, so that every view is filled as soon as the binding
        // exists, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is bit 14, the full-refresh bit, and every block in executeBindings
                // includes it in its mask. The next pass therefore recomputes every view.
                // Assigning the value instead of OR-ing it drops any pending bits, and nothing is
                // lost, because bit 14 already covers all of them.
                mDirtyFlags = 0x4000L;
        }
        // Only schedules executeBindings; the views change when that pass runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that
            // mDirtyFlags holds until the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the only one this binding accepts. Any other id returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportViewModel ViewModel) {
        // The model is stored before bit 13 (0x2000) is set. Every block mask in executeBindings
        // contains 0x2000, so a new model makes the next pass read all of its LiveData and move
        // each observer slot onto the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that the view model variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, and slot n sets
        // dirty bit 1<<n. For example, slot 9 (nowTs) sets 0x200 and slot 12 (totalCost) sets
        // 0x1000. An unknown slot returns false, and no rebind follows.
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
     * Only fieldId 0, a change of the whole observed value, marks the binding dirty. That is the
     * only kind of change a LiveData reports. Setting bit 0x1 and returning true lets the base
     * class request a rebind. Any other fieldId returns false and leaves the views alone.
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
     * Bit 0x2 causes only the credit amount in mboundView15 to be redrawn.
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
     * Bit 0x4 shares its block with nowTs (0x200). A change to either timestamp re-reads both and
     * redraws textView70.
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
     * Bit 0x8 drives both the visibility of tableBills and the total bill count in textView72.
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
     * Bit 0x10 drives the credit row's visibility and its count text in mboundView14.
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
     * Bit 0x20 causes the vehicle string from the company reply to be re-read into textView68.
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
     * Bit 0x40 causes the card amount in mboundView12 to be redrawn.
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
     * Bit 0x80 causes the cash amount in mboundView9 to be redrawn.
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
     * Bit 0x100 toggles between the loading view and the report container, based on whether the
     * bill list is null.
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
     * Bit 0x200 is the clock side of the shift duration. Each new nowTs value reruns the shared
     * timestamp block.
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
     * Bit 0x400 drives the cash row's visibility and its count text in mboundView8.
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
     * Bit 0x800 causes the driver name to be re-read into textView66.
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
     * Bit 0x1000 causes the total cost in textView74 to be redrawn.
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

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, and the work that follows runs outside
        // it. A change that arrives mid-pass sets a fresh bit in mDirtyFlags and gets its own
        // pass, instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportViewModel viewModel = mViewModel;
        // The visibility locals start at 0, which equals View.VISIBLE, and the value locals start
        // at null. A local reaches a view only when its block ran, because each write below is
        // guarded by the same mask as the block that computes it.
        int boundView10Visibility = 0;
        int tableBillsVisibility = 0;
        java.lang.Integer viewModelTotalCardGetValue = null;
        java.lang.Integer viewModelTotalCostGetValue = null;
        java.lang.String viewModelDriverInfoGetValueName = null;
        java.lang.Long viewModelShiftStartTsGetValue = null;
        java.lang.Long viewModelNowTsGetValue = null;
        java.lang.String viewModelCompanyGetValueVehicleStr = null;
        int boundView13Visibility = 0;
        java.lang.String viewModelTotalBillsCreditString = null;
        java.lang.Integer viewModelTotalMoneyGetValue = null;
        int boundView2Visibility = 0;
        java.lang.String viewModelTotalBillsCardString = null;
        java.lang.Integer viewModelTotalCreditGetValue = null;
        int dailyReportLoadingVisibility = 0;
        java.lang.String viewModelTotalBillsMoneyString = null;
        int boundView7Visibility = 0;
        java.lang.String viewModelTotalBillsString = null;

        // 0x7fff covers bits 0 to 14. With none of them set, nothing is read and none of the
        // guarded writes below fire.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // 0x6001 is bit 0 (totalBillsCard), bit 13 (new model) and bit 14 (full refresh).
            // Every later block uses the same pattern with its own bit.
            if ((dirtyFlags & 0x6001L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalBillsCard = null;
                    java.lang.Integer viewModelTotalBillsCardGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.totalBillsCard
                        viewModelTotalBillsCard = viewModel.getTotalBillsCard();
                    }
                    // Observes this LiveData in slot 0 and replaces any instance observed there
                    // earlier. When there is no model, null is passed and slot 0 stops observing.
                    updateLiveDataRegistration(0, viewModelTotalBillsCard);

                    if (viewModelTotalBillsCard != null) {
                        // read viewModel.totalBillsCard.getValue()
                        viewModelTotalBillsCardGetValue = viewModelTotalBillsCard.getValue();
                    }

                    // read viewModel.totalBillsCard.getValue() > 0
                    boolean viewModelTotalBillsCardPositive = ViewDataBinding.safeUnbox(viewModelTotalBillsCardGetValue) > 0;
                    // safeUnbox turns null into 0, so a missing value hides the row. Plain string
                    // concatenation turns a value of 3 into "3" and a null into the text "null".
                    // For example, 3 gives "3" and VISIBLE, while null gives "null" and GONE.
                    viewModelTotalBillsCardString = "" + viewModelTotalBillsCardGetValue;
                    // The branch bits set here change only the local copy and are never written
                    // back to mDirtyFlags.
                    if((dirtyFlags & 0x6001L) != 0) {
                        if(viewModelTotalBillsCardPositive) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                    }

                    // read viewModel.totalBillsCard.getValue() > 0 ? View.VISIBLE : View.GONE
                    boundView10Visibility = viewModelTotalBillsCardPositive ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // No derived value is built here. The raw Integer, which may be null, goes straight to
            // costFromIntToCostStr for mboundView15.
            if ((dirtyFlags & 0x6002L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalCredit = null;

                    if (viewModel != null) {
                        // read viewModel.totalCredit
                        viewModelTotalCredit = viewModel.getTotalCredit();
                    }
                    updateLiveDataRegistration(1, viewModelTotalCredit);

                    if (viewModelTotalCredit != null) {
                        // read viewModel.totalCredit.getValue()
                        viewModelTotalCreditGetValue = viewModelTotalCredit.getValue();
                    }
            }
            // 0x6204 joins bits 2 and 9 because textView70 needs both timestamps at once. A tick
            // of nowTs alone therefore re-reads shiftStartTs as well.
            if ((dirtyFlags & 0x6204L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Long> viewModelShiftStartTs = null;
                    androidx.lifecycle.LiveData<java.lang.Long> viewModelNowTs = null;

                    if (viewModel != null) {
                        // read viewModel.shiftStartTs
                        viewModelShiftStartTs = viewModel.getShiftStartTs();
                        // read viewModel.nowTs
                        viewModelNowTs = viewModel.getNowTs();
                    }
                    // Both timestamp slots are registered in this one block, so after any pass
                    // that reaches it, both stay observed together.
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
            // The same positive count decides the visibility of the whole tableBills layout, while
            // textView72 shows the count itself.
            if ((dirtyFlags & 0x6008L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalBills = null;
                    java.lang.Integer viewModelTotalBillsGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.totalBills
                        viewModelTotalBills = viewModel.getTotalBills();
                    }
                    updateLiveDataRegistration(3, viewModelTotalBills);

                    if (viewModelTotalBills != null) {
                        // read viewModel.totalBills.getValue()
                        viewModelTotalBillsGetValue = viewModelTotalBills.getValue();
                    }

                    // read viewModel.totalBills.getValue() > 0
                    boolean viewModelTotalBillsPositive = ViewDataBinding.safeUnbox(viewModelTotalBillsGetValue) > 0;
                    // As with the card count, a null total shows the text "null" and, through
                    // safeUnbox, leaves tableBills hidden.
                    viewModelTotalBillsString = "" + viewModelTotalBillsGetValue;
                    if((dirtyFlags & 0x6008L) != 0) {
                        if(viewModelTotalBillsPositive) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                    }

                    // read viewModel.totalBills.getValue() > 0 ? View.VISIBLE : View.GONE
                    tableBillsVisibility = viewModelTotalBillsPositive ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The credit count drives the text of mboundView14 and the visibility of the
            // mboundView13 row. Zero, a negative value or null all hide the row.
            if ((dirtyFlags & 0x6010L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalBillsCredit = null;
                    java.lang.Integer viewModelTotalBillsCreditGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.totalBillsCredit
                        viewModelTotalBillsCredit = viewModel.getTotalBillsCredit();
                    }
                    updateLiveDataRegistration(4, viewModelTotalBillsCredit);

                    if (viewModelTotalBillsCredit != null) {
                        // read viewModel.totalBillsCredit.getValue()
                        viewModelTotalBillsCreditGetValue = viewModelTotalBillsCredit.getValue();
                    }

                    viewModelTotalBillsCreditString = "" + viewModelTotalBillsCreditGetValue;
                    // read viewModel.totalBillsCredit.getValue() > 0
                    boolean viewModelTotalBillsCreditPositive = ViewDataBinding.safeUnbox(viewModelTotalBillsCreditGetValue) > 0;
                    if((dirtyFlags & 0x6010L) != 0) {
                        if(viewModelTotalBillsCreditPositive) {
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                            dirtyFlags |= 0x200000L;
                        }
                    }

                    // read viewModel.totalBillsCredit.getValue() > 0 ? View.VISIBLE : View.GONE
                    boundView13Visibility = viewModelTotalBillsCreditPositive ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The company reply is only a source for its vehicle string. When either the LiveData
            // or its value is null, textView68 receives null.
            if ((dirtyFlags & 0x6020L) != 0) {
                    androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyReply> viewModelCompany = null;
                    pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyReply viewModelCompanyGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.company
                        viewModelCompany = viewModel.getCompany();
                    }
                    updateLiveDataRegistration(5, viewModelCompany);

                    if (viewModelCompany != null) {
                        // read viewModel.company.getValue()
                        viewModelCompanyGetValue = viewModelCompany.getValue();
                    }

                    // Guards the getVehicleStr call against a company reply that has not arrived
                    // yet.
                    if (viewModelCompanyGetValue != null) {
                        // read viewModel.company.getValue().getVehicleStr()
                        viewModelCompanyGetValueVehicleStr = viewModelCompanyGetValue.getVehicleStr();
                    }
            }
            // The card total is passed on raw, and a null value reaches costFromIntToCostStr
            // unchanged.
            if ((dirtyFlags & 0x6040L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalCard = null;

                    if (viewModel != null) {
                        // read viewModel.totalCard
                        viewModelTotalCard = viewModel.getTotalCard();
                    }
                    updateLiveDataRegistration(6, viewModelTotalCard);

                    if (viewModelTotalCard != null) {
                        // read viewModel.totalCard.getValue()
                        viewModelTotalCardGetValue = viewModelTotalCard.getValue();
                    }
            }
            // The cash total is passed on raw to costFromIntToCostStr for mboundView9.
            if ((dirtyFlags & 0x6080L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalMoney = null;

                    if (viewModel != null) {
                        // read viewModel.totalMoney
                        viewModelTotalMoney = viewModel.getTotalMoney();
                    }
                    updateLiveDataRegistration(7, viewModelTotalMoney);

                    if (viewModelTotalMoney != null) {
                        // read viewModel.totalMoney.getValue()
                        viewModelTotalMoneyGetValue = viewModelTotalMoney.getValue();
                    }
            }
            // Only the null state of the bill list matters here, and its contents are not used in
            // this class. An empty list counts as loaded, so the report container is shown.
            if ((dirtyFlags & 0x6100L) != 0) {
                    androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill>> viewModelShiftBills = null;
                    java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill> viewModelShiftBillsGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.shiftBills
                        viewModelShiftBills = viewModel.getShiftBills();
                    }
                    updateLiveDataRegistration(8, viewModelShiftBills);

                    if (viewModelShiftBills != null) {
                        // read viewModel.shiftBills.getValue()
                        viewModelShiftBillsGetValue = viewModelShiftBills.getValue();
                    }

                    // read viewModel.shiftBills.getValue() == null
                    boolean viewModelShiftBillsGetValueNull = viewModelShiftBillsGetValue == null;
                    if((dirtyFlags & 0x6100L) != 0) {
                        if(viewModelShiftBillsGetValueNull) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                        }
                    }

                    // the loading indicator shows until the bills arrive, the report afterwards
                    dailyReportLoadingVisibility = viewModelShiftBillsGetValueNull ? android.view.View.VISIBLE : android.view.View.GONE;
                    boundView2Visibility = viewModelShiftBillsGetValueNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The cash count drives the text of mboundView8 and the visibility of the mboundView7
            // row. A null count hides the row.
            if ((dirtyFlags & 0x6400L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalBillsMoney = null;
                    java.lang.Integer viewModelTotalBillsMoneyGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.totalBillsMoney
                        viewModelTotalBillsMoney = viewModel.getTotalBillsMoney();
                    }
                    updateLiveDataRegistration(10, viewModelTotalBillsMoney);

                    if (viewModelTotalBillsMoney != null) {
                        // read viewModel.totalBillsMoney.getValue()
                        viewModelTotalBillsMoneyGetValue = viewModelTotalBillsMoney.getValue();
                    }

                    viewModelTotalBillsMoneyString = "" + viewModelTotalBillsMoneyGetValue;
                    // read viewModel.totalBillsMoney.getValue() > 0
                    boolean viewModelTotalBillsMoneyPositive = ViewDataBinding.safeUnbox(viewModelTotalBillsMoneyGetValue) > 0;
                    if((dirtyFlags & 0x6400L) != 0) {
                        if(viewModelTotalBillsMoneyPositive) {
                            dirtyFlags |= 0x4000000L;
                        }
                        else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }

                    // read viewModel.totalBillsMoney.getValue() > 0 ? View.VISIBLE : View.GONE
                    boundView7Visibility = viewModelTotalBillsMoneyPositive ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Only the driver's name is taken from DriverInfo. A missing LiveData or value leaves
            // textView66 with null text.
            if ((dirtyFlags & 0x6800L) != 0) {
                    androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.DriverInfo> viewModelDriverInfo = null;
                    pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.DriverInfo viewModelDriverInfoGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.driverInfo
                        viewModelDriverInfo = viewModel.getDriverInfo();
                    }
                    updateLiveDataRegistration(11, viewModelDriverInfo);

                    if (viewModelDriverInfo != null) {
                        // read viewModel.driverInfo.getValue()
                        viewModelDriverInfoGetValue = viewModelDriverInfo.getValue();
                    }

                    if (viewModelDriverInfoGetValue != null) {
                        // read viewModel.driverInfo.getValue().getName()
                        viewModelDriverInfoGetValueName = viewModelDriverInfoGetValue.getName();
                    }
            }
            // 0x7000 is bit 12 (totalCost) together with the model and full-refresh bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalCost = null;

                    if (viewModel != null) {
                        // read viewModel.totalCost
                        viewModelTotalCost = viewModel.getTotalCost();
                    }
                    updateLiveDataRegistration(12, viewModelTotalCost);

                    if (viewModelTotalCost != null) {
                        // read viewModel.totalCost.getValue()
                        viewModelTotalCostGetValue = viewModelTotalCost.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6100L) != 0) {
            // Each write group below uses the same mask as the block that computed its values.
            // This is why the default locals are never pushed for data that was not re-read.
            this.dailyReportLoading.setVisibility(dailyReportLoadingVisibility);
            this.mboundView2.setVisibility(boundView2Visibility);
        }
        // The row's visibility and its count text change together, so the row and its number
        // always come from the same value of totalBillsCard.
        if ((dirtyFlags & 0x6001L) != 0) {
            this.mboundView10.setVisibility(boundView10Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTotalBillsCardString);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // Amount fields pass the raw Integer, which may be null, to
            // BindingExtensions.costFromIntToCostStr, which formats it into the given view.
            BindingExtensions.costFromIntToCostStr(this.mboundView12, viewModelTotalCardGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.mboundView13.setVisibility(boundView13Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelTotalBillsCreditString);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            BindingExtensions.costFromIntToCostStr(this.mboundView15, viewModelTotalCreditGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.mboundView7.setVisibility(boundView7Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTotalBillsMoneyString);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            BindingExtensions.costFromIntToCostStr(this.mboundView9, viewModelTotalMoneyGetValue);
        }
        // tableBills and textView72 are updated from one value of totalBills, so the table is
        // never visible alongside a stale count.
        if ((dirtyFlags & 0x6008L) != 0) {
            this.tableBills.setVisibility(tableBillsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView72, viewModelTotalBillsString);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView66, viewModelDriverInfoGetValueName);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView68, viewModelCompanyGetValueVehicleStr);
        }
        if ((dirtyFlags & 0x6204L) != 0) {
            // Both timestamps go to BindingExtensions.shiftStartToNow, which fills textView70.
            // Either may be null when no model or value exists yet.
            BindingExtensions.shiftStartToNow(this.textView70, viewModelShiftStartTsGetValue, viewModelNowTsGetValue);
        }
        // The total cost is redrawn on bit 12 or on either whole-refresh bit, and it is the last
        // view written in the pass.
        if ((dirtyFlags & 0x7000L) != 0) {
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
        flag 15 (0x8000L): viewModel.totalBills.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.totalBills.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.totalBillsCard.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.totalBillsCard.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.shiftBills.getValue() == null ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.shiftBills.getValue() == null ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.totalBillsCredit.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.totalBillsCredit.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.shiftBills.getValue() == null ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): viewModel.shiftBills.getValue() == null ? View.GONE : View.VISIBLE
        flag 25 (0x2000000L): viewModel.totalBillsMoney.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.totalBillsMoney.getValue() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
