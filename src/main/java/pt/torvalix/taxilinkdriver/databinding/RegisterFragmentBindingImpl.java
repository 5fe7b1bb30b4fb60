/*
 * Connects a registration form layout to a RegisterViewModel in both directions. LiveData values
 * from the view model fill six text fields, six error slots and a button's enabled state, and text
 * typed into the fields is written back into the matching LiveData. Setting the view model, or a
 * change in any observed LiveData, sets one bit in the shared mDirtyFlags word and requests a
 * rebind. executeBindings later takes and clears that word under the object lock and refreshes
 * only the views whose bits are set. Each LiveData owns a fixed registration slot from 0 to 12,
 * and the slot number, its dirty bit and its onFieldChange case must agree.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.utils.BindingExtensions;

/**
 * Concrete binding for the view fields referenced through RegisterFragmentBinding. It holds the
 * view lookups, the LiveData observer bookkeeping and the bind logic, and each instance is tied to
 * one inflated root view.
 */
public class RegisterFragmentBindingImpl extends RegisterFragmentBinding  {

    /**
     * The layout has no included sub-layouts, so null is handed to mapBindings as the include
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to fixed slots in the array built by
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The bound views take slots 0 to 13, so these two views sit at 14 and 15. That is why the
        // public constructor asks mapBindings for 16 slots.
        sViewsWithIds.put(R.id.constraintLayout2, 14);
        sViewsWithIds.put(R.id.account_img, 15);
    }
    /**
     * Root ScrollView, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Builds the 16-slot view array from the root, then passes it to the private constructor,
     * which casts each slot to its view type.
     */
    public RegisterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes its slot holds the listed view type. If a layout change puts a different
     * view type in a slot, construction fails here with a ClassCastException.
     */
    private RegisterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, one for each LiveData registered in
        // executeBindings (slots 0 to 12).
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
        // Clears the view tags that mapBindings used to find each bound view, now that the views
        // are held in fields.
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
        // The root is not passed to super. It is read from slot 0 here, and its tag is cleared
        // like the others.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEditText.setTag(null);
        this.phoneInputLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind. This is also the pass that attaches the text watchers;
        // setting the view model alone would not attach them.
        invalidateAll();
    }

    /**
     * Replaces the pending flags with bit 14 alone instead of OR-ing it in. Bit 14 is part of
     * every mask tested in executeBindings, so the next pass re-reads all thirteen LiveData values
     * and re-attaches the watchers. For example, 0x4000 & 0x6001 is non-zero, so the phone field
     * is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // requestRebind only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings. The flags are read
     * under the same lock that every writer uses.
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
     * Setter for callers that know the variable only by id at run time. Only id 20 is accepted;
     * any other id returns false and changes nothing. A non-null value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id that setViewModel announces through notifyPropertyChanged.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.auth.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model (null allowed) and marks bit 13. Every per-field mask in
     * executeBindings contains 0x2000, so all thirteen LiveData are fetched again from the new
     * object and their observer registrations move to it. Bit 14 is not set, so the text watchers
     * stay as they were.
     */
    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.auth.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already set by pending LiveData changes, unlike invalidateAll, which
            // overwrites them.
            mDirtyFlags |= 0x2000L;
        }
        // Announces the property change to anyone observing this binding, then schedules the
        // rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot that executeBindings gave
     * to updateLiveDataRegistration, so each case here must name the same LiveData as that slot. A
     * true result means the binding is now dirty. For example, a new city value arrives as slot
     * 12, reaches onChangeViewModelCity and sets bit 0x1000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelFormIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 12 are never registered here, so they report no change.
        return false;
    }
    /**
     * fieldId 0 stands for a change of the whole LiveData value and is the only id handled. Bit
     * 0x1 makes the next pass refresh the phone field from viewModel.contact.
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
    /**
     * Bit 0x2 refreshes licenseEditText from viewModel.license.
     */
    private boolean onChangeViewModelLicense(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLicense, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the error on emailInputLayout.
     */
    private boolean onChangeViewModelEmailError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the error on phoneInputLayout, which is paired with contact rather than
     * with a field named phone.
     */
    private boolean onChangeViewModelContactError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the error on cityInputLayout.
     */
    private boolean onChangeViewModelCityError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes emailInputEditText.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the error on lastNameInputLayout.
     */
    private boolean onChangeViewModelLastNameError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes lastNameEditText.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes firstNameEditText.
     */
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the error on licenseInput.
     */
    private boolean onChangeViewModelLicenseError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLicenseError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the error on firstNameInputLayout.
     */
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
     * Bit 0x800 refreshes the enabled state of codeRegisterButton.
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
     * Bit 0x1000 refreshes cityEditText; it is the highest per-field bit, just below the
     * view-model bit 0x2000.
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

    /**
     * Copies and zeroes mDirtyFlags, then works in two phases. In the read phase, each LiveData
     * whose own bit, bit 13 or bit 14 is set is fetched from the view model, re-registered in its
     * slot, and has its current value read. In the write phase, those values are pushed into the
     * views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. A missing view model or LiveData therefore ends up
        // as null text, null errors and a disabled button.
        java.lang.String viewModelCityErrorGetValue = null;
        java.lang.String viewModelCityGetValue = null;
        java.lang.String viewModelFirstNameErrorGetValue = null;
        java.lang.String viewModelContactGetValue = null;
        java.lang.String viewModelLicenseGetValue = null;
        java.lang.String viewModelContactErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;
        java.lang.String viewModelEmailErrorGetValue = null;
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLicense = null;
        java.lang.String viewModelLicenseErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactError = null;
        java.lang.String viewModelFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelLastNameErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameError = null;
        // Read once, so every section of this pass works on the same view model.
        pt.torvalix.taxilinkdriver.screens.auth.register.RegisterViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFormIsValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLicenseError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailError = null;
        java.lang.Boolean viewModelFormIsValidGetValue = null;
        boolean viewModelFormIsValidGetValueUnbox = false;

        // 0x7fff covers bits 0 to 14, so the whole read phase is skipped when no bit is set.
        if ((dirtyFlags & 0x7fffL) != 0) {


                // The mask is the field's own bit 0x1 plus 0x2000 (view model replaced) plus
                // 0x4000 (full invalidation). With flags 0x20 (only email changed), 0x20 & 0x6001
                // is 0, so contact is neither re-read nor re-registered.
                if ((dirtyFlags & 0x6001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.contact
                            viewModelContact = viewModel.getContact();
                        }
                        // Runs even when viewModelContact is null. Registering null drops whatever
                        // observer slot 0 held, so a previous view model's LiveData stops marking
                        // this binding dirty.
                        updateLiveDataRegistration(0, viewModelContact);

                        // The LiveData may exist but hold no value yet; the local then stays null.
                        if (viewModelContact != null) {
                            // read viewModel.contact.getValue()
                            viewModelContactGetValue = viewModelContact.getValue();
                        }
                }
                // Same fetch, register and read steps for license in slot 1 with bit 0x2. The
                // remaining sections follow this pattern, each with its own slot and bit.
                if ((dirtyFlags & 0x6002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.license
                            viewModelLicense = viewModel.getLicense();
                        }
                        updateLiveDataRegistration(1, viewModelLicense);

                        if (viewModelLicense != null) {
                            // read viewModel.license.getValue()
                            viewModelLicenseGetValue = viewModelLicense.getValue();
                        }
                }
                // emailError uses slot 2 and bit 0x4; its value becomes the email layout's error.
                if ((dirtyFlags & 0x6004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emailError
                            viewModelEmailError = viewModel.getEmailError();
                        }
                        updateLiveDataRegistration(2, viewModelEmailError);

                        if (viewModelEmailError != null) {
                            // read viewModel.emailError.getValue()
                            viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                        }
                }
                // contactError uses slot 3 and bit 0x8; its value feeds the phone layout's error.
                if ((dirtyFlags & 0x6008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.contactError
                            viewModelContactError = viewModel.getContactError();
                        }
                        updateLiveDataRegistration(3, viewModelContactError);

                        if (viewModelContactError != null) {
                            // read viewModel.contactError.getValue()
                            viewModelContactErrorGetValue = viewModelContactError.getValue();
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
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateLiveDataRegistration(5, viewModelEmail);

                        if (viewModelEmail != null) {
                            // read viewModel.email.getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }
                }
                // lastNameError uses slot 6 and bit 0x40.
                if ((dirtyFlags & 0x6040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.lastNameError
                            viewModelLastNameError = viewModel.getLastNameError();
                        }
                        updateLiveDataRegistration(6, viewModelLastNameError);

                        if (viewModelLastNameError != null) {
                            // read viewModel.lastNameError.getValue()
                            viewModelLastNameErrorGetValue = viewModelLastNameError.getValue();
                        }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.lastName
                            viewModelLastName = viewModel.getLastName();
                        }
                        updateLiveDataRegistration(7, viewModelLastName);

                        if (viewModelLastName != null) {
                            // read viewModel.lastName.getValue()
                            viewModelLastNameGetValue = viewModelLastName.getValue();
                        }
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.firstName
                            viewModelFirstName = viewModel.getFirstName();
                        }
                        updateLiveDataRegistration(8, viewModelFirstName);

                        if (viewModelFirstName != null) {
                            // read viewModel.firstName.getValue()
                            viewModelFirstNameGetValue = viewModelFirstName.getValue();
                        }
                }
                // licenseError uses slot 9 and bit 0x200.
                if ((dirtyFlags & 0x6200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.licenseError
                            viewModelLicenseError = viewModel.getLicenseError();
                        }
                        updateLiveDataRegistration(9, viewModelLicenseError);

                        if (viewModelLicenseError != null) {
                            // read viewModel.licenseError.getValue()
                            viewModelLicenseErrorGetValue = viewModelLicenseError.getValue();
                        }
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.firstNameError
                            viewModelFirstNameError = viewModel.getFirstNameError();
                        }
                        updateLiveDataRegistration(10, viewModelFirstNameError);

                        if (viewModelFirstNameError != null) {
                            // read viewModel.firstNameError.getValue()
                            viewModelFirstNameErrorGetValue = viewModelFirstNameError.getValue();
                        }
                }
                // formIsValid holds a Boolean rather than a String, so it needs an extra unboxing
                // step before it can drive setEnabled.
                if ((dirtyFlags & 0x6800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.formIsValid
                            viewModelFormIsValid = viewModel.getFormIsValid();
                        }
                        updateLiveDataRegistration(11, viewModelFormIsValid);

                        // The safeUnbox call after this check turns a null Boolean into false. A
                        // null comes from a missing view model, a missing LiveData or an unset
                        // value.
                        if (viewModelFormIsValid != null) {
                            // read viewModel.formIsValid.getValue()
                            viewModelFormIsValidGetValue = viewModelFormIsValid.getValue();
                        }

                        // read safeUnbox(viewModel.formIsValid.getValue())
                        viewModelFormIsValidGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormIsValidGetValue);
                }
                // 0x7000 equals 0x1000 | 0x2000 | 0x4000, the same own-bit-plus-shared-bits
                // pattern as the 0x6xxx masks. The city bit simply falls in the same hex digit as
                // the two shared bits.
                if ((dirtyFlags & 0x7000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.city
                            viewModelCity = viewModel.getCity();
                        }
                        // Slot 12 is the last of the 13 slots reserved in the constructor.
                        updateLiveDataRegistration(12, viewModelCity);

                        if (viewModelCity != null) {
                            // read viewModel.city.getValue()
                            viewModelCityGetValue = viewModelCity.getValue();
                        }
                }
        }
        // Each view update is guarded by the same mask as the read section that produced its
        // value. A value is pushed only in a pass that just read it; otherwise the still-null
        // local would wipe the field.
        if ((dirtyFlags & 0x7000L) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when its content already
            // matches. This stops the echo of the user's own typing, returned through the inverse
            // listener and LiveData, from re-setting the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEditText, viewModelCityGetValue);
        }
        // Watchers are attached only when bit 14 is set, which happens through invalidateAll. The
        // last argument is the inverse listener that copies typed text into the view model. The
        // three null callbacks mean no before, on or after text callbacks are added.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.licenseEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, licenseEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
        }
        // Error values are passed as read, null included, to BindingExtensions.setErrorMessage;
        // what a null shows is decided there.
        if ((dirtyFlags & 0x6010L) != 0) {

            BindingExtensions.setErrorMessage(this.cityInputLayout, viewModelCityErrorGetValue);
        }
        // The button is enabled only when formIsValid currently holds true; false or null disables
        // it.
        if ((dirtyFlags & 0x6800L) != 0) {

            this.codeRegisterButton.setEnabled(viewModelFormIsValidGetValueUnbox);
        }
        // Email text and its error are updated independently, because they come from separate
        // LiveData with separate bits.
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInputEditText, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            BindingExtensions.setErrorMessage(this.emailInputLayout, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            BindingExtensions.setErrorMessage(this.firstNameInputLayout, viewModelFirstNameErrorGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            BindingExtensions.setErrorMessage(this.lastNameInputLayout, viewModelLastNameErrorGetValue);
        }
        // licenseEditText shows viewModel.license, while the license error below goes to
        // licenseInput.
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseEditText, viewModelLicenseGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            BindingExtensions.setErrorMessage(this.licenseInput, viewModelLicenseErrorGetValue);
        }
        // The phone field shows viewModel.contact; its error comes from contactError just below.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelContactGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            BindingExtensions.setErrorMessage(this.phoneInputLayout, viewModelContactErrorGetValue);
        }
    }
    // Inverse binding listeners: write the edited text back into the view model
    private InverseBindingListener cityEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the city text changes. It reads the field as a String and stores it in
        // viewModel.city; if the view model or its city LiveData is null, the text is dropped.
        // setValue notifies observers, which reach slot 12 in onFieldChange, set bit 0x1000 and
        // rebind. setText then finds the same content and leaves the field alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.city.getValue()
            //         is viewModel.city.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;
            // viewModel
            pt.torvalix.taxilinkdriver.screens.auth.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.city.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityEditText);



            // Both null checks are needed because the watchers are attached during the first full
            // bind even when no view model has been set yet.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread, which is where
                    // text-change callbacks are delivered.
                    viewModelCity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path for the email field, into viewModel.email (slot 5, bit 0x20).
     */
    private InverseBindingListener emailInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            pt.torvalix.taxilinkdriver.screens.auth.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInputEditText);


            // With no view model, or no email LiveData, the typed text is kept only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path for the first-name field, into viewModel.firstName (slot 8, bit 0x100).
     */
    private InverseBindingListener firstNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel
            pt.torvalix.taxilinkdriver.screens.auth.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path for the last-name field, into viewModel.lastName (slot 7, bit 0x80).
     */
    private InverseBindingListener lastNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel
            pt.torvalix.taxilinkdriver.screens.auth.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path for the license field, into viewModel.license (slot 1, bit 0x2).
     */
    private InverseBindingListener licenseEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.license.getValue()
            //         is viewModel.license.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLicense = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.license != null
            boolean viewModelLicenseJavaLangObjectNull = false;
            // viewModel
            pt.torvalix.taxilinkdriver.screens.auth.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.license.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(licenseEditText);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLicense = viewModel.getLicense();

                viewModelLicenseJavaLangObjectNull = (viewModelLicense) != (null);
                if (viewModelLicenseJavaLangObjectNull) {




                    viewModelLicense.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text from the phone field is stored in viewModel.contact (slot 0, bit 0x1). Here the text is
     * read before the view model; the order makes no difference, since neither read affects the
     * other.
     */
    private InverseBindingListener phoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.getValue()
            //         is viewModel.contact.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contact != null
            boolean viewModelContactJavaLangObjectNull = false;
            // viewModel.contact.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            // viewModel
            pt.torvalix.taxilinkdriver.screens.auth.register.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContact = viewModel.getContact();

                viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                if (viewModelContactJavaLangObjectNull) {




                    // The write marks bit 0x1 through onFieldChange, so the phone field and
                    // nothing else is refreshed on the next pass.
                    viewModelContact.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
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
