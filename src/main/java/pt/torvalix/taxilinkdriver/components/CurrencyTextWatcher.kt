/*
 * Keeps an EditText formatted as a euro amount with two decimals. On each change it strips every
 * non-digit, treats the last two digits as cents, and writes the result back with a trailing € and
 * the cursor just before it.
 */
package pt.torvalix.taxilinkdriver.components

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import timber.log.Timber

class CurrencyTextWatcher(private val editText: EditText) : TextWatcher {
    private var currentAmount: String = ""

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    @SuppressLint("SetTextI18n")
    override fun onTextChanged(amount: CharSequence?, p1: Int, p2: Int, p3: Int) {
        Timber.i("Amount and current: $amount, $currentAmount")
        if(amount.toString() == "0.00€") return
        if(amount.toString() != currentAmount) {
            // Detached while rewriting so the setText below does not re-enter onTextChanged; it is
            // re-attached at the end.
            editText.removeTextChangedListener(this)

            var newFormat = amount.toString().replace("[^0-9]".toRegex(), "")

            if(newFormat.length < 3) {
                val zerosNeeded = 3 - newFormat.length
                newFormat = "0".repeat(zerosNeeded) + newFormat
            }

            var currency = ""

            // Worked example: typing 1 into 0.00€ gives digits 0001 and dotPos 1, so the loop
            // builds 00.01; leading zeros are stripped to .01 and then padded to 0.01.
            val dotPos = newFormat.length - 1 - 2

            for(i in newFormat.indices) {
                @Suppress("LiftReturnOrAssignment")
                if(i == dotPos) {
                    currency += newFormat[i].toString() + "."
                } else {
                    currency += newFormat[i].toString()
                }
            }

            if(currency.length > 4) {
                currency = currency.replace("^0+(?!$)".toRegex(), "")
            }

            // Add 0 in front if first index is the decimal
            if(currency[0] == '.') {
                currency = "0$currency"
            }

            // Stored without the euro sign, which is appended only for display.
            currentAmount = currency
            currency += "€"

            editText.setText(currency)
            // Places the cursor before the €, so new digits land among the numbers.
            editText.setSelection(currency.length - 1)
            editText.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
}
