package com.zenlevio.android_med_utils.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenlevio.android_med_utils.databinding.FragmentCustomSpinnerBinding
import timber.log.Timber

//Bundle putString KEY
private const val TITLE = "title"
private const val DEFAULT = "default"
private const val COLUMNS = "columns"
private const val COLUMN_COUNT = "columnCount"

/**
 * Bottom sheet with one NumberPicker per column. On confirm, it reports each column's value before
 * and after its most recent change.
 */
class CustomSpinnerFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentCustomSpinnerBinding

    private var title: String = ""
    private var defaultVal: String = ""
    private var columnCount = 0
    private val listListStr: MutableList<List<String>>? = mutableListOf()
    private val oldSelectedStr: MutableList<String> = mutableListOf()
    private val newSelectedStr: MutableList<String> = mutableListOf()

    var pickerValueListener: ((List<String>, List<String>)->Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            title = it.getString(TITLE) ?: ""
            defaultVal = it.getString(DEFAULT) ?: ""
            columnCount = it.getInt(COLUMN_COUNT)

            // columnCount is read from the arguments newInstance wrote. Keys are read as
            // "columns0", "columns1" and so on. Reading stops at the first missing or empty key,
            // so listListStr can hold fewer lists than columnCount.
            for (i in 0 until columnCount) {
                val newData = it.getString(COLUMNS + i)

                Timber.d("CustomSpinnerFragment_onCreate: get bundle value $newData")
                if (newData.isNullOrEmpty()) {
                    Timber.e("CustomSpinnerFragment_onCreate: get string is null")
                    break
                }

                // Only JSON array strings are accepted. Anything else throws out of onCreate.
                if (newData[0] != '[') {
                    Timber.e("containerToData: this is not a list or dictionary list string")
                    throw Exception("This is not a list string....")
                }

                val listType = object : TypeToken<List<String>?>() {}.type
                Timber.d("type is :$listType")

                val tempData: List<String> = Gson().fromJson(newData, listType)
                Timber.d("list newData is $tempData")
                listListStr?.add(tempData)
            }
        }


        //init selections, ensure each spinner has value
        for (i in 0 until columnCount) {
            // The selections are filled up to columnCount even when fewer lists were parsed, so
            // setPickers can assign by index. Columns without a picker keep "".
            oldSelectedStr.add("")
            newSelectedStr.add("")
        }

        Timber.d("CustomSpinnerFragment_onCreate: get list's list string is $listListStr")
        Timber.d("CustomSpinnerFragment_onCreate: get default is $defaultVal")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomSpinnerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle()
        setPickers()

        binding.checkTextBtn.setOnClickListener {

            // Copies are passed, so later picker changes do not alter what the listener received.
            pickerValueListener?.invoke(oldSelectedStr.toList(), newSelectedStr.toList())
            dismiss()
        }
    }

    private fun setTitle() {
        binding.title.text = title
    }

    //create one picker for each column list
    private fun setPickers() {

        listListStr?.forEachIndexed { index, listStr ->

            //create a number picker
            val picker = NumberPicker(requireContext())

            // Each picker gets an equal share of the row width. For example, 3 columns gives a
            // weight of 1/3 each.
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f / columnCount
            )
            picker.layoutParams = layoutParams

            val tempListStr = listStr.toTypedArray()

            //init values
            picker.displayedValues = tempListStr

            //set min val, index start with 0
            picker.minValue = 0
            picker.maxValue = listStr.size - 1

            //if default str is not empty, find correct index
            var defaultIndex = (listStr.size - 1) / 2
            // The starting index is the middle item: 5 items gives index 2, and 4 items gives
            // index 1. The default string is split on '.', and the part at this column's index is
            // searched for. For example, with "A.B", column 0 looks for an item containing "A".
            // The match is by substring, and the first hit wins. A single-item list, or a column
            // with no part in the default string, skips the search.
            if (listStr.size > 1 && defaultVal.isNotEmpty()) {
                for ((strIndex, strVal) in listStr.withIndex()) {

                    val defaultValStr = defaultVal.split('.').getOrNull(index) ?: break
                    Timber.d("CustomSpinnerFragment_setPickers: split is $defaultValStr")
                    if (strVal.contains(defaultValStr)) {
                        defaultIndex = strIndex
                        break
                    }
                }

                Timber.d("CustomSpinnerFragment_setPickers: find same value index is $defaultIndex")
            }

            //set default is center or the matched index, index sort from top to bottom
            picker.value = defaultIndex

            //init picker value, at the first time, not change value, so two same value
            oldSelectedStr[index] = listStr[defaultIndex]
            newSelectedStr[index] = listStr[defaultIndex]

            //set the picker not trigger loop
            picker.wrapSelectorWheel = false

            //block keyboard editing of the picker's text field
            picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

            //pickers change listener
            picker.setOnValueChangedListener { _, oldValue, newValue ->

                Timber.d(
                    "CustomSpinnerFragment_setPickers: oldValue ${listStr[oldValue]}" +
                            ", newValue: ${listStr[newValue]}"
                )

                // Only the latest change per column is kept. The "old" value is the one just
                // before that change, not the initial default.
                oldSelectedStr[index] = listStr[oldValue]
                newSelectedStr[index] = listStr[newValue]
            }

            //add to container
            binding.pickerContainer.addView(picker)
        }
    }

    companion object {

        /**
         * @param title: this dialog's title
         * @param default: default string value, split '.' as picker list
         * @param values: each picker's value which is string, pass 2 columns then two pickers
         */
        @JvmStatic
        fun newInstance(
            title: String, default: String, vararg values: List<String>) =
            CustomSpinnerFragment().apply {

                Timber.d("CustomSpinnerFragment_newInstance: columns is ${values.size}")
                Timber.d("CustomSpinnerFragment_newInstance: get values $values")
                Timber.d("CustomSpinnerFragment_newInstance: default value is $default")

                val bundle = Bundle().apply {
                    putString(TITLE, title)
                    putString(DEFAULT, default)
                    putInt(COLUMN_COUNT, values.size)

                    for (i in values.indices) {
                        val tempColumns = values[i]

                        // Each column is stored as a JSON string under "columns" plus its index.
                        // onCreate parses it back.
                        val tempColumnsStr = Gson().toJson(tempColumns)

                        putString(COLUMNS + i, tempColumnsStr)
                    }
                }

                arguments = bundle
            }
    }
}
