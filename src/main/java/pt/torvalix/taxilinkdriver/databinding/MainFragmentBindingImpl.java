/*
 * Keeps the main screen's views in step with a MainViewModel through a dirty-bit scheme.
 * setMainViewModel, invalidateAll and onFieldChange only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, re-reads and re-observes only the
 * LiveData whose bits are set, and then writes the views. Nine included submenu-button bindings go
 * along with it: they are registered as children, invalidated together with this binding, given
 * the same lifecycle owner and flushed at the end of each pass. A lifecycle owner must be set, or
 * the LiveData registrations get no change callbacks.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.protocol.Stops;
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver;
import pt.torvalix.taxilinkdriver.protocol.Zones;
import pt.torvalix.taxilinkdriver.screens.main.MainViewModel;
import pt.torvalix.taxilinkdriver.taxistops.TaxiStop;
import pt.torvalix.taxilinkdriver.utils.BindingExtensions;

/**
 * Portrait binding for the main screen. Shows one of three sections: free (not parked, no zone),
 * stand (parked, no zone) or zone (the taxi uses zones and is inside one); binds the state title,
 * the profile menu, the parked stand's name, the zone position and the enter-stand button, from
 * eight observed LiveData of mainViewModel.
 */
public class MainFragmentBindingImpl extends MainFragmentBinding  {

    /**
     * Tells mapBindings which of the 31 binding slots hold included layouts. For each parent slot
     * it gives the include names, the slot that receives each child binding and that child's
     * layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots 18 to 30, so mapBindings finds these views by id
     * rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 31 must match the array size passed to mapBindings in the public
        // constructor, which uses slots 0 to 30.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Submenu buttons included in the tagged section layouts (1, 2, 3) and the profile menu (5).
        sIncludes.setIncludes(1,
            new String[] {"torvalix_submenu_button"},
            new int[] {10},
            new int[] {R.layout.torvalix_submenu_button});
        // Slot indexes here must agree with the casts in the private constructor, where slots 9 to
        // 17 are all read as TorvalixSubmenuButtonBinding.
        sIncludes.setIncludes(2,
            new String[] {"torvalix_submenu_button", "torvalix_submenu_button", "torvalix_submenu_button"},
            new int[] {11, 12, 13},
            new int[] {R.layout.torvalix_submenu_button, R.layout.torvalix_submenu_button, R.layout.torvalix_submenu_button});
        sIncludes.setIncludes(3,
            new String[] {"torvalix_submenu_button", "torvalix_submenu_button", "torvalix_submenu_button", "torvalix_submenu_button"},
            new int[] {14, 15, 16, 17},
            new int[] {R.layout.torvalix_submenu_button, R.layout.torvalix_submenu_button, R.layout.torvalix_submenu_button, R.layout.torvalix_submenu_button});
        sIncludes.setIncludes(5,
            new String[] {"torvalix_submenu_button"},
            new int[] {9},
            new int[] {R.layout.torvalix_submenu_button});
        // These slots come after the tagged views (0 to 8) and the include slots (9 to 17), so no
        // two entries share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile, 18);
        sViewsWithIds.put(R.id.freeStateBtn, 19);
        sViewsWithIds.put(R.id.freeSwitch, 20);
        sViewsWithIds.put(R.id.standStateBtn, 21);
        sViewsWithIds.put(R.id.standSwitch, 22);
        sViewsWithIds.put(R.id.inStopChronometer, 23);
        sViewsWithIds.put(R.id.standList, 24);
        sViewsWithIds.put(R.id.zoneStateBtn, 25);
        sViewsWithIds.put(R.id.zoneFreeSwitch, 26);
        sViewsWithIds.put(R.id.zoneStandSwitch, 27);
        sViewsWithIds.put(R.id.inStopChronometerZone, 28);
        sViewsWithIds.put(R.id.zoneChronometer, 29);
        sViewsWithIds.put(R.id.zoneDetailBtn, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The three section containers; executeBindings sets their visibility so that exactly one of
     * them is visible at a time.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Views 4, 6 and 7 receive the taxi state title, the stop name and the zone queue position in
     * executeBindings.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    /**
     * Walks the inflated tree once, filling a 31-slot array from binding tags, from sViewsWithIds
     * and from sIncludes, then hands it to the private constructor.
     */
    public MainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, the LiveData of mainViewModel: 0 inStop, 1 usesZone, 2 insideZone,
        // 3 taxiState, 4 showProfileMenu, 5 stopData, 6 myTaxiZoneInfo, 7 currentStop.
        super(bindingComponent, root, 8
            , (Button) bindings[8]
            , (TorvalixSubmenuButtonBinding) bindings[14]
            , (LinearLayout) bindings[19]
            , (SwitchMaterial) bindings[20]
            , (TorvalixSubmenuButtonBinding) bindings[12]
            , (TorvalixSubmenuButtonBinding) bindings[16]
            , (Chronometer) bindings[23]
            , (Chronometer) bindings[28]
            , (TorvalixSubmenuButtonBinding) bindings[13]
            , (TorvalixSubmenuButtonBinding) bindings[17]
            , (TorvalixSubmenuButtonBinding) bindings[9]
            , (TorvalixSubmenuButtonBinding) bindings[11]
            , (TorvalixSubmenuButtonBinding) bindings[10]
            , (TorvalixSubmenuButtonBinding) bindings[15]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[18]
            , (RecyclerView) bindings[24]
            , (LinearLayout) bindings[21]
            , (SwitchMaterial) bindings[22]
            , (Chronometer) bindings[29]
            , (Button) bindings[30]
            , (SwitchMaterial) bindings[26]
            , (SwitchMaterial) bindings[27]
            , (LinearLayout) bindings[25]
            );
        // The binding tags only serve mapBindings, so each tagged view's tag is cleared once the
        // view is held in a field.
        this.availableStopEnterBtn.setTag(null);
        // Registering each included binding as a child ties it to this binding, so its rebind
        // requests go through this binding.
        setContainedBinding(this.availableStopEnterBtnZone);
        setContainedBinding(this.grantPlaceBtn);
        setContainedBinding(this.grantPlaceBtnZone);
        setContainedBinding(this.leaveStandBtn);
        setContainedBinding(this.leaveStandBtnZone);
        setContainedBinding(this.logout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.occupiedBtn);
        setContainedBinding(this.occupiedBtnFree);
        setContainedBinding(this.occupiedBtnZone);
        this.orderLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The first pass is a full one: invalidateAll replaces the all-ones starting value of
        // mDirtyFlags with 0x200, and every block mask in executeBindings contains that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        availableStopEnterBtnZone.invalidateAll();
        grantPlaceBtn.invalidateAll();
        grantPlaceBtnZone.invalidateAll();
        leaveStandBtn.invalidateAll();
        leaveStandBtnZone.invalidateAll();
        logout.invalidateAll();
        occupiedBtn.invalidateAll();
        occupiedBtnFree.invalidateAll();
        occupiedBtnZone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (availableStopEnterBtnZone.hasPendingBindings()) {
            return true;
        }
        if (grantPlaceBtn.hasPendingBindings()) {
            return true;
        }
        if (grantPlaceBtnZone.hasPendingBindings()) {
            return true;
        }
        if (leaveStandBtn.hasPendingBindings()) {
            return true;
        }
        if (leaveStandBtnZone.hasPendingBindings()) {
            return true;
        }
        if (logout.hasPendingBindings()) {
            return true;
        }
        if (occupiedBtn.hasPendingBindings()) {
            return true;
        }
        if (occupiedBtnFree.hasPendingBindings()) {
            return true;
        }
        if (occupiedBtnZone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        availableStopEnterBtnZone.setLifecycleOwner(lifecycleOwner);
        grantPlaceBtn.setLifecycleOwner(lifecycleOwner);
        grantPlaceBtnZone.setLifecycleOwner(lifecycleOwner);
        leaveStandBtn.setLifecycleOwner(lifecycleOwner);
        leaveStandBtnZone.setLifecycleOwner(lifecycleOwner);
        logout.setLifecycleOwner(lifecycleOwner);
        occupiedBtn.setLifecycleOwner(lifecycleOwner);
        occupiedBtnFree.setLifecycleOwner(lifecycleOwner);
        occupiedBtnZone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field is a LiveData; field id 0 means its value changed, and the flag of
        // local field n is bit n.
        if (localFieldId >= 0 && localFieldId < 8 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses one view model even if setMainViewModel
        // runs meanwhile.
        MainViewModel mainViewModel = mMainViewModel;
        LiveData<Boolean> mainViewModelInStop = null;
        LiveData<Boolean> mainViewModelUsesZone = null;
        LiveData<Zones.Zone> mainViewModelInsideZone = null;
        LiveData<TaxiAndDriver.TaxiStatusType> mainViewModelTaxiState = null;
        LiveData<Boolean> mainViewModelShowProfileMenu = null;
        LiveData<Stops.StopData> mainViewModelStopData = null;
        LiveData<Zones.ZoneQueueStatus> mainViewModelMyTaxiZoneInfo = null;
        LiveData<TaxiStop> mainViewModelCurrentStop = null;
        // These defaults stand whenever the view model, a LiveData or its value is null: false, 0
        // and null. Note that 0 equals View.VISIBLE.
        boolean mainViewModelInStopGetValue = false;
        boolean zoneSectionShown = false;
        int freeSectionVisibility = 0;
        int standSectionVisibility = 0;
        int zoneSectionVisibility = 0;
        TaxiAndDriver.TaxiStatusType mainViewModelTaxiStateGetValue = null;
        int orderLayoutVisibility = 0;
        Stops.StopData mainViewModelStopDataGetValue = null;
        String mainViewModelStopDataGetValueName = null;
        Zones.ZoneQueueStatus mainViewModelMyTaxiZoneInfoGetValue = null;
        int mainViewModelMyTaxiZoneInfoGetValuePosition = 0;
        int availableStopEnterBtnVisibility = 0;

        // 0x307 joins the bits of inStop, usesZone and insideZone with bits 8 and 9, because each
        // section visibility depends on all three values.
        if ((dirtyFlags & 0x307L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.inStop
                    mainViewModelInStop = mainViewModel.getInStop();
                    // read mainViewModel.usesZone
                    mainViewModelUsesZone = mainViewModel.getUsesZone();
                    // read mainViewModel.insideZone
                    mainViewModelInsideZone = mainViewModel.getInsideZone();
                }
                // Re-registering on every run moves the observer to whichever LiveData the view
                // model now returns. A null LiveData removes the observer held in that slot.
                updateLiveDataRegistration(0, mainViewModelInStop);
                updateLiveDataRegistration(1, mainViewModelUsesZone);
                updateLiveDataRegistration(2, mainViewModelInsideZone);

                // read mainViewModel.inStop.getValue()
                mainViewModelInStopGetValue = ViewDataBinding.safeUnbox(mainViewModelInStop != null ? mainViewModelInStop.getValue() : null);
                // read mainViewModel.usesZone.getValue() && mainViewModel.insideZone.getValue() != null
                zoneSectionShown = ViewDataBinding.safeUnbox(mainViewModelUsesZone != null ? mainViewModelUsesZone.getValue() : null)
                        && (mainViewModelInsideZone != null ? mainViewModelInsideZone.getValue() : null) != null;

                // For any input, exactly one section ends up visible. Examples: inStop true,
                // usesZone true and insideZone set shows only the zone section; inStop true with
                // usesZone false shows only the stand section; a null inStop unboxes to false,
                // which shows the free section unless the zone section is shown.
                freeSectionVisibility = (!mainViewModelInStopGetValue && !zoneSectionShown) ? View.VISIBLE : View.GONE;
                standSectionVisibility = (mainViewModelInStopGetValue && !zoneSectionShown) ? View.VISIBLE : View.GONE;
                zoneSectionVisibility = zoneSectionShown ? View.VISIBLE : View.GONE;
        }
        // Uses only bit 3 plus the shared bits 8 and 9. The title is written later only if the
        // state value is not null.
        if ((dirtyFlags & 0x308L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.taxiState
                    mainViewModelTaxiState = mainViewModel.getTaxiState();
                }
                updateLiveDataRegistration(3, mainViewModelTaxiState);

                if (mainViewModelTaxiState != null) {
                    // read mainViewModel.taxiState.getValue()
                    mainViewModelTaxiStateGetValue = mainViewModelTaxiState.getValue();
                }
        }
        // A missing LiveData and a null value both unbox to false, which hides the profile menu.
        if ((dirtyFlags & 0x310L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.showProfileMenu
                    mainViewModelShowProfileMenu = mainViewModel.getShowProfileMenu();
                }
                updateLiveDataRegistration(4, mainViewModelShowProfileMenu);

                // read mainViewModel.showProfileMenu.getValue() ? View.VISIBLE : View.GONE
                orderLayoutVisibility = ViewDataBinding.safeUnbox(mainViewModelShowProfileMenu != null ? mainViewModelShowProfileMenu.getValue() : null) ? View.VISIBLE : View.GONE;
        }
        // The name stays null when either the LiveData or its value is null, and that null is what
        // gets written to the stop-name view.
        if ((dirtyFlags & 0x320L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.stopData
                    mainViewModelStopData = mainViewModel.getStopData();
                }
                updateLiveDataRegistration(5, mainViewModelStopData);

                if (mainViewModelStopData != null) {
                    // read mainViewModel.stopData.getValue()
                    mainViewModelStopDataGetValue = mainViewModelStopData.getValue();
                }
                if (mainViewModelStopDataGetValue != null) {
                    // read mainViewModel.stopData.getValue().getName()
                    mainViewModelStopDataGetValueName = mainViewModelStopDataGetValue.getName();
                }
        }
        // When there is no queue status, the position stays 0 and 0 is written.
        if ((dirtyFlags & 0x340L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.myTaxiZoneInfo
                    mainViewModelMyTaxiZoneInfo = mainViewModel.getMyTaxiZoneInfo();
                }
                updateLiveDataRegistration(6, mainViewModelMyTaxiZoneInfo);

                if (mainViewModelMyTaxiZoneInfo != null) {
                    // read mainViewModel.myTaxiZoneInfo.getValue()
                    mainViewModelMyTaxiZoneInfoGetValue = mainViewModelMyTaxiZoneInfo.getValue();
                }
                if (mainViewModelMyTaxiZoneInfoGetValue != null) {
                    // read mainViewModel.myTaxiZoneInfo.getValue().getPosition()
                    mainViewModelMyTaxiZoneInfoGetValuePosition = mainViewModelMyTaxiZoneInfoGetValue.getPosition();
                }
        }
        // The enter-stand button is visible only while currentStop holds a non-null stop.
        if ((dirtyFlags & 0x380L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.currentStop
                    mainViewModelCurrentStop = mainViewModel.getCurrentStop();
                }
                updateLiveDataRegistration(7, mainViewModelCurrentStop);

                // read mainViewModel.currentStop.getValue() != null ? View.VISIBLE : View.GONE
                availableStopEnterBtnVisibility = (mainViewModelCurrentStop != null ? mainViewModelCurrentStop.getValue() : null) != null ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x380L) != 0) {

            this.availableStopEnterBtn.setVisibility(availableStopEnterBtnVisibility);
        }
        // Only bit 9 gates these fixed labels, so they are written on a full invalidation and
        // never on a LiveData change or a view-model swap.
        if ((dirtyFlags & 0x200L) != 0) {

            // This one label is read from a string resource through the root view's resources; the
            // other labels are literal strings.
            this.availableStopEnterBtnZone.setIconText(getRoot().getResources().getString(R.string.label_available_stop_enter_btn));
            this.grantPlaceBtn.setIconText("Ceder lugar");
            this.grantPlaceBtnZone.setIconText("Ceder lugar");
            this.leaveStandBtn.setIconText("Sair da praça");
            this.leaveStandBtnZone.setIconText("Sair da praça");
            this.logout.setIconText("Terminar sessão");
            this.occupiedBtn.setIconText("Ocupado");
            this.occupiedBtnFree.setIconText("Ocupado");
            this.occupiedBtnZone.setIconText("Ocupado");
        }
        if ((dirtyFlags & 0x307L) != 0) {

            this.mboundView1.setVisibility(freeSectionVisibility);
            this.mboundView2.setVisibility(standSectionVisibility);
            this.mboundView3.setVisibility(zoneSectionVisibility);
        }
        // A null state skips the call, so the title keeps its previous text instead of being
        // cleared.
        if ((dirtyFlags & 0x308L) != 0 && mainViewModelTaxiStateGetValue != null) {

            BindingExtensions.setStateText(this.mboundView4, mainViewModelTaxiStateGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, mainViewModelStopDataGetValueName);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The position, 0 when there is no queue status, is written every time this block
            // runs.
            BindingExtensions.setStateText(this.mboundView7, mainViewModelMyTaxiZoneInfoGetValuePosition);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.orderLayout.setVisibility(orderLayoutVisibility);
        }
        // Runs any pending bindings of the nine included submenu buttons after this binding's own
        // writes, so labels set above take effect in the same pass.
        executeBindingsOn(logout);
        executeBindingsOn(occupiedBtnFree);
        executeBindingsOn(occupiedBtn);
        executeBindingsOn(grantPlaceBtn);
        executeBindingsOn(leaveStandBtn);
        executeBindingsOn(availableStopEnterBtnZone);
        executeBindingsOn(occupiedBtnZone);
        executeBindingsOn(grantPlaceBtnZone);
        executeBindingsOn(leaveStandBtnZone);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.inStop
        flag 1 (0x2L): mainViewModel.usesZone
        flag 2 (0x4L): mainViewModel.insideZone
        flag 3 (0x8L): mainViewModel.taxiState
        flag 4 (0x10L): mainViewModel.showProfileMenu
        flag 5 (0x20L): mainViewModel.stopData
        flag 6 (0x40L): mainViewModel.myTaxiZoneInfo
        flag 7 (0x80L): mainViewModel.currentStop
        flag 8 (0x100L): mainViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
