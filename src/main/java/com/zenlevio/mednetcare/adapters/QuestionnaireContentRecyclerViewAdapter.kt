/*
 * Shows a question's answer options as checkbox rows, each checked when its Content has
 * chooseStatus "1". Tapping a row flips its checkbox and reports the position and the new checked
 * state through itemClick. The adapter does not write chooseStatus itself. It leaves that change
 * to the listener, which QuestionnaireRecyclerViewAdapter uses to keep a single option chosen.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.Content
import com.zenlevio.mednetcare.databinding.ItemWithCheckboxBinding

class QuestionnaireContentRecyclerViewAdapter(
    val list: List<Content>,
) : RecyclerView.Adapter<QuestionnaireContentRecyclerViewAdapter.QuestionnaireViewHolder>() {

    var itemClick: ((Int, Boolean) -> Unit)? = null

    inner class QuestionnaireViewHolder(private val binding: ItemWithCheckboxBinding): RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: Content) {
            binding.checkbox.text = data.content
            binding.checkbox.isChecked = data.chooseStatus == "1"
            binding.root.setOnClickListener {
                // Skips taps on a row that is being removed or not yet laid out, where the
                // position would be NO_POSITION.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                binding.checkbox.toggle()
                itemClick?.invoke(bindingAdapterPosition, binding.checkbox.isChecked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionnaireViewHolder {
        return QuestionnaireViewHolder(ItemWithCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: QuestionnaireViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
