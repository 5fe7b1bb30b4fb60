/*
 * A keypad view that inflates its layout and sends every button click through one onClick. That
 * handler forwards digits, backspace and enter to a SharedPinInput. setPinInputView must be called
 * before any press, because pinInput is lateinit and reading it unset throws.
 */
package pt.torvalix.taxilinkdriver.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import pt.torvalix.taxilinkdriver.R
import timber.log.Timber

class SharedNumberKeyboard(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet), View.OnClickListener {

    init {
        Timber.i("Wow, created a shared number keyboard")
        inflate(context, R.layout.shared_number_keyboard, this)
        initViews()
    }

    override fun onClick(v: View?) {
        // Digit buttons are recognised by their layout tag rather than their id, and the first
        // character of the button's text is the digit sent.
        if(v?.tag == "number_button") {
            onInputNumber((v as TextView).text[0])
        }
        else if(v?.id == R.id.sharedKeyboardBackspace) {
            Timber.i("Carregou no backspace...")
            // Back runs first, while the entry may still be empty, so the input can fire its back
            // action. The whole entry is then cleared, not just the last digit.
            pinInput.onBackPressed()
            pinInput.clearInput()
        }
        else if(v?.id == R.id.sharedKeyboardEnter) {
            Timber.i("Carregou no check...")
            pinInput.onCheck()
        }
    }

    private fun onInputNumber(c: Char) {
        pinInput.inputNumber(c)
    }

    private fun initViews() {
        btn(R.id.button1).setOnClickListener(this)
        btn(R.id.button2).setOnClickListener(this)
        btn(R.id.button3).setOnClickListener(this)
        btn(R.id.button4).setOnClickListener(this)
        btn(R.id.button5).setOnClickListener(this)
        btn(R.id.button6).setOnClickListener(this)
        btn(R.id.button7).setOnClickListener(this)
        btn(R.id.button8).setOnClickListener(this)
        btn(R.id.button9).setOnClickListener(this)
        btn(R.id.button0).setOnClickListener(this)
        btn(R.id.sharedKeyboardBackspace).setOnClickListener(this)
        btn(R.id.sharedKeyboardEnter).setOnClickListener(this)

    }

    private fun btn(id: Int): View {
        return this.findViewById(id)
    }

    fun setPinInputView(view: SharedPinInput) {
        pinInput = view
    }

    private lateinit var pinInput: SharedPinInput
}
