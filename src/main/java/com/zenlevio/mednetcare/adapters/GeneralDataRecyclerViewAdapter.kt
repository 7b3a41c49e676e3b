/*
 * Shows a list of groups, each with a title and an inner grid of options laid out in data.column
 * columns. Each bind builds a fresh grid layout manager and a fresh inner adapter over the group's
 * secondBlockData, so choice state lives in those items rather than in the views. Clicking an
 * option stores its chooseStatus in the shared list and redraws the inner grid. Setting
 * generalList replaces the groups and redraws all of them.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.GeneralData
import com.zenlevio.mednetcare.databinding.LayoutChooseItemBinding
import timber.log.Timber

class GeneralDataRecyclerViewAdapter(
    var list: List<GeneralData>
)  : RecyclerView.Adapter<GeneralDataRecyclerViewAdapter.GeneralViewHolder>() {

    /**
     * list is also a public var; assigning it directly skips notifyDataSetChanged, so only this
     * setter refreshes the rows.
     */
    var generalList
        get() = list
        set(value) {
            list = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder {
        val binding = LayoutChooseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GeneralViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GeneralViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class GeneralViewHolder(private val binding: LayoutChooseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: GeneralData) = binding.run {
            val column = data.column.toInt()
            title.text = data.firstTitle
            // A new layout manager is set on every bind so a recycled holder takes this group's
            // column count; with 3 columns, options 0 to 2 fill the first row.
            recyclerView.layoutManager =
                GridLayoutManager(root.context, column)
            // With empty secondBlockData the inner adapter is cleared, so a recycled holder
            // shows no options from a previous row.
            if (data.secondBlockData.isNotEmpty()) {
                val adapter = ItemChooseRecyclerViewAdapter(data.secondBlockData)
                // Stores the flag passed with the click as "1" or "0" on the option at index p, so
                // the choice lives in the data and survives rebinding.
                adapter.setItemClick { p, s ->
                    data.secondBlockData[p].chooseStatus = if (s) "1" else "0"
                    // Redraws the whole inner grid so every option shows its stored status.
                    adapter.notifyDataSetChanged()
                    Timber.d("show now list ${adapter.list}")
                }
                recyclerView.adapter = adapter
            } else {
                recyclerView.adapter = null
            }
        }

    }

}
