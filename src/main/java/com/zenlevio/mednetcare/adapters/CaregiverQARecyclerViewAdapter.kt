/*
 * Shows Q&A categories, where each row is a title above a nested vertical list of that category's
 * sections. Data flows from a category row to CaregiverQAItemRecyclerViewAdapter section rows, and
 * from a tapped section to the content screen. Each bind gives the inner list a new layout manager
 * and a new adapter.
 */
package com.zenlevio.mednetcare.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.CaregiverQACategory
import com.zenlevio.mednetcare.databinding.CaregiverQABodyBinding

class CaregiverQARecyclerViewAdapter(var list: List<CaregiverQACategory>) :
    RecyclerView.Adapter<CaregiverQARecyclerViewAdapter.CaregiverQAViewHolder>() {
    private lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CaregiverQAViewHolder {
        context = parent.context
        val binding = CaregiverQABodyBinding.inflate(LayoutInflater.from(context),
            parent,
            false)

        return CaregiverQAViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CaregiverQAViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class CaregiverQAViewHolder(private val binding: CaregiverQABodyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: CaregiverQACategory) {
            binding.title.text = data.title
            // Both are set on every bind because a recycled holder may show a different category,
            // and the new adapter replaces the previous category's sections. The context was
            // captured in onCreateViewHolder, which always runs before this bind.
            binding.parentRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.parentRv.adapter = CaregiverQAItemRecyclerViewAdapter(data.sections)

        }
    }
}
