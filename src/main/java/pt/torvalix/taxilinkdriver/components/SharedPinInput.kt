/*
 * Holds a PIN of up to MAX_PINS digits fed one at a time by an outside keypad such as
 * SharedNumberKeyboard. Each digit is mirrored into one of four EditTexts whose soft keyboard is
 * suppressed. pinText is the real value and the boxes only display it. In driver-code mode any
 * non-empty entry can be checked. After setAsPasswordInput, all four digits are required, and back
 * on an empty entry calls the registered back function.
 */
package pt.torvalix.taxilinkdriver.components

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import pt.torvalix.taxilinkdriver.R
import timber.log.Timber

class SharedPinInput(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    var pinText: String = ""
    private var isDriverCode: Boolean = true
    /**
     * Must not exceed the four boxes in editsList, since inputNumber indexes them by pinText
     * length.
     */
    val MAX_PINS = 4
    private val editsList = mutableListOf<EditText>()
    /**
     * Must be set before onCheck accepts an entry, or that call throws. backFunction, by contrast,
     * is guarded with isInitialized.
     */
    private lateinit var checkFunction: () -> (Unit)
    private lateinit var backFunction: () -> (Unit)
    var submitting = ObservableBoolean(false)
    var sub = MutableLiveData(false)

    private lateinit var edit1: EditText
    private lateinit var edit2: EditText
    private lateinit var edit3: EditText
    private lateinit var edit4: EditText

    init {
        inflate(context, R.layout.shared_pin_input, this)
        initEditTexts()
        removeKeyboardOnFocus()
        editsList[0].requestFocus()
    }

    fun inputNumber(c: Char) {
        if(pinText.length < MAX_PINS) {
            pinText += c
            // Example: with 12 entered, typing 3 makes pinText 123, fills box index 2 and moves
            // focus to index 3. On the fourth digit, focus stays where it is.
            editsList[pinText.length - 1].setText("$c")
            if(pinText.length != MAX_PINS)
                editsList[pinText.length].requestFocus()
        }
    }

    fun clearInput() {
        pinText = ""
        for(edit in editsList) edit.setText("")
        editsList[0].requestFocus()
    }

    fun onCheck() {
        // Driver-code mode accepts any non-empty entry; password mode needs exactly MAX_PINS
        // digits.
        if((isDriverCode && pinText.isNotEmpty()) || pinText.length == MAX_PINS) {
            Timber.i("Checking with 4 digits")
            checkFunction()
        }
            else
            Timber.i("Checking with less than 4 digits")
    }

    fun onBackPressed() {
        // Back only applies to password input that is still empty
        if(!isDriverCode && pinText.isEmpty())
            if(this::backFunction.isInitialized) backFunction()
    }

    private fun initEditTexts() {
        editsList.add(getEdit(R.id.pinInputEdit1))
        editsList.add(getEdit(R.id.pinInputEdit2))
        editsList.add(getEdit(R.id.pinInputEdit3))
        editsList.add(getEdit(R.id.pinInputEdit4))
    }

    private fun getEdit(viewId: Int): EditText {
        return this.findViewById<View>(viewId) as EditText
    }

    private fun removeKeyboardOnFocus() {
        for(edit in editsList) edit.showSoftInputOnFocus = false
    }

    fun setEditsTextColor(color: Int) {
        for(edit in editsList) edit.setTextColor(color)
    }

    fun setAsPasswordInput() {
        for(edit in editsList) {
            edit.inputType = InputType.TYPE_NUMBER_VARIATION_PASSWORD
            edit.transformationMethod = PasswordTransformationMethod()
        }
        isDriverCode = false
    }

    fun setCheckFunction(f: () -> (Unit)) {
        checkFunction = f
    }

    fun setBackFunction(f: () -> (Unit)) {
        backFunction = f
    }

    fun setVisible() {
        visibility = VISIBLE
        // Showing the view again always starts from an empty entry with focus on the first box.
        clearInput()
    }

    fun setInvisible() {
        visibility = INVISIBLE
    }
}
