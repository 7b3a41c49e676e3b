/*
 * Binds a fixed list of IncomeData to rows, each showing the entry's time and amount as text. The
 * list is given once at construction and cannot be replaced, so new data needs a new adapter.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.mednetcare.data.IncomeData
import com.zenlevio.mednetcare.databinding.CarePersonIncomeItemBinding

class CarePersonIncomeRecyclerViewAdapter(private val list : List<IncomeData>) : RecyclerView.Adapter<CarePersonIncomeRecyclerViewAdapter.IncomeViewHolder>() {

    inner class IncomeViewHolder(private val binding : CarePersonIncomeItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun onBind(data : IncomeData){
            binding.time.text = data.time
            binding.income.text = data.amount
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncomeViewHolder = IncomeViewHolder(CarePersonIncomeItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun onBindViewHolder(holder: IncomeViewHolder, position: Int) {
        // Rows have no click handling; binding only sets text.
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
