/*
 * Shows DetailData entries as checkable grid cells and reports checkbox changes and typed text to
 * the owner through two callbacks. Entries whose type is "2" get a full-width row with a free-text
 * field. That field is divisionText inside its input layout when isFilter is true, and otherText
 * otherwise. Each bind detaches the holder's previous text watchers before writing field values
 * and attaches new ones only afterwards, so the programmatic setText calls are not reported as
 * edits. The owner sets itemClick and otherText itself; while they are null, taps still toggle the
 * checkbox but nothing is reported.
 */
package com.zenlevio.mednetcare.adapters

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.DetailData
import com.zenlevio.mednetcare.databinding.ItemWithCheckboxBinding

class SkinChooseRecyclerViewAdapter(
    val list: List<DetailData>,
    val isFilter: Boolean = false
) : RecyclerView.Adapter<SkinChooseRecyclerViewAdapter.SkinChooseViewHolder>() {
    /**
     * Receives the adapter position and the checkbox state after the toggle, so true means the row
     * just became checked.
     */
    var itemClick: ((Int, Boolean) -> Unit)? = null
    /**
     * Receives the adapter position and the full current text of whichever free-text field was
     * edited; both fields report through this one callback.
     */
    var otherText: ((Int, String) -> Unit)? = null
    inner class SkinChooseViewHolder(private val binding: ItemWithCheckboxBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var otherWatcher: TextWatcher? = null
        private var divisionWatcher: TextWatcher? = null
        fun onBind(data: DetailData) {
            otherWatcher?.let { binding.otherText.removeTextChangedListener(it) }
            divisionWatcher?.let { binding.divisionText.removeTextChangedListener(it) }
            binding.checkbox.text = data.name
            // Any chooseStatus other than "0", including an empty string, shows as checked.
            binding.checkbox.isChecked = data.chooseStatus != "0"
            // Only type "2" rows change the label and field visibility. RecyclerView pools holders
            // by the view type from getItemViewType, so a holder bound here is reused for other
            // type "2" rows.
            if (data.type == "2") {
                binding.checkbox.text = "其他"
                if (isFilter) {
                    binding.divisionInputLayout.visibility = View.VISIBLE
                    binding.otherText.visibility = View.GONE
                    binding.divisionText.setText(data.otherName)
                } else {
                    binding.otherText.visibility = View.VISIBLE
                    binding.divisionInputLayout.visibility = View.GONE
                    binding.otherText.setText(data.otherName)
                }
            }
            binding.root.setOnClickListener {
                // Skips taps that arrive after the row has left the adapter, when there is no
                // position to report.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                binding.checkbox.toggle()
                itemClick?.invoke(bindingAdapterPosition, binding.checkbox.isChecked)
            }
            // The watchers of an earlier bind were removed above, so a recycled holder reports
            // each edit once.
            otherWatcher = binding.otherText.addTextChangedListener {
                otherText?.invoke(bindingAdapterPosition, it.toString())
            }
            divisionWatcher = binding.divisionText.addTextChangedListener {
                otherText?.invoke(bindingAdapterPosition, it.toString())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkinChooseViewHolder {
        val binding = ItemWithCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SkinChooseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SkinChooseViewHolder, position: Int) {
        val data = list[position]
        holder.onBind(data)
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        // The numeric type string becomes the view type; a non-numeric type makes toInt throw
        // NumberFormatException.
        return list[position].type.toInt()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Type 2 rows fill the whole row: with spanCount 3 they take 3 spans while
                    // other rows take 1. The lookup is only installed when a GridLayoutManager is
                    // already set when the adapter is attached.
                    return if (getItemViewType(position) == 2) layoutManager.spanCount else 1
                }
            }
        }
    }
}
