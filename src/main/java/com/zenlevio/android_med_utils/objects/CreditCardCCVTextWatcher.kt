/*
 * Text watcher for a card security code field. It trims input longer than three characters and
 * copies each accepted change into a StringBuffer owned by the caller. It then calls the
 * subclass's inputListener so the subclass can read that buffer.
 */
package com.zenlevio.android_med_utils.objects

import android.text.Editable
import android.text.TextWatcher
import timber.log.Timber

abstract class CreditCardCCVTextWatcher(private val strBuffer: StringBuffer) : TextWatcher {
    private var current = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    abstract fun inputListener()


    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        if (s.isEmpty()) {
            inputListener()
            return
        }
        // Trimming the text starts afterTextChanged again with three characters, and that second
        // pass fills the buffer; for example, "1234" becomes "123".
        if (s.toString().length > MAX_DIGIT) {
            s.replace(MAX_DIGIT, s.length, "")
            return
        }

        if (s.toString() != this@CreditCardCCVTextWatcher.current) {
            // The buffer is cleared before appending, so it holds only the latest text.
            strBuffer.setLength(0)
            strBuffer.append(s)
            inputListener()
            Timber.d("CreditCardCCVTextWatcher_afterTextChanged: str buffer length is ${strBuffer.length}")
        }

    }

    private companion object {
        const val MAX_DIGIT = 3
    }
}
