/*
 * Lists questions as expandable rows. Each row shows its title, and shows the answer text with a
 * divider only when its QuestionData has isClick set. Tapping a title reports the row's adapter
 * position through itemClick. The adapter never changes isClick itself, so the caller must update
 * the data and rebind for a row to open or close.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.mednetcare.data.QuestionData
import com.zenlevio.mednetcare.databinding.LayoutOtherQuestionItemBinding

class OtherQuestionRecyclerViewAdapter(private val list: List<QuestionData>) :
    RecyclerView.Adapter<OtherQuestionRecyclerViewAdapter.QuestionViewHolder>() {

    /**
     * While this is null, title taps do nothing.
     */
    var itemClick: ((Int) -> Unit)? = null


    inner class QuestionViewHolder(private val binding: LayoutOtherQuestionItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: QuestionData) {
            binding.title.text = data.title
            binding.text.text = data.text
            if (data.isClick) {
                binding.line.visibility = View.VISIBLE
                binding.text.visibility = View.VISIBLE
            } else {
                binding.line.visibility = View.GONE
                binding.text.visibility = View.GONE
            }

            binding.title.setOnClickListener {
                // The position is read when the tap happens, not at bind time, so it reflects
                // where the row is now.
                itemClick?.invoke(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        return QuestionViewHolder(LayoutOtherQuestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
