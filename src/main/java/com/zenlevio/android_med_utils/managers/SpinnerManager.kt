/*
 * Shows a CustomSpinnerFragment built from a title, a default and one or more value lists. When
 * the user picks, it writes the picked values into an EditText as one concatenated string.
 */
package com.zenlevio.android_med_utils.managers

import android.widget.EditText

import androidx.fragment.app.FragmentManager

import com.zenlevio.android_med_utils.dialog.CustomSpinnerFragment

import timber.log.Timber

class SpinnerManager(fragmentManager: FragmentManager) {


    private val mFragmentManager = fragmentManager

    fun setCustomSpinner(editText: EditText,
                                 title:String,default:String,vararg strArr:List<String>){
        // No lists means no dialog is shown.
        if (strArr.isEmpty()) {
            Timber.e("NutritionFirstSettingsFragment_setCustomSpinner: data arr cannot be null")
            return
        }
        val customSpinner = CustomSpinnerFragment.newInstance(
                title, default, *strArr)
        if (customSpinner.isVisible) {
            Timber.d("NutritionFirstSettingsFragment_setCustomSpinner: gender pick dialog is visible")
            return
        }
        customSpinner.show(mFragmentManager, "DatePickBottomSheet")
        // Set right after show; the dialog reports the picked values in oldArr.
        customSpinner.pickerValueListener = { old, oldArr ->
            val showWeightRange = StringBuffer()
            Timber.d("NutritionFirstSettingsFragment_setCustomSpinner: show old is $old")
            Timber.d("NutritionFirstSettingsFragment_setCustomSpinner: show old is $oldArr")
            for (index in 0 until if (strArr.size > 1) strArr.size - 1 else 1) {
                // With several lists, the first size-1 picks are joined; with one list, only the
                // first pick is used. For example, with 3 lists, indices 0 and 1 are joined and
                // the third is left out. A null pick adds nothing.
                showWeightRange.append(oldArr[index] ?: "")
            }
            editText.setText(showWeightRange.toString())
        }
    }
}
