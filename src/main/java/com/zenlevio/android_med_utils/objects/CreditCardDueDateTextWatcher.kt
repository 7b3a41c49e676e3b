/*
 * Text watcher for a card expiry field that formats up to four digits as two-digit groups joined
 * by a backslash and writes that text back into the field. Once four digits are present, it splits
 * them into the caller's month and year buffers and calls inputListener. Rewriting the field from
 * inside afterTextChanged starts the watcher again, and the stored current text makes that second
 * pass skip.
 */
package com.zenlevio.android_med_utils.objects

import android.text.Editable
import android.text.TextWatcher
import timber.log.Timber

abstract class CreditCardDueDateTextWatcher(
    private val strYearBuffer: StringBuffer,
    private val strMonthBuffer: StringBuffer
) : TextWatcher {
    private var current = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    abstract fun inputListener()


    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        if (s.isEmpty()) {
            strMonthBuffer.setLength(0)
            strYearBuffer.setLength(0)
            inputListener()
            return
        }
        // A limit of 5 fits "12\34"; longer text is cut, and the call that follows the cut handles
        // the rest.
        if (s.toString().length > MAX_DIGIT) {
            s.replace(MAX_DIGIT, s.length, "")
            return
        }

        if (s.toString() != this@CreditCardDueDateTextWatcher.current) {
            strMonthBuffer.setLength(0)
            strYearBuffer.setLength(0)
            val cleanString: String = s.toString().replace(nonDigits, "")
            if (cleanString.length <= 4) {
                // For example, "1234" gives "12\34" and "123" gives "12\3".
                current = cleanString.chunked(2).joinToString(DIVIDER)
                // Input filters are removed so the rewrite below does not pass through them.
                s.filters = arrayOfNulls(0)
                Timber.d("CreditCardDueDateTextWatcher_afterTextChanged: current length is ${current.length}")

                // month and year are both complete once four digits are entered
                if (cleanString.length > 3) {
                    val arrayDueDate = current.split(DIVIDER)
                    strMonthBuffer.append(arrayDueDate[0])
                    strYearBuffer.append(arrayDueDate[1])
                    inputListener()
                }
            }
            s.replace(0, s.length, current, 0, current.length)
            Timber.d("CreditCardDueDateTextWatcher_afterTextChanged: str year buffer length is ${strYearBuffer.length}, mon buffer length is ${strMonthBuffer.length}")
        }

    }

    private companion object {
        /**
         * Removes every character except digits and asterisks.
         */
        val nonDigits = Regex("[^\\d*]")
        const val MAX_DIGIT = 5
        const val DIVIDER = "\\"
    }
}
