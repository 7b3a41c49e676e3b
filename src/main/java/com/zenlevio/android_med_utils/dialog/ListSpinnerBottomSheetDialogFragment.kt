/*
 * Lets the user pick one entry from a list given as a JSON string array, with one extra entry
 * appended last. newInstance stores the string in the arguments. onCreate parses that string into
 * listValue and appends the extra entry. Each onStart loads the list into the number picker and
 * tracks the previous and current entries. The check button passes them and an isOther flag to
 * pickerValueListener, then dismisses.
 */
package com.zenlevio.android_med_utils.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenlevio.android_med_utils.databinding.ListSpinnerBottomSheetLayoutBinding

import timber.log.Timber

private const val LIST_VALUES = "LIST_VALUES"

class ListSpinnerBottomSheetDialogFragment: BottomSheetDialogFragment() {
    private lateinit var binding: ListSpinnerBottomSheetLayoutBinding
    private var isOther = false
    /**
     * Receives the previous entry, the chosen entry, and whether the chosen one is the appended
     * last entry.
     */
    var pickerValueListener: ((old: String, new: String, isOther: Boolean)-> Unit)? = null

    private var getListValue: String = ""
    private var listValue = mutableListOf<String>()
    private var oldValue = ""
    private var newValue = ""

    companion object{
        /**
         * Keeping the string in the arguments lets a recreated fragment parse the same list again
         * in onCreate.
         */
        fun newInstance(listString: String): ListSpinnerBottomSheetDialogFragment{
            val fragment = ListSpinnerBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putString(LIST_VALUES, listString)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            getListValue = it.getString(LIST_VALUES) ?: ""
        }
        // Only text beginning with '[' is parsed as a list; anything else throws, so the sheet
        // cannot be created from it.
        if (getListValue[0] != '['){
            Timber.e("containerToData: this is not a list or dictionary list string")
            throw Exception("This is not a list string....")
        }else{
            // The anonymous TypeToken subclass captures List<String>, so Gson knows the element
            // type.
            val type = object : TypeToken<List<String>>(){}.type
            Timber.d("type is :${type}")
            val newData: MutableList<String> = Gson().fromJson(getListValue, type)
            Timber.d("list newData is $newData")
            listValue = newData
            // Appends at the end, e.g. ["A","B"] becomes three entries. Index 2 is then the last
            // one, which later sets isOther.
            listValue.add(listValue.lastIndex+1, "其它")
        }
        Timber.d("ListSpinnerBottomSheetDialogFragment_onCreate: get list: "+listValue.toString())
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListSpinnerBottomSheetLayoutBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        setSpinnerPick()
    }

    /**
     * Runs on every onStart; oldValue and newValue are set from the wheel's current entry only when
     * they no longer match it, so a selection made before the sheet stopped is kept.
     */
    private fun setSpinnerPick(){
        binding.itemPicker.displayedValues = listValue.toTypedArray()
        binding.itemPicker.apply {
            minValue = 0
            // Index range 0..size-1 maps each wheel position to exactly one list entry.
            maxValue = listValue.size -1
            wrapSelectorWheel = false
            // Blocking descendant focus keeps the picker's inner text field from taking focus, so
            // entries can only be scrolled, not typed.
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }

        val current = binding.itemPicker.value
        if (newValue != listValue[current]) {
            oldValue = listValue[current]
            newValue = listValue[current]
            isOther = current == listValue.lastIndex
        }
        // Fires on each scroll step, so oldValue is the previous step, not the value shown on
        // open. For example, scrolling 0→1→2 leaves oldValue at entry 1 and newValue at entry 2.
        binding.itemPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            Timber.d("ListSpinnerBottomSheetDialogFragment_setSpinnerPick: old value: ${listValue[oldVal]}, new value: ${listValue[newVal]}")
            oldValue = listValue[oldVal]
            newValue = listValue[newVal]
            isOther = newVal == listValue.lastIndex
        }

        // Sends whatever the three fields hold at the moment of the tap.
        binding.checkTextBtn.setOnClickListener {
            pickerValueListener?.invoke(oldValue, newValue, isOther)
            dismiss()
        }
    }

}
