/*
 * Binds a report screen's views to a DailyReportViewModel, pushing eleven LiveData values (bills
 * list, counts, amounts, date, company) into the text and visibility of views found in the
 * inflated layout. Each LiveData has a local field id from 0 to 10 and a matching bit in
 * mDirtyFlags. A change reported through onFieldChange, or a new view model passed to
 * setViewModel, sets bits and asks for a rebind. executeBindings later snapshots and clears the
 * bits, re-reads and re-registers only the values whose bit (or the view-model or full-invalidate
 * bit) is set, then writes the results to the views. The constructor ends with invalidateAll, so
 * the first pass binds every value.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

/**
 * View references shared with the parent DailyReportFragmentBinding go up through super; views
 * only this class writes to stay in the private mboundView fields.
 */
public class DailyReportFragmentBindingLandImpl extends DailyReportFragmentBinding {

    /**
     * No nested layouts are merged into this one, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 17 to 23 of the bindings array; mapBindings fills the other slots
     * from the views' tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dailyReportLoading, 17);
        sViewsWithIds.put(R.id.textView77, 18);
        sViewsWithIds.put(R.id.textView78, 19);
        sViewsWithIds.put(R.id.textView99, 20);
        sViewsWithIds.put(R.id.textView101, 21);
        sViewsWithIds.put(R.id.textView102, 22);
        sViewsWithIds.put(R.id.printDailyReportBtn, 23);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Along with mboundView0, these fields hold views that only this class updates; the number in
     * each name is its slot in the bindings array, e.g. mboundView10 is bindings[10].
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TableRow mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TableRow mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TableRow mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills an array of 24 slots (0 to 23), which
     * the private constructor then reads by index.
     */
    public DailyReportFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private DailyReportFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observed LiveData fields, matching local field ids 0 to 10 in
        // onFieldChange; the view arguments come from their slots and are cast to the parent's
        // field types.
        super(bindingComponent, root, 11
                , (android.view.View) bindings[17]
                , (android.widget.Button) bindings[23]
                , null
                , (android.widget.TableLayout) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[20]
        );
        // Each bound view is cast from its slot and its tag is cleared, because mapBindings used
        // that tag to place it in the array.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TableRow) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TableRow) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TableRow) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Views held by the parent are reached through its fields and get the same tag reset.
        this.tableBills.setTag(null);
        this.textView100.setTag(null);
        this.textView75.setTag(null);
        this.textView76.setTag(null);
        this.textView79.setTag(null);
        // setRootTag links root back to this binding; invalidateAll then marks everything dirty,
        // so the first executeBindings pass reads every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x1000 (flag 12) appears in every mask tested in
            // executeBindings, so this one bit refreshes all eleven values and all views on the
            // next pass.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any dirty bit is set, from a change or setViewModel until executeBindings
        // clears the flags; the read uses the same lock as the writers.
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
        // Id 20 is the only variable this binding accepts, and setViewModel notifies the same id;
        // any other id returns false so the caller knows it was not applied.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report.DailyReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report.DailyReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 (flag 11) is part of every per-value mask, so a new view model forces each
            // LiveData to be fetched again from it and re-registered, replacing the observers on
            // the old one's LiveData.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(20);
        // Schedules executeBindings instead of running it now, so several setter calls can share
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the observer set up through updateLiveDataRegistration; localFieldId is the id
        // given there, and each case casts to the type registered under that id. Returning true
        // means a rebind is needed; an unknown id returns false.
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
                return onChangeViewModelTotalBillsCredit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTodaysDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCompany((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyReply>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalCard((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelTotalMoney((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelTotalBillsMoney((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelTotalCost((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * All eleven handlers follow this pattern: only fieldId 0 sets the field's bit (here 0x1, flag
     * 0) and returns true, and any other fieldId changes nothing.
     */
    private boolean onChangeViewModelDailyBills(androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill>> ViewModelDailyBills, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalBillsCard(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalBillsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCredit(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalCredit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalBills(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalBills, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalBillsCredit(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalBillsCredit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTodaysDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelTodaysDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyReply> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCard(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMoney(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalBillsMoney(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalBillsMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is flag 10, the highest per-value bit, just below the view-model bit 0x800.
     */
    private boolean onChangeViewModelTotalCost(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Two phases: first every dirty value is read into locals, then the views are written from
        // those locals, so no view is touched before all reads are done.
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDailyBillsGetValueViewVISIBLEViewGONE = 0;
        int viewModelDailyBillsGetValueViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill>> viewModelDailyBills = null;
        java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill> viewModelDailyBillsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalBillsCard = null;
        java.lang.Integer viewModelTotalBillsCardGetValue = null;
        java.lang.String viewModelTotalBillsCardString = null;
        int viewModelTotalBillsCard0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalCredit = null;
        java.lang.Integer viewModelTotalCreditGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalBills = null;
        java.lang.Integer viewModelTotalBillsGetValue = null;
        java.lang.String viewModelTotalBillsString = null;
        int viewModelTotalBills0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalBillsCredit = null;
        java.lang.Integer viewModelTotalBillsCreditGetValue = null;
        java.lang.String viewModelTotalBillsCreditString = null;
        int viewModelTotalBillsCredit0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTodaysDate = null;
        java.lang.String viewModelTodaysDateGetValue = null;
        androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyReply> viewModelCompany = null;
        pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyReply viewModelCompanyGetValue = null;
        java.lang.String viewModelCompanyVehicleStr = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalCard = null;
        java.lang.Integer viewModelTotalCardGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalMoney = null;
        java.lang.Integer viewModelTotalMoneyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalBillsMoney = null;
        java.lang.Integer viewModelTotalBillsMoneyGetValue = null;
        java.lang.String viewModelTotalBillsMoneyString = null;
        int viewModelTotalBillsMoney0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalCost = null;
        java.lang.Integer viewModelTotalCostGetValue = null;
        // Read once into a local so every value in this pass comes from the same view model even
        // if setViewModel runs meanwhile.
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report.DailyReportViewModel viewModel = mViewModel;

        // 0x1fff covers flags 0 to 12; if none is set there is nothing to read, and every local
        // keeps its null or 0 default.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block's mask is its own bit plus 0x800 (view model) and 0x1000 (full
            // invalidate), e.g. 0x1801 = 0x1000 | 0x800 | 0x1 for dailyBills.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDailyBills()
                        viewModelDailyBills = viewModel.getDailyBills();
                    }
                    // Registration runs even when viewModel is null and then passes null, which
                    // drops the observer from the LiveData previously in slot 0; a non-null
                    // LiveData is observed so its later changes reach onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelDailyBills);


                    if (viewModelDailyBills != null) {
                        // read viewModel.getDailyBills().getValue()
                        viewModelDailyBillsGetValue = viewModelDailyBills.getValue();
                    }

                    // Only null against non-null matters, so an empty list counts as loaded: null
                    // shows dailyReportLoading and hides mboundView2, and any list, even empty,
                    // does the reverse.
                    boolean viewModelDailyBillsGetValueViewModelDailyBillsViewModelDailyBillsGetValueNull = (viewModelDailyBillsGetValue) == (null);

                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelDailyBillsGetValueViewModelDailyBillsViewModelDailyBillsGetValueNull) {
                            // These bits, 0x20000 and above, only record the chosen branch in the
                            // local copy and are never written back to mDirtyFlags.
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read (viewModelDailyBills.getValue()) == (null) ? View.VISIBLE : View.GONE
                    viewModelDailyBillsGetValueViewVISIBLEViewGONE = ((viewModelDailyBillsGetValueViewModelDailyBillsViewModelDailyBillsGetValueNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModelDailyBills.getValue()) == (null) ? View.GONE : View.VISIBLE
                    viewModelDailyBillsGetValueViewVISIBLEViewGONE1 = ((viewModelDailyBillsGetValueViewModelDailyBillsViewModelDailyBillsGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTotalBillsCard()
                    viewModelTotalBillsCard = viewModel.getTotalBillsCard();
                }
                updateLiveDataRegistration(1, viewModelTotalBillsCard);


                if (viewModelTotalBillsCard != null) {
                    // read viewModel.getTotalBillsCard().getValue()
                    viewModelTotalBillsCardGetValue = viewModelTotalBillsCard.getValue();
                }

                // safeUnbox turns a null Integer into 0, so 3 gives VISIBLE while 0 or null gives
                // GONE; the concatenation below turns 3 into "3" and a null value into the text
                // "null".
                boolean viewModelTotalBillsCard0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalBillsCardGetValue) > 0);
                // read ("") + (viewModelTotalBillsCard.getValue())
                viewModelTotalBillsCardString = ("") + (viewModelTotalBillsCardGetValue);

                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelTotalBillsCard0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read (viewModelTotalBillsCard.getValue() > 0) ? View.VISIBLE : View.GONE
                    viewModelTotalBillsCard0ViewVISIBLEViewGONE = ((viewModelTotalBillsCard0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // totalCredit is only carried as an Integer; no visibility or string is derived from
            // it.
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTotalCredit()
                    viewModelTotalCredit = viewModel.getTotalCredit();
                }
                updateLiveDataRegistration(2, viewModelTotalCredit);


                if (viewModelTotalCredit != null) {
                    // read viewModel.getTotalCredit().getValue()
                    viewModelTotalCreditGetValue = viewModelTotalCredit.getValue();
                }
            }
            // Count of all bills: a positive count shows tableBills, anything else hides it, and
            // the count's string goes to textView75.
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTotalBills()
                    viewModelTotalBills = viewModel.getTotalBills();
                }
                updateLiveDataRegistration(3, viewModelTotalBills);


                if (viewModelTotalBills != null) {
                    // read viewModel.getTotalBills().getValue()
                    viewModelTotalBillsGetValue = viewModelTotalBills.getValue();
                }

                boolean viewModelTotalBills0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalBillsGetValue) > 0);
                // read ("") + (viewModelTotalBills.getValue())
                viewModelTotalBillsString = ("") + (viewModelTotalBillsGetValue);

                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelTotalBills0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (viewModelTotalBills.getValue() > 0) ? View.VISIBLE : View.GONE
                    viewModelTotalBills0ViewVISIBLEViewGONE = ((viewModelTotalBills0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for the credit count, driving row mboundView11 and text mboundView12.
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTotalBillsCredit()
                    viewModelTotalBillsCredit = viewModel.getTotalBillsCredit();
                }
                updateLiveDataRegistration(4, viewModelTotalBillsCredit);


                if (viewModelTotalBillsCredit != null) {
                    // read viewModel.getTotalBillsCredit().getValue()
                    viewModelTotalBillsCreditGetValue = viewModelTotalBillsCredit.getValue();
                }

                // read ("") + (viewModelTotalBillsCredit.getValue())
                viewModelTotalBillsCreditString = ("") + (viewModelTotalBillsCreditGetValue);
                boolean viewModelTotalBillsCredit0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalBillsCreditGetValue) > 0);

                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelTotalBillsCredit0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read (viewModelTotalBillsCredit.getValue() > 0) ? View.VISIBLE : View.GONE
                    viewModelTotalBillsCredit0ViewVISIBLEViewGONE = ((viewModelTotalBillsCredit0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // The date string is passed through unchanged, null included.
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTodaysDate()
                        viewModelTodaysDate = viewModel.getTodaysDate();
                    }
                    updateLiveDataRegistration(5, viewModelTodaysDate);


                    if (viewModelTodaysDate != null) {
                        // read viewModel.getTodaysDate().getValue()
                        viewModelTodaysDateGetValue = viewModelTodaysDate.getValue();
                    }
                }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCompany()
                    viewModelCompany = viewModel.getCompany();
                }
                updateLiveDataRegistration(6, viewModelCompany);


                if (viewModelCompany != null) {
                    // read viewModel.getCompany().getValue()
                    viewModelCompanyGetValue = viewModelCompany.getValue();
                }
                // A missing view model, LiveData or company value leaves
                // viewModelCompanyVehicleStr null, and setText receives it as is.
                if (viewModelCompanyGetValue != null) {
                    // read viewModel.getCompany().getValue().getVehicleStr()
                    viewModelCompanyVehicleStr = viewModelCompanyGetValue.getVehicleStr();
                }
            }
            // The card amount stays an Integer here and is converted only in the apply phase.
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTotalCard()
                    viewModelTotalCard = viewModel.getTotalCard();
                }
                updateLiveDataRegistration(7, viewModelTotalCard);


                if (viewModelTotalCard != null) {
                    // read viewModel.getTotalCard().getValue()
                    viewModelTotalCardGetValue = viewModelTotalCard.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTotalMoney()
                    viewModelTotalMoney = viewModel.getTotalMoney();
                }
                updateLiveDataRegistration(8, viewModelTotalMoney);


                if (viewModelTotalMoney != null) {
                    // read viewModel.getTotalMoney().getValue()
                    viewModelTotalMoneyGetValue = viewModelTotalMoney.getValue();
                }
            }
            // Cash-bill count: row mboundView5 is visible only above 0, and the text goes to
            // mboundView6.
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTotalBillsMoney()
                    viewModelTotalBillsMoney = viewModel.getTotalBillsMoney();
                }
                updateLiveDataRegistration(9, viewModelTotalBillsMoney);


                if (viewModelTotalBillsMoney != null) {
                    // read viewModel.getTotalBillsMoney().getValue()
                    viewModelTotalBillsMoneyGetValue = viewModelTotalBillsMoney.getValue();
                }

                // read ("") + (viewModelTotalBillsMoney.getValue())
                viewModelTotalBillsMoneyString = ("") + (viewModelTotalBillsMoneyGetValue);
                boolean viewModelTotalBillsMoney0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalBillsMoneyGetValue) > 0);

                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelTotalBillsMoney0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read (viewModelTotalBillsMoney.getValue() > 0) ? View.VISIBLE : View.GONE
                    viewModelTotalBillsMoney0ViewVISIBLEViewGONE = ((viewModelTotalBillsMoney0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Total cost is likewise kept raw until it is written to textView76.
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTotalCost()
                    viewModelTotalCost = viewModel.getTotalCost();
                }
                updateLiveDataRegistration(10, viewModelTotalCost);


                if (viewModelTotalCost != null) {
                    // read viewModel.getTotalCost().getValue()
                    viewModelTotalCostGetValue = viewModelTotalCost.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1801L) != 0) {

            // Apply phase: each view is written only when its value's bit, 0x800 or 0x1000 is in
            // the snapshot, and the tests repeat the read-phase masks, so every write uses a local
            // computed in this pass.
            this.dailyReportLoading.setVisibility(viewModelDailyBillsGetValueViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelDailyBillsGetValueViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Amounts, possibly null, go with their TextView to
            // BindingExtensions.costFromIntToCostStr, which decides the displayed text.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.mboundView10, viewModelTotalCardGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The credit row and its count text change together because they share mask 0x1810.
            this.mboundView11.setVisibility(viewModelTotalBillsCredit0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTotalBillsCreditString);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.mboundView13, viewModelTotalCreditGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView5.setVisibility(viewModelTotalBillsMoney0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTotalBillsMoneyString);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.mboundView7, viewModelTotalMoneyGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Row mboundView8 and text mboundView9 follow totalBillsCard.
            this.mboundView8.setVisibility(viewModelTotalBillsCard0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTotalBillsCardString);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.tableBills.setVisibility(viewModelTotalBills0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView75, viewModelTotalBillsString);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView100, viewModelTodaysDateGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.textView76, viewModelTotalCostGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Runs when the company value, the view model or the full-invalidate bit is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView79, viewModelCompanyVehicleStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dailyBills
        flag 1 (0x2L): viewModel.totalBillsCard
        flag 2 (0x4L): viewModel.totalCredit
        flag 3 (0x8L): viewModel.totalBills
        flag 4 (0x10L): viewModel.totalBillsCredit
        flag 5 (0x20L): viewModel.todaysDate
        flag 6 (0x40L): viewModel.company
        flag 7 (0x80L): viewModel.totalCard
        flag 8 (0x100L): viewModel.totalMoney
        flag 9 (0x200L): viewModel.totalBillsMoney
        flag 10 (0x400L): viewModel.totalCost
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
