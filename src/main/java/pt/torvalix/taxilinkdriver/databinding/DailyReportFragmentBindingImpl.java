/*
 * Binds a daily billing report screen to a DailyReportViewModel. It shows a loading view until the
 * day's bill list has a value, then fills table rows with counts, cost totals, the date and a
 * vehicle string. Setting the view model, or a change in any of its eleven observed LiveData
 * sources, ORs a bit into a shared dirty mask and asks for a rebind. executeBindings later takes
 * and clears that mask, re-reads only the sources whose bits are set, re-registers an observer on
 * each, and writes just the affected views.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill;
import pt.torvalix.taxilinkdriver.protocol.Billing;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report.DailyReportViewModel;
import pt.torvalix.taxilinkdriver.utils.BindingExtensions;

/**
 * All mutable state is the dirty mask and the view model reference. The mask is always read and
 * written while synchronized on this instance, so observer callbacks and the binding pass can run
 * on different threads without losing bits.
 */
public class DailyReportFragmentBindingImpl extends DailyReportFragmentBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 16 to 23 here; slots 0
        // to 15 of the 24-entry array are found through the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        // For example, the loading view lands in slot 16, which the private constructor passes to
        // the superclass as its first view.
        sViewsWithIds.put(R.id.dailyReportLoading, 16);
        sViewsWithIds.put(R.id.servOnGoingScroll, 17);
        sViewsWithIds.put(R.id.textView77, 18);
        sViewsWithIds.put(R.id.textView78, 19);
        sViewsWithIds.put(R.id.textView99, 20);
        sViewsWithIds.put(R.id.textView101, 21);
        sViewsWithIds.put(R.id.textView102, 22);
        sViewsWithIds.put(R.id.printDailyReportBtn, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Content container whose visibility is always the opposite of the loading view's, both
     * decided by whether the bill list value is null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView10, mboundView13 and mboundView7 are table rows shown only when their bill count
     * is above zero; the TextView pairs 11/12, 14/15 and 8/9 get that row's count text and
     * formatted cost in the same pass.
     */
    @NonNull
    private final android.widget.TableRow mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TableRow mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TableRow mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view tree once and returns the 24-entry array, filled by tag for
     * slots 0 to 15 and by sViewsWithIds for 16 to 23, which the private constructor then unpacks.
     */
    public DailyReportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DailyReportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observer slots, matching localFieldId 0 to 10 in
        // updateLiveDataRegistration and onFieldChange; each cast must agree with the view type in
        // the layout or construction fails with a ClassCastException.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[16]
            , (android.widget.Button) bindings[23]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.TableLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            );
        // Each view matched by binding tag has its tag cleared once captured, so the lookup tags
        // do not stay on the live views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        this.mboundView7 = (android.widget.TableRow) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // These superclass views also carry binding expressions, so their lookup tags are cleared
        // the same way.
        this.tableBills.setTag(null);
        this.textView100.setTag(null);
        this.textView75.setTag(null);
        this.textView76.setTag(null);
        this.textView79.setTag(null);
        // setRootTag links the root view to this binding object; invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        // Without this first invalidation no LiveData observer would ever be registered, because
        // registration only happens inside executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the field's all-ones starting value and any
                // pending bits. Nothing is lost: bit 0x1000 is part of every section mask (0x1801,
                // 0x1802 up to 0x1c00), so this one bit makes the next pass re-read all eleven
                // sources and rewrite every bound view.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale, whether it came from invalidateAll,
            // setViewModel or an onFieldChange handler; reading under the lock keeps this
            // consistent with writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted and routed to setViewModel, which announces the same id
        // through notifyPropertyChanged; any other id leaves all state untouched.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report.DailyReportViewModel) variable);
        }
        else {
            // False tells the caller this variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report.DailyReportViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass that sees 0x800 also sees the
        // new view model. Because 0x800 is in every section mask, all eleven sources are fetched
        // again from the new instance. Example: setting null makes every value null, so the
        // loading view shows, the content hides and every count row hides.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so
        // these cases must stay in step with those calls: slot 0 is the bill list, 4 the date
        // string, 6 the company reply, and the rest Integer totals or counts. Returning true makes
        // the superclass schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDailyBills((androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill>>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalBillsCard((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalCredit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalBills((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTodaysDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalBillsCredit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCompany((androidx.lifecycle.LiveData<Billing.BillingCompanyReply>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalCard((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelTotalMoney((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelTotalBillsMoney((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelTotalCost((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot marks nothing and causes no rebind.
        return false;
    }
    private boolean onChangeViewModelDailyBills(androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill>> ViewModelDailyBills, int fieldId) {
        // Only fieldId 0 counts as a change here; any other field id returns false and leaves the
        // mask alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Each handler ORs in the bit 1 << slot. Slot 0 gives 0x1, matching the
                        // 0x1801 section mask and the loading/content visibility block. ORing lets
                        // changes from several sources before the next pass accumulate and be
                        // handled together.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalBillsCard(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalBillsCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalCredit(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalCredit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalBills(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalBills, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 3 sets 0x8, which selects the 0x1808 section driving tableBills and
                        // textView75.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTodaysDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelTodaysDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalBillsCredit(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalBillsCredit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.lifecycle.LiveData<Billing.BillingCompanyReply> ViewModelCompany, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A new company reply sets only 0x40, so the next pass re-reads just
                        // vehicleStr; the counts and totals are left as they are.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalCard(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalMoney(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalMoney, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalBillsMoney(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalBillsMoney, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalCost(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalCost, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 10 sets 0x400, which selects the 0x1c00 section that feeds
                        // textView76.
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags so the mask can be cleared at once and bits added
        // below stay local to this pass.
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a change arriving while views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section in this pass uses the same instance, even if
        // setViewModel runs meanwhile.
        DailyReportViewModel viewModel = mViewModel;
        LiveData<List<Bill>> viewModelDailyBills = null;
        LiveData<Integer> viewModelTotalBillsCard = null;
        LiveData<Integer> viewModelTotalCredit = null;
        LiveData<Integer> viewModelTotalBills = null;
        LiveData<String> viewModelTodaysDate = null;
        LiveData<Integer> viewModelTotalBillsCredit = null;
        LiveData<Billing.BillingCompanyReply> viewModelCompany = null;
        LiveData<Integer> viewModelTotalCard = null;
        LiveData<Integer> viewModelTotalMoney = null;
        LiveData<Integer> viewModelTotalBillsMoney = null;
        LiveData<Integer> viewModelTotalCost = null;
        List<Bill> viewModelDailyBillsGetValue = null;
        boolean viewModelDailyBillsGetValueNull = false;
        int viewModelDailyBillsGetValueNullViewGONEViewVISIBLE = 0;
        int viewModelDailyBillsGetValueNullViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelTotalBillsCardGetValue = null;
        java.lang.String viewModelTotalBillsCardGetValueString = null;
        int viewModelTotalBillsCardGetValueViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelTotalCreditGetValue = null;
        java.lang.Integer viewModelTotalBillsGetValue = null;
        java.lang.String viewModelTotalBillsGetValueString = null;
        int viewModelTotalBillsGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTodaysDateGetValue = null;
        java.lang.Integer viewModelTotalBillsCreditGetValue = null;
        java.lang.String viewModelTotalBillsCreditGetValueString = null;
        int viewModelTotalBillsCreditGetValueViewVISIBLEViewGONE = 0;
        Billing.BillingCompanyReply viewModelCompanyGetValue = null;
        java.lang.String viewModelCompanyGetValueVehicleStr = null;
        java.lang.Integer viewModelTotalCardGetValue = null;
        java.lang.Integer viewModelTotalMoneyGetValue = null;
        java.lang.Integer viewModelTotalBillsMoneyGetValue = null;
        java.lang.String viewModelTotalBillsMoneyGetValueString = null;
        int viewModelTotalBillsMoneyGetValueViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelTotalCostGetValue = null;

        // 0x1fff covers bits 0 to 12: any source change, a view model change or a full
        // invalidation. The higher bits are only ORed into the local copy inside this block.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Bill list section, run on its own change bit or on the shared 0x800 and 0x1000 bits.
            if ((dirtyFlags & 0x1801L) != 0) {
                        // With no view model the LiveData stays null, and the steps below fall
                        // through to a null list.
                        if (viewModel != null) {
                            // read viewModel.dailyBills
                            viewModelDailyBills = viewModel.getDailyBills();
                        }
                        // Registering slot 0 with the current LiveData replaces any observer on an
                        // earlier instance, so a swapped view model stops feeding this binding;
                        // passing null drops the observer.
                        updateLiveDataRegistration(0, viewModelDailyBills);


                        if (viewModelDailyBills != null) {
                            // read viewModel.dailyBills.getValue()
                            viewModelDailyBillsGetValue = viewModelDailyBills.getValue();
                        }


                        // read viewModel.dailyBills.getValue() == null
                        viewModelDailyBillsGetValueNull = viewModelDailyBillsGetValue == null;
                    // The branch taken is recorded only in the local flag copy; mDirtyFlags is not
                    // written here, and the count sections below follow the same pattern.
                    if((dirtyFlags & 0x1801L) != 0) {
                        // A null list, whether from no view model, no LiveData or no value yet,
                        // shows the loading view and hides content. Any non-null list, even an
                        // empty one, shows the content.
                        if(viewModelDailyBillsGetValueNull) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read viewModel.dailyBills.getValue() == null ? View.GONE : View.VISIBLE
                        viewModelDailyBillsGetValueNullViewGONEViewVISIBLE = viewModelDailyBillsGetValueNull ? View.GONE : View.VISIBLE;
                        // read viewModel.dailyBills.getValue() == null ? View.VISIBLE : View.GONE
                        viewModelDailyBillsGetValueNullViewVISIBLEViewGONE = viewModelDailyBillsGetValueNull ? View.VISIBLE : View.GONE;
            }
            // Card bill count. In each count section the text is built as "" + value and
            // visibility tests safeUnbox(value) > 0, where a null Integer unboxes to 0. Example: 3
            // gives "3" and VISIBLE; 0 gives "0" and GONE; null gives "null" and GONE.
            if ((dirtyFlags & 0x1802L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totalBillsCard
                            viewModelTotalBillsCard = viewModel.getTotalBillsCard();
                        }
                        // Registration must come before getValue so later changes to this source
                        // call back into onFieldChange slot 1.
                        updateLiveDataRegistration(1, viewModelTotalBillsCard);


                        if (viewModelTotalBillsCard != null) {
                            // read viewModel.totalBillsCard.getValue()
                            viewModelTotalBillsCardGetValue = viewModelTotalBillsCard.getValue();
                        }


                        // read ("") + (viewModel.totalBillsCard.getValue())
                        viewModelTotalBillsCardGetValueString = "" + viewModelTotalBillsCardGetValue;


                        // read viewModel.totalBillsCard.getValue() > 0
                        boolean viewModelTotalBillsCardGetValueInt0 = ViewDataBinding.safeUnbox(viewModelTotalBillsCardGetValue) > 0;
                    if((dirtyFlags & 0x1802L) != 0) {
                        // A negative count is also not above zero, so its row is hidden just like
                        // zero.
                        if(viewModelTotalBillsCardGetValueInt0) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.totalBillsCard.getValue() > 0 ? View.VISIBLE : View.GONE
                        viewModelTotalBillsCardGetValueViewVISIBLEViewGONE = viewModelTotalBillsCardGetValueInt0 ? View.VISIBLE : View.GONE;
            }
            // Credit total. The raw Integer, possibly null, is passed on unformatted; formatting
            // happens at the write step through costFromIntToCostStr.
            if ((dirtyFlags & 0x1804L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totalCredit
                            viewModelTotalCredit = viewModel.getTotalCredit();
                        }
                        updateLiveDataRegistration(2, viewModelTotalCredit);


                        if (viewModelTotalCredit != null) {
                            // read viewModel.totalCredit.getValue()
                            viewModelTotalCreditGetValue = viewModelTotalCredit.getValue();
                        }
            }
            // Total bill count drives visibility of the whole tableBills layout and the textView75
            // count. When it is not above zero the table is hidden whatever the per-method counts
            // are.
            if ((dirtyFlags & 0x1808L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totalBills
                            viewModelTotalBills = viewModel.getTotalBills();
                        }
                        updateLiveDataRegistration(3, viewModelTotalBills);


                        if (viewModelTotalBills != null) {
                            // read viewModel.totalBills.getValue()
                            viewModelTotalBillsGetValue = viewModelTotalBills.getValue();
                        }


                        // read ("") + (viewModel.totalBills.getValue())
                        viewModelTotalBillsGetValueString = "" + viewModelTotalBillsGetValue;


                        // read viewModel.totalBills.getValue() > 0
                        boolean viewModelTotalBillsGetValueInt0 = ViewDataBinding.safeUnbox(viewModelTotalBillsGetValue) > 0;
                    if((dirtyFlags & 0x1808L) != 0) {
                        if(viewModelTotalBillsGetValueInt0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModel.totalBills.getValue() > 0 ? View.VISIBLE : View.GONE
                        viewModelTotalBillsGetValueViewVISIBLEViewGONE = viewModelTotalBillsGetValueInt0 ? View.VISIBLE : View.GONE;
            }
            // Date string is passed straight to setText. It is null when there is no view model or
            // no value.
            if ((dirtyFlags & 0x1810L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.todaysDate
                            viewModelTodaysDate = viewModel.getTodaysDate();
                        }
                        updateLiveDataRegistration(4, viewModelTodaysDate);


                        if (viewModelTodaysDate != null) {
                            // read viewModel.todaysDate.getValue()
                            viewModelTodaysDateGetValue = viewModelTodaysDate.getValue();
                        }
            }
            // Credit bill count, which drives row mboundView13 and its count text mboundView14.
            if ((dirtyFlags & 0x1820L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totalBillsCredit
                            viewModelTotalBillsCredit = viewModel.getTotalBillsCredit();
                        }
                        updateLiveDataRegistration(5, viewModelTotalBillsCredit);


                        if (viewModelTotalBillsCredit != null) {
                            // read viewModel.totalBillsCredit.getValue()
                            viewModelTotalBillsCreditGetValue = viewModelTotalBillsCredit.getValue();
                        }


                        // read ("") + (viewModel.totalBillsCredit.getValue())
                        viewModelTotalBillsCreditGetValueString = "" + viewModelTotalBillsCreditGetValue;


                        // read viewModel.totalBillsCredit.getValue() > 0
                        boolean viewModelTotalBillsCreditGetValueInt0 = ViewDataBinding.safeUnbox(viewModelTotalBillsCreditGetValue) > 0;
                    if((dirtyFlags & 0x1820L) != 0) {
                        if(viewModelTotalBillsCreditGetValueInt0) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read viewModel.totalBillsCredit.getValue() > 0 ? View.VISIBLE : View.GONE
                        viewModelTotalBillsCreditGetValueViewVISIBLEViewGONE = viewModelTotalBillsCreditGetValueInt0 ? View.VISIBLE : View.GONE;
            }
            // Company section. vehicleStr is read only when both the LiveData and its value exist;
            // otherwise textView79 is given null.
            if ((dirtyFlags & 0x1840L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.company
                            viewModelCompany = viewModel.getCompany();
                        }
                        updateLiveDataRegistration(6, viewModelCompany);


                        if (viewModelCompany != null) {
                            // read viewModel.company.getValue()
                            viewModelCompanyGetValue = viewModelCompany.getValue();
                        }


                        if (viewModelCompanyGetValue != null) {
                            // read viewModel.company.getValue().vehicleStr
                            viewModelCompanyGetValueVehicleStr = viewModelCompanyGetValue.getVehicleStr();
                        }
            }
            // Card total, formatted later into mboundView12.
            if ((dirtyFlags & 0x1880L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totalCard
                            viewModelTotalCard = viewModel.getTotalCard();
                        }
                        updateLiveDataRegistration(7, viewModelTotalCard);


                        if (viewModelTotalCard != null) {
                            // read viewModel.totalCard.getValue()
                            viewModelTotalCardGetValue = viewModelTotalCard.getValue();
                        }
            }
            // Cash total, formatted later into mboundView9.
            if ((dirtyFlags & 0x1900L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totalMoney
                            viewModelTotalMoney = viewModel.getTotalMoney();
                        }
                        updateLiveDataRegistration(8, viewModelTotalMoney);


                        if (viewModelTotalMoney != null) {
                            // read viewModel.totalMoney.getValue()
                            viewModelTotalMoneyGetValue = viewModelTotalMoney.getValue();
                        }
            }
            // Cash bill count, which controls row mboundView7 and its count text mboundView8.
            if ((dirtyFlags & 0x1a00L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totalBillsMoney
                            viewModelTotalBillsMoney = viewModel.getTotalBillsMoney();
                        }
                        updateLiveDataRegistration(9, viewModelTotalBillsMoney);


                        if (viewModelTotalBillsMoney != null) {
                            // read viewModel.totalBillsMoney.getValue()
                            viewModelTotalBillsMoneyGetValue = viewModelTotalBillsMoney.getValue();
                        }


                        // read ("") + (viewModel.totalBillsMoney.getValue())
                        viewModelTotalBillsMoneyGetValueString = "" + viewModelTotalBillsMoneyGetValue;


                        // read viewModel.totalBillsMoney.getValue() > 0
                        boolean viewModelTotalBillsMoneyGetValueInt0 = ViewDataBinding.safeUnbox(viewModelTotalBillsMoneyGetValue) > 0;
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(viewModelTotalBillsMoneyGetValueInt0) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read viewModel.totalBillsMoney.getValue() > 0 ? View.VISIBLE : View.GONE
                        viewModelTotalBillsMoneyGetValueViewVISIBLEViewGONE = viewModelTotalBillsMoneyGetValueInt0 ? View.VISIBLE : View.GONE;
            }
            // Overall cost total, formatted later into textView76.
            if ((dirtyFlags & 0x1c00L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totalCost
                            viewModelTotalCost = viewModel.getTotalCost();
                        }
                        updateLiveDataRegistration(10, viewModelTotalCost);


                        if (viewModelTotalCost != null) {
                            // read viewModel.totalCost.getValue()
                            viewModelTotalCostGetValue = viewModelTotalCost.getValue();
                        }
            }
        }

        // Write phase. Each view is touched only when its section mask matched above, so a change
        // to one source rewrites only its own views. Each mask here must equal the one in its
        // compute section, or a view could be written with a value still at its null default.
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.textView100, viewModelTodaysDateGetValue);
        }
        // The cost TextViews go through BindingExtensions.costFromIntToCostStr rather than plain
        // setText, receiving the boxed Integer as read.
        if ((0x1c00L & dirtyFlags) != 0) {
            BindingExtensions.costFromIntToCostStr(this.textView76, viewModelTotalCostGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.textView79, viewModelCompanyGetValueVehicleStr);
        }
        if ((0x1900L & dirtyFlags) != 0) {
            BindingExtensions.costFromIntToCostStr(this.mboundView9, viewModelTotalMoneyGetValue);
        }
        // Loading and content visibility are written together from one null test, so exactly one
        // of the two is VISIBLE after this pass.
        if ((0x1801L & dirtyFlags) != 0) {
            this.dailyReportLoading.setVisibility(viewModelDailyBillsGetValueNullViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelDailyBillsGetValueNullViewGONEViewVISIBLE);
        }
        // Credit cost text is written even when row mboundView13 is hidden by a zero credit count.
        if ((0x1804L & dirtyFlags) != 0) {
            BindingExtensions.costFromIntToCostStr(this.mboundView15, viewModelTotalCreditGetValue);
        }
        if ((0x1880L & dirtyFlags) != 0) {
            BindingExtensions.costFromIntToCostStr(this.mboundView12, viewModelTotalCardGetValue);
        }
        // Row visibility and count text always update together, so the row never shows a count
        // from an earlier pass.
        if ((dirtyFlags & 0x1820L) != 0) {
            this.mboundView13.setVisibility(viewModelTotalBillsCreditGetValueViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelTotalBillsCreditGetValueString);
        }
        // Hiding tableBills needs no extra state; the next pass with a count above zero sets it
        // VISIBLE again.
        if ((dirtyFlags & 0x1808L) != 0) {
            this.tableBills.setVisibility(viewModelTotalBillsGetValueViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textView75, viewModelTotalBillsGetValueString);
        }
        // Cash row: mboundView7 visible only for a count above zero, with the same count string in
        // mboundView8.
        if ((0x1a00L & dirtyFlags) != 0) {
            this.mboundView7.setVisibility(viewModelTotalBillsMoneyGetValueViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelTotalBillsMoneyGetValueString);
        }
        // Card row, last in the pass; write order has no effect because every value was computed
        // before any view was written.
        if ((dirtyFlags & 0x1802L) != 0) {
            this.mboundView10.setVisibility(viewModelTotalBillsCardGetValueViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelTotalBillsCardGetValueString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dailyBills
        flag 1 (0x2L): viewModel.totalBillsCard
        flag 2 (0x4L): viewModel.totalCredit
        flag 3 (0x8L): viewModel.totalBills
        flag 4 (0x10L): viewModel.todaysDate
        flag 5 (0x20L): viewModel.totalBillsCredit
        flag 6 (0x40L): viewModel.company
        flag 7 (0x80L): viewModel.totalCard
        flag 8 (0x100L): viewModel.totalMoney
        flag 9 (0x200L): viewModel.totalBillsMoney
        flag 10 (0x400L): viewModel.totalCost
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.totalBills.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.totalBills.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.totalBillsCard.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.totalBillsCard.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.dailyBills.getValue() == null ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): viewModel.dailyBills.getValue() == null ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): viewModel.totalBillsCredit.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.totalBillsCredit.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.dailyBills.getValue() == null ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.dailyBills.getValue() == null ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.totalBillsMoney.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.totalBillsMoney.getValue() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
