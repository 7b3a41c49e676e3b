/*
 * Drives a four-box code entry: one watcher shared by all four fields moves focus forward as boxes
 * fill and runs the callback once every box holds input. Any text change in any field rechecks all
 * four fields in order, so the state of every box, not just the edited one, decides focus and
 * completion.
 */
package com.zenlevio.android_med_utils.objects

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import timber.log.Timber

object EditTextWatcher {
    fun optCodeChecked(
        editText1: EditText,
        editText2: EditText,
        editText3: EditText,
        editText4: EditText,
        function: (() -> Unit)
    )
    {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Timber.d("do nothing")
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The three checks run one after another without stopping early, so focus ends
                // after the last single-character box among the first three. With "1","2","",""
                // focus goes to box 2, then to box 3.
                if (editText1.text.toString().length == 1) {
                    editText1.clearFocus()
                    editText2.requestFocus()
                }

                if (editText2.text.toString().length == 1) {
                    editText2.clearFocus()
                    editText3.requestFocus()
                }

                if (editText3.text.toString().length == 1) {
                    editText3.clearFocus()
                    editText4.requestFocus()
                }

                // All four digits are filled in
                if ((editText4.text.toString().length == 1) &&
                    !editText1.text.isNullOrEmpty() && !editText2.text.isNullOrEmpty() && !editText3.text.isNullOrEmpty()) {
                    // Fires on any change that leaves all four boxes filled, so editing a box
                    // afterwards runs it again.
                    function.invoke()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                Timber.d("do nothing")
            }
        }
        editText1.addTextChangedListener(textWatcher)
        editText2.addTextChangedListener(textWatcher)
        editText3.addTextChangedListener(textWatcher)
        editText4.addTextChangedListener(textWatcher)
    }
}
