/*
 * Two-way binds the landscape registration form to a RegisterViewModel. Six text fields mirror
 * String LiveData both ways: first name, last name, email, phone (backed by contact), license and
 * city. Six input layouts show the matching error LiveData, and the register button's enabled
 * state follows formIsValid. Every change is recorded as a bit in mDirtyFlags: setViewModel,
 * invalidateAll and the LiveData observer callbacks reached through onFieldChange each set a bit
 * and ask for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views they cover. User edits flow the other way through the InverseBindingListener fields, which
 * write the text into the view model's LiveData; that LiveData then marks its own bit dirty.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.auth.register.RegisterViewModel;

/**
 * Holds one binding variable, the view model (id 20), and thirteen LiveData observer slots
 * numbered 0 to 12. Each slot owns the dirty bit of the same number. Bit 13 (0x2000) marks a new
 * view model and bit 14 (0x4000) a full refresh.
 */
public class RegisterFragmentBindingLandImpl extends RegisterFragmentBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are listed here so mapBindings still places
     * them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 14 and 15 sit past the thirteen tagged views (slots 0 to 13), which is why the
        // array passed to mapBindings has 16 entries.
        sViewsWithIds.put(R.id.constraintLayout2, 14);
        sViewsWithIds.put(R.id.account_img, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener cityEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on cityEditText. The new text
        // reaches viewModel.city only when both the view model and its city LiveData are non-null;
        // otherwise the edit stays in the view alone.
        @Override
        public void onChange() {
            // push the edited text back into viewModel.city
            String text = TextViewBindingAdapter.getTextString(cityEditText);
            // A local copy keeps the null check and the use on the same instance even if
            // setViewModel replaces mViewModel in between.
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> city = viewModel.getCity();
                if (city != null) {
                    // setValue notifies the city observer, so onChangeViewModelCity sets bit
                    // 0x1000 and the next executeBindings writes the same text back.
                    // TextViewBindingAdapter.setText skips text equal to what the view already
                    // shows, which keeps this round trip from looping or moving the cursor.
                    city.setValue(text);
                }
            }
        }
    };
    /**
     * Same flow as the city listener, for emailInputEditText into viewModel.email; the write
     * returns as slot 5, bit 0x20.
     */
    private InverseBindingListener emailInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.email
            String text = TextViewBindingAdapter.getTextString(emailInputEditText);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> email = viewModel.getEmail();
                if (email != null) {
                    email.setValue(text);
                }
            }
        }
    };
    /**
     * Same flow for firstNameEditText into viewModel.firstName; the write returns as slot 8, bit
     * 0x100.
     */
    private InverseBindingListener firstNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.firstName
            String text = TextViewBindingAdapter.getTextString(firstNameEditText);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> firstName = viewModel.getFirstName();
                if (firstName != null) {
                    firstName.setValue(text);
                }
            }
        }
    };
    /**
     * Same flow for lastNameEditText into viewModel.lastName; the write returns as slot 7, bit
     * 0x80.
     */
    private InverseBindingListener lastNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.lastName
            String text = TextViewBindingAdapter.getTextString(lastNameEditText);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> lastName = viewModel.getLastName();
                if (lastName != null) {
                    lastName.setValue(text);
                }
            }
        }
    };
    /**
     * Same flow for licenseEditText into viewModel.license; the write returns as slot 1, bit 0x2.
     */
    private InverseBindingListener licenseEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.license
            String text = TextViewBindingAdapter.getTextString(licenseEditText);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> license = viewModel.getLicense();
                if (license != null) {
                    license.setValue(text);
                }
            }
        }
    };
    /**
     * The phone field writes into viewModel.contact, not into a LiveData named after phone; the
     * write returns as slot 0, bit 0x1.
     */
    private InverseBindingListener phoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.contact
            String text = TextViewBindingAdapter.getTextString(phoneEditText);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> contact = viewModel.getContact();
                if (contact != null) {
                    contact.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 16-entry array: entries 0 to 13 come from the layout's
     * tagged views and 14 and 15 from sViewsWithIds. The private constructor then reads views out
     * of that array by index.
     */
    public RegisterFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RegisterFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of LiveData observer slots, matching the localFieldIds 0 to 12 used by
        // onFieldChange and updateLiveDataRegistration. Entry 0, the root ScrollView, is not
        // passed up and is kept here as mboundView0.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Nulling the tags removes the markers mapBindings matched views by. The two id-only views
        // (entries 14 and 15) are left as they are.
        this.cityEditText.setTag(null);
        this.cityInputLayout.setTag(null);
        this.codeRegisterButton.setTag(null);
        this.emailInputEditText.setTag(null);
        this.emailInputLayout.setTag(null);
        this.firstNameEditText.setTag(null);
        this.firstNameInputLayout.setTag(null);
        this.lastNameEditText.setTag(null);
        this.lastNameInputLayout.setTag(null);
        this.licenseEditText.setTag(null);
        this.licenseInput.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEditText.setTag(null);
        this.phoneInputLayout.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Leaves only flag 14 set, replacing the all-ones initial value of mDirtyFlags. The first
        // executeBindings therefore reads every LiveData and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every section mask in executeBindings contains 0x4000,
                // so this single bit makes all sections run. For example, 0x4000 & 0x6001 =
                // 0x4000, which is nonzero.
                mDirtyFlags = 0x4000L;
        }
        // Asks for a later executeBindings pass rather than updating the views now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including flag 14 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the view model's variable id. Any other id is reported as not accepted by
        // returning false, and nothing changes.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.auth.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next pass then finds no LiveData, drops all observers and feeds null to
     * every view update.
     */
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.auth.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every section mask in executeBindings contains 0x2000. The next pass therefore
            // re-reads all thirteen LiveData from the new model and moves each observer onto them.
            mDirtyFlags |= 0x2000L;
        }
        // Tells callbacks watching this binding that property 20, the view model, changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings, so these
        // cases must keep the same numbering as those updateLiveDataRegistration calls. For
        // example, slot 5 is email in both places. An unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLicense((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContactError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCityError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLastNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLicenseError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFirstNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                // Slot 11 is the only Boolean LiveData; all other slots carry Strings.
                return onChangeViewModelFormIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeViewModel method marks its own bit only for fieldId 0, the whole-value change
     * LiveData reports. Returning true tells the caller a rebind is needed; any other fieldId
     * returns false and leaves mDirtyFlags untouched.
     */
    private boolean onChangeViewModelContact(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLicense(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLicense, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLicenseError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLicenseError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is what drives the register button's enabled state in executeBindings.
     */
    private boolean onChangeViewModelFormIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFormIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * City is the highest slot, 12, so its bit 0x1000 sits directly below the view model bit
     * 0x2000. That is why the city mask comes out as the contiguous 0x7000.
     */
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a bit set by an observer while the
        // views are being updated lands in the fresh mDirtyFlags. It then triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the view model serves the whole pass.
        pt.torvalix.taxilinkdriver.screens.auth.register.RegisterViewModel viewModel = mViewModel;
        // All locals start null, so a section that is skipped or finds no view model or LiveData
        // leaves its value null.
        java.lang.String viewModelContactError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;
        java.lang.String viewModelLicense = null;
        java.lang.String viewModelEmailError = null;
        java.lang.String viewModelLicenseError = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelFirstNameError = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelLastNameError = null;
        // Holds the value of viewModel.contact; it ends up as the text of phoneEditText.
        java.lang.String viewModelContactErrorGetVa = null;
        java.lang.String viewModelCityErrorGetValue = null;
        java.lang.String viewModelCity = null;
        java.lang.String viewModelLastName = null;
        java.lang.Boolean viewModelFormIsValidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLicenseError1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLicense1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailError1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameError1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameError1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactError1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFormIsValid = null;

        // 0x7fff covers bits 0 to 14, every flag there is, so the reads run whenever anything is
        // dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each section mask is its own bit plus 0x2000 and 0x4000. Example: a contact change
            // sets 0x1; 0x1 & 0x6001 = 0x1, so this section runs, while 0x1 & 0x6002 = 0 skips the
            // license section.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.getContact();
                    }
                    // Watches this LiveData in slot 0, replacing whatever slot 0 watched before.
                    // With no view model the argument is null, which drops the old observer so the
                    // previous model can no longer trigger rebinds here.
                    updateLiveDataRegistration(0, viewModelContact);


                    // A null LiveData leaves the value null for the later setText.
                    if (viewModelContact != null) {
                        // read viewModel.contact.getValue()
                        viewModelContactErrorGetVa = viewModelContact.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.license
                        viewModelLicense1 = viewModel.getLicense();
                    }
                    // Slot 1, license, follows the same register-then-read order as slot 0.
                    updateLiveDataRegistration(1, viewModelLicense1);


                    if (viewModelLicense1 != null) {
                        // read viewModel.license.getValue()
                        viewModelLicense = viewModelLicense1.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError1 = viewModel.getEmailError();
                    }
                    // Error LiveData get their own slots, so an error change refreshes only the
                    // layout showing it; 0x4 & 0x6020 = 0 leaves the email text alone.
                    updateLiveDataRegistration(2, viewModelEmailError1);


                    if (viewModelEmailError1 != null) {
                        // read viewModel.emailError.getValue()
                        viewModelEmailError = viewModelEmailError1.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactError
                        viewModelContactError1 = viewModel.getContactError();
                    }
                    updateLiveDataRegistration(3, viewModelContactError1);


                    if (viewModelContactError1 != null) {
                        // read viewModel.contactError.getValue()
                        viewModelContactError = viewModelContactError1.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityError
                        viewModelCityError = viewModel.getCityError();
                    }
                    updateLiveDataRegistration(4, viewModelCityError);


                    if (viewModelCityError != null) {
                        // read viewModel.cityError.getValue()
                        viewModelCityErrorGetValue = viewModelCityError.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail1 = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(5, viewModelEmail1);


                    if (viewModelEmail1 != null) {
                        // read viewModel.email.getValue()
                        viewModelEmail = viewModelEmail1.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameError
                        viewModelLastNameError1 = viewModel.getLastNameError();
                    }
                    updateLiveDataRegistration(6, viewModelLastNameError1);


                    if (viewModelLastNameError1 != null) {
                        // read viewModel.lastNameError.getValue()
                        viewModelLastNameError = viewModelLastNameError1.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName1 = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(7, viewModelLastName1);


                    if (viewModelLastName1 != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastName = viewModelLastName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName1 = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(8, viewModelFirstName1);


                    if (viewModelFirstName1 != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstName = viewModelFirstName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licenseError
                        viewModelLicenseError1 = viewModel.getLicenseError();
                    }
                    updateLiveDataRegistration(9, viewModelLicenseError1);


                    if (viewModelLicenseError1 != null) {
                        // read viewModel.licenseError.getValue()
                        viewModelLicenseError = viewModelLicenseError1.getValue();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameError
                        viewModelFirstNameError1 = viewModel.getFirstNameError();
                    }
                    updateLiveDataRegistration(10, viewModelFirstNameError1);


                    if (viewModelFirstNameError1 != null) {
                        // read viewModel.firstNameError.getValue()
                        viewModelFirstNameError = viewModelFirstNameError1.getValue();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formIsValid
                        viewModelFormIsValid = viewModel.getFormIsValid();
                    }
                    // Registered before reading so later changes to formIsValid mark bit 0x800.
                    updateLiveDataRegistration(11, viewModelFormIsValid);


                    if (viewModelFormIsValid != null) {
                        // read viewModel.formIsValid.getValue()
                        viewModelFormIsValidGetValue = viewModelFormIsValid.getValue();
                    }


                    // read safeUnbox(viewModel.formIsValid.getValue())
                    viewModelFormIsValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormIsValidGetValue);
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity1 = viewModel.getCity();
                    }
                    // Slot 12 registration; the mask 0x7000 is 0x4000 | 0x2000 | 0x1000, the same
                    // pattern as the other sections.
                    updateLiveDataRegistration(12, viewModelCity1);


                    if (viewModelCity1 != null) {
                        // read viewModel.city.getValue()
                        viewModelCity = viewModelCity1.getValue();
                    }
            }
        }
        // View updates run only after all reads, each guarded by the same mask as its read. A view
        // is touched only when its value was just read in this pass.
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEditText, viewModelCity);
        }
        // The watchers are installed only on a full refresh (flag 14), not on a new view model.
        // The listeners read mViewModel each time they fire, so they need no replacing. Null is
        // passed for the before, on and after callbacks, so only the inverse listener is attached.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.licenseEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, licenseEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // The cityError value goes to the input layout, not to the edit text, through the
            // project's setErrorMessage helper.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setErrorMessage(this.cityInputLayout, viewModelCityErrorGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // The Boolean is unboxed here; safeUnbox above guarantees it is non-null.
            this.codeRegisterButton.setEnabled(viewModelFormIsValidGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInputEditText, viewModelEmail);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setErrorMessage(this.emailInputLayout, viewModelEmailError);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, viewModelFirstName);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setErrorMessage(this.firstNameInputLayout, viewModelFirstNameError);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, viewModelLastName);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setErrorMessage(this.lastNameInputLayout, viewModelLastNameError);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseEditText, viewModelLicense);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setErrorMessage(this.licenseInput, viewModelLicenseError);
        }
        // The phone field is refreshed from contact, on bit 0x1.
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelContactErrorGetVa);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // The phone layout shows contactError, on bit 0x8.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setErrorMessage(this.phoneInputLayout, viewModelContactError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contact
        flag 1 (0x2L): viewModel.license
        flag 2 (0x4L): viewModel.emailError
        flag 3 (0x8L): viewModel.contactError
        flag 4 (0x10L): viewModel.cityError
        flag 5 (0x20L): viewModel.email
        flag 6 (0x40L): viewModel.lastNameError
        flag 7 (0x80L): viewModel.lastName
        flag 8 (0x100L): viewModel.firstName
        flag 9 (0x200L): viewModel.licenseError
        flag 10 (0x400L): viewModel.firstNameError
        flag 11 (0x800L): viewModel.formIsValid
        flag 12 (0x1000L): viewModel.city
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
