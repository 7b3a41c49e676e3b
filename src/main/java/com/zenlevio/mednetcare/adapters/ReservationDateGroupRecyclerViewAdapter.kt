/*
 * Holds the requirement's time spans in a mutable list that it edits itself on delete or swipe,
 * then tells the caller which position went. Each row builds its own nested list of quotes, and
 * isSwipe keeps at least one span for both the swipe helper and the delete button.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.adapters.ItemTouchHelperAdapter
import com.zenlevio.data.responses.GetAllOriginRequirementListDatetimeSpan
import com.zenlevio.mednetcare.databinding.ItemReservationTimeGroupBinding

/**
 * The time spans of a requirement being filled in: each row shows its span and the quotes for
 * it; edit opens the time picker for that row, and delete or a swipe removes it while more than
 * one row is left.
 */
class ReservationDateGroupRecyclerViewAdapter(
    var timeList: MutableList<GetAllOriginRequirementListDatetimeSpan>
) : RecyclerView.Adapter<ReservationDateGroupRecyclerViewAdapter.GroupViewHolder>(),
    ItemTouchHelperAdapter {

    private var editTimeClick: ((Int) -> Unit)? = null
    private var deleteClick: ((Int) -> Unit)? = null

    fun setEditTimeClick(click: (Int) -> Unit) {
        editTimeClick = click
    }

    fun setDeleteClick(click: (Int) -> Unit) {
        deleteClick = click
    }

    fun addItem(item: GetAllOriginRequirementListDatetimeSpan) {
        timeList.add(item)
        // Only the new last row is inserted; e.g. with two spans the new one lands at position 2.
        notifyItemInserted(timeList.size - 1)
    }

    fun updateAllList(list: List<GetAllOriginRequirementListDatetimeSpan>) {
        // toMutableList copies, so later removals here leave the caller's list as it was.
        timeList = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun isSwipe(): Boolean = timeList.size > 1

    override fun onItemDismiss(position: Int): Boolean {
        if (!isSwipe()) {
            // With one span left the row is redrawn, which puts a half-swiped row back, and false
            // reports that nothing was removed.
            notifyItemChanged(position)
            return false
        }
        timeList.removeAt(position)
        notifyItemRemoved(position)
        // deleteClick runs after the removal with the old index, so a listener keeping its own
        // list should remove that same index.
        deleteClick?.invoke(position)
        return true
    }

    inner class GroupViewHolder(private val binding: ItemReservationTimeGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: GetAllOriginRequirementListDatetimeSpan) {
            binding.timeText.text =
                if (data.startDatetime.isEmpty()) "" else "${data.startDatetime} ~ ${data.endDatetime}"
            // A new layout manager and quote adapter are made on every bind, so a reused row never
            // shows another span's quotes.
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            binding.recyclerView.adapter = ReservationDateChildRecyclerViewAdapter(data.quotes)
            binding.edit.setOnClickListener { editTimeClick?.invoke(bindingAdapterPosition) }
            binding.delete.setOnClickListener { onItemDismiss(bindingAdapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val binding = ItemReservationTimeGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.onBind(timeList[position])
    }

    override fun getItemCount(): Int = timeList.size
}
