/*
 * Shows one section per DivisionResult, each a titled two-column grid of its divisionDetail
 * entries served by a nested SkinChooseRecyclerViewAdapter. Choices made in the nested grid are
 * written back through callbacks into the DivisionResult objects held in list. getDivisionList
 * therefore returns the edited data with no separate save step. Each bind builds a fresh layout
 * manager and nested adapter.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.DivisionResult
import com.zenlevio.mednetcare.databinding.LayoutChooseItemBinding

class DivisionRecyclerViewAdapter(
    var list: List<DivisionResult>
) :
    RecyclerView.Adapter<DivisionRecyclerViewAdapter.DivisionViewHolder>() {

    fun getDivisionList(): List<DivisionResult> {
        return list
    }

    inner class DivisionViewHolder(private val binding: LayoutChooseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: DivisionResult) {
            // Each bind sets a new two-column GridLayoutManager, replacing any left from the
            // view's previous use.
            binding.recyclerView.layoutManager =
                GridLayoutManager(binding.root.context, 2)
            // Reset first because views are recycled; otherwise a section without details would
            // still show the title and items of the section that last used this view.
            binding.title.text = ""
            binding.recyclerView.adapter = null
            // A null or empty divisionDetail leaves the title empty and no nested adapter set.
            data.divisionDetail?.let { list ->
                if (list.isNotEmpty()) {
                    binding.title.text = data.name
                    val adapter = SkinChooseRecyclerViewAdapter(list, true)
                    // The nested adapter reports an index into this same divisionDetail list; a
                    // chosen item gets "1" and an unchosen one gets "0".
                    adapter.itemClick = { index, isChoose ->
                        if (isChoose) {
                            data.divisionDetail!![index].chooseStatus = "1"
                        } else {
                            data.divisionDetail!![index].chooseStatus = "0"
                        }
                    }
                    // Free text entered for an item is stored as its otherName under the same
                    // index.
                    adapter.otherText = { index, text ->
                        data.divisionDetail!![index].otherName = text
                    }
                    binding.recyclerView.adapter = adapter
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DivisionViewHolder {
        val binding =
            LayoutChooseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DivisionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DivisionViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(newList: List<DivisionResult>) {
        list = newList
        notifyDataSetChanged()
    }
}
