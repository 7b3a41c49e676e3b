/*
 * Lists AreasTownData entries by name and shows a check image for every status other than "0". A
 * tap flips one entry, and setAllStatus sets them all. Selection lives in each entry's
 * chooseStatus, changed in place on the objects in list, so getTownList and any other holder of
 * those objects see it. After a tap the whole list is redrawn and then itemClick fires, so the
 * caller can read the new state.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.AreasTownData
import com.zenlevio.mednetcare.databinding.ItemServiceTimeBinding

class ChooseServiceTownsRecyclerViewAdapter(
    var list: List<AreasTownData>
) :
    RecyclerView.Adapter<ChooseServiceTownsRecyclerViewAdapter.TownViewHolder>() {
    /**
     * Carries no position or value; callers read the updated statuses from getTownList.
     */
    var itemClick: (() -> Unit)? = null

    inner class TownViewHolder(private val binding: ItemServiceTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: AreasTownData) {
            binding.timeText.text = data.townName
            binding.chooseImage.visibility = when (data.chooseStatus) {
                "0" -> View.GONE
                else -> View.VISIBLE
            }
            binding.root.setOnClickListener {
                // A holder detached from the adapter reports NO_POSITION, and indexing the list
                // with it would throw.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Toggle rule: "0" becomes "1", and any other value becomes "0".
                list[bindingAdapterPosition].chooseStatus = when(list[bindingAdapterPosition].chooseStatus) {
                    "0" -> "1"
                    else -> "0"
                }
                notifyDataSetChanged()
                itemClick?.invoke()
            }
        }
    }

    fun getTownList(): List<AreasTownData> {
        return list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TownViewHolder {
        val binding =
            ItemServiceTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TownViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TownViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(newList: List<AreasTownData>) {
        list = newList
        notifyDataSetChanged()
    }

    /**
     * true marks every town "1" and false marks every town "0", then all rows are redrawn;
     * itemClick is not invoked here.
     */
    fun setAllStatus(isAll: Boolean) {
        list.forEach {
            when(isAll) {
                true -> it.chooseStatus = "1"
                false -> it.chooseStatus = "0"
            }
        }
        notifyDataSetChanged()
    }
}
