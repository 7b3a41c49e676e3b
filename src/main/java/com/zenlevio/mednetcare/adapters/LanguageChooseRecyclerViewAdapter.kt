/*
 * Shows a list of LanguageResult rows, each with a checkbox, where rows of type "2" also show an
 * editable text field. Checkbox taps are passed to itemClick and text edits to otherText, both
 * with the row's adapter position. The caller updates the data; the adapter only reads chooseType
 * to set the check state. When the RecyclerView uses a GridLayoutManager, type-2 rows span the
 * full width. disableEditText only affects rows bound after it is called.
 */
package com.zenlevio.mednetcare.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenlevio.android_med_utils.utils.ViewStatusUtils
import com.zenlevio.data.responses.LanguageResult
import com.zenlevio.mednetcare.databinding.ItemWithCheckboxBinding

import timber.log.Timber

class LanguageChooseRecyclerViewAdapter(
    var list: MutableList<LanguageResult>,
) : RecyclerView.Adapter<LanguageChooseRecyclerViewAdapter.LanguageChooseViewHolder>() {

    var itemClick: ((position: Int) -> Unit)? = null
    /**
     * Only ever set to true, never reset, so every bind after disableEditText disables the text
     * field.
     */
    private var needDisable: Boolean = false
    /**
     * Receives the field's current text and the row's adapter position after every edit.
     */
    var otherText: ((String, Int) -> Unit)? = null

    inner class LanguageChooseViewHolder(private val binding: ItemWithCheckboxBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the watcher added by the latest bind so a later bind of this recycled holder can
         * detach it.
         */
        private var otherWatcher: TextWatcher? = null
        fun onBind(data: LanguageResult) {
            if (needDisable) {
                with(ViewStatusUtils) { binding.otherText.disableView() }
            }
            // A row with id "999" shows a fixed label instead of its own name.
            binding.checkbox.text = if (data.id == "999") "其他" else data.name
            // Only chooseType "1" checks the box; any other value, including null, leaves it
            // unchecked.
            binding.checkbox.isChecked = data.chooseType == "1"
            if (data.type == "2") {
                binding.otherText.visibility = View.VISIBLE
                // A name equal to the fixed label starts the field empty, so the user types the
                // value from scratch.
                val name = if (data.name == "其他") "" else data.name
                // The watcher of an earlier bind is removed first, so each edit is reported once.
                otherWatcher?.let { binding.otherText.removeTextChangedListener(it) }
                // Runs after the old watcher is removed and before the new one is added, so
                // filling the field never fires otherText.
                binding.otherText.setText(name)
                otherWatcher = object: TextWatcher{
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        otherText?.invoke(s.toString(), this@LanguageChooseViewHolder.bindingAdapterPosition)
                    }
                }.also { binding.otherText.addTextChangedListener(it) }
            }
            binding.checkbox.setOnClickListener {
                // NO_POSITION appears while a data change is pending layout or the holder is being
                // removed; such a tap is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                itemClick?.invoke(this.bindingAdapterPosition)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Parses the type string, so "2" gives 2 and null gives 0; a non-numeric string throws
        // NumberFormatException.
        return list[position].type?.toInt() ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageChooseViewHolder {
        val binding = ItemWithCheckboxBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LanguageChooseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageChooseViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun disableEditText() {
        needDisable = true
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.let { manager ->
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With spanCount 3, a type-2 row takes all 3 columns and every other row takes 1.
                override fun getSpanSize(position: Int): Int {
                    return if (
                        this@LanguageChooseRecyclerViewAdapter.getItemViewType(position) == 2
                    ) manager.spanCount
                    else 1
                }
            }
        }
    }

    /**
     * Stores the given list itself, not a copy, and rebinds every row, because no item-level
     * change is computed.
     */
    fun updateList(newList: MutableList<LanguageResult>) {
        Timber.d("get new list $newList")
        list = newList
        notifyDataSetChanged()
    }

    /**
     * Returns the same list instance the adapter reads from, so changes the caller makes to it
     * show on the next bind.
     */
    fun getLanguageList(): MutableList<LanguageResult> {
        return list
    }
}
