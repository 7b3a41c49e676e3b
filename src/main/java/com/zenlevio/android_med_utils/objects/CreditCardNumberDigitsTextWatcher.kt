/*
 * Text watcher for a card number field that groups up to sixteen digits in fours separated by
 * spaces and writes that form back into the field. On every accepted change it copies the digits
 * into the caller's StringBuffer and calls cardInputListener. Rewriting the Editable starts
 * afterTextChanged again, and the stored current text stops that second pass.
 */
package com.zenlevio.android_med_utils.objects

import android.text.Editable
import android.text.TextWatcher
import timber.log.Timber

abstract class CreditCardNumberDigitsTextWatcher(private val strBuffer: StringBuffer) :
    TextWatcher {
    private var current = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    abstract fun cardInputListener()


    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        if (s.isEmpty()) {
            strBuffer.setLength(0)
            cardInputListener()
            return
        }
        // 19 is sixteen digits plus three spaces; anything longer is trimmed, and the pass that
        // follows handles it.
        if (s.toString().length > MAX_DIGIT) {
            s.replace(MAX_DIGIT, s.length, "")
            return
        }

        if (s.toString() != this@CreditCardNumberDigitsTextWatcher.current) {
            strBuffer.setLength(0)
            val cleanString: String = s.toString().replace(nonDigits, "")
            if (cleanString.length <= 16) {
                // For example, "41111111" becomes "4111 1111", and sixteen digits give nineteen
                // characters.
                current = cleanString.chunked(4).joinToString(DIVIDER.toString())
                s.filters = arrayOfNulls(0)
                Timber.d("CreditCardNumberDigitsTextWatcher_afterTextChanged: current length is ${current.length}")
            }
            s.replace(0, s.length, current, 0, current.length)
            // The buffer holds the shown digits without spaces, so when more than 16 arrive and
            // current is left unchanged, it keeps the earlier number.
            strBuffer.append(current.replace(nonDigits, ""))
            cardInputListener()
            Timber.d("CreditCardNumberDigitsTextWatcher_afterTextChanged: str buffer length is ${strBuffer.length}")
        }

    }

    private companion object {
        /**
         * Removes every character except digits and asterisks, so the spaces are stripped.
         */
        val nonDigits = Regex("[^\\d*]")
        const val MAX_DIGIT = 19
        const val DIVIDER: Char = ' '
    }
}
