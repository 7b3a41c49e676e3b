/*
 * Draws each choice as a check box from its chooseStatus and leaves storing the change to the
 * caller through itemClick. The layout's other-option text field and nested list are always hidden
 * here, so only the box shows.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.SecondBlockData
import com.zenlevio.mednetcare.databinding.LayoutCheckBoxWithOtherOptionBinding

/**
 * The choices of one general-data block as check boxes; chooseStatus "1" is checked. A tap
 * reports the position and the new state; the caller stores it and redraws.
 */
class ItemChooseRecyclerViewAdapter(val list: List<SecondBlockData>) :
    RecyclerView.Adapter<ItemChooseRecyclerViewAdapter.ChooseViewHolder>() {

    /**
     * Null until setItemClick runs; taps before then do nothing.
     */
    private var itemClick: ((Int, Boolean) -> Unit)? = null

    fun setItemClick(click: (Int, Boolean) -> Unit) {
        itemClick = click
    }

    inner class ChooseViewHolder(private val binding: LayoutCheckBoxWithOtherOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: SecondBlockData) {
            binding.checkbox.text = data.secondTitle
            // Only the exact string "1" checks the box; "0" or null leave it unchecked.
            binding.checkbox.isChecked = data.chooseStatus == "1"
            binding.otherEditText.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.checkbox.setOnClickListener {
                // A row mid-removal or mid-layout has no position, and its tap is dropped.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                itemClick?.invoke(bindingAdapterPosition, !binding.checkbox.isChecked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseViewHolder {
        val binding = LayoutCheckBoxWithOtherOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChooseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChooseViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
