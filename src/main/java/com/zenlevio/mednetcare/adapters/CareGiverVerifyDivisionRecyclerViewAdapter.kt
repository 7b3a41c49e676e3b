/*
 * Lists divisions, each with its name and its chosen sub-divisions joined by 、. A row with nothing
 * chosen shows a fallback label, and the list can be replaced through updateList.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.DivisionResult
import com.zenlevio.mednetcare.databinding.ItemDivisionBinding

class CareGiverVerifyDivisionRecyclerViewAdapter(var list: List<DivisionResult>): RecyclerView.Adapter<CareGiverVerifyDivisionRecyclerViewAdapter.DivisionViewHolder>() {

    inner class DivisionViewHolder(private val binding: ItemDivisionBinding): RecyclerView.ViewHolder(binding.root){
        fun onBind(data: DivisionResult){
            // Only entries whose chooseStatus is "1" are kept. Division id "999" takes their
            // otherName instead of name, so two chosen entries A and B give A、B.
            val childDivision = if (data.id == "999") {
                data.divisionDetail?.filter { it.chooseStatus == "1" }?.joinToString("、") { it.otherName.toString() }
            } else {
                data.divisionDetail?.filter { it.chooseStatus == "1" }?.joinToString("、") { it.name.toString() }
            }
            binding.parentDivision.text = data.name
            // A null divisionDetail leaves the text null. A list with nothing chosen joins to an
            // empty string and shows the fallback label instead.
            binding.childDivision.text = childDivision?.let {
                if (it.isEmpty()) "未選擇"
                else it
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DivisionViewHolder = DivisionViewHolder(ItemDivisionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DivisionViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size

    fun updateList(newList: List<DivisionResult>){
        this.list = newList
        notifyDataSetChanged()
    }
}
