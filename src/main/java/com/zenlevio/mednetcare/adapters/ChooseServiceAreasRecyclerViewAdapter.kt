/*
 * Shows one row per AreasResult with its city name and a summary of the towns marked chosen, and
 * passes row taps to whoever sets itemClick. Binding also writes isChoose back into each
 * AreasResult, so getAreaList returns data whose flag is current for every row bound so far.
 * updateList swaps the whole list and redraws every row.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.AreasResult
import com.zenlevio.mednetcare.databinding.ItemAreasBinding

class ChooseServiceAreasRecyclerViewAdapter(
    list: List<AreasResult>,
    val clickable: Boolean = true
) :
    RecyclerView.Adapter<ChooseServiceAreasRecyclerViewAdapter.AreasViewHolder>() {
    /**
     * Receives the adapter position of the tapped row; while it is null, taps do nothing.
     */
    var itemClick: ((Int) -> Unit)? = null
    var list: List<AreasResult> = list

    inner class AreasViewHolder(private val binding: ItemAreasBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: AreasResult) {
            // When clickable is false, the down button is removed from layout rather than just
            // hidden.
            val visible = if (clickable) View.VISIBLE else View.GONE
            binding.downButtonX.visibility = visible
            binding.areasName.text = data.cityName
            // Only towns whose chooseStatus is exactly "1" count as chosen; a null townData yields
            // null here, which is treated the same as no chosen towns.
            val townData = data.townData?.filter { it.chooseStatus == "1" }
            val chooseTownsStr = if (townData.isNullOrEmpty()) {
                "尚未選擇"
            } else {
                // For example, chosen towns A and B give "A、B"; a null townName would appear as
                // the text "null".
                townData.joinToString("、") { it.townName.toString() }
            }
            // The flag is recomputed on each bind, so rows never bound keep whatever isChoose
            // value they arrived with.
            data.isChoose = !townData.isNullOrEmpty()
            binding.chooseArea.text = chooseTownsStr
            binding.root.setOnClickListener {
                // The position is read at tap time, not bind time, so it matches the row's current
                // place in the list.
                itemClick?.invoke(bindingAdapterPosition)
            }
        }
    }

    fun getAreaList(): List<AreasResult> {
        return list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreasViewHolder {
        val binding =
            ItemAreasBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AreasViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AreasViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(newList: List<AreasResult>) {
        list = newList
        notifyDataSetChanged()
    }
}
