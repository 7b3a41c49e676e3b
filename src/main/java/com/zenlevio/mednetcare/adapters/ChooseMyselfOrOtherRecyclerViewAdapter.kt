/*
 * Lists fixed choices from a list that cannot be reassigned, showing the check image and edit view
 * only on entries whose isChoose is true. Taps report the row position through itemClick.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.mednetcare.data.ChoosePersonData
import com.zenlevio.mednetcare.databinding.CardMyselfOrOtherBinding

class ChooseMyselfOrOtherRecyclerViewAdapter(val list: List<ChoosePersonData>) :
    RecyclerView.Adapter<ChooseMyselfOrOtherRecyclerViewAdapter.ChooseViewHolder>() {

    /**
     * Receives bindingAdapterPosition, the holder's position in this adapter at the moment of the
     * tap.
     */
    var itemClick: ((Int) -> Unit)? = null

    inner class ChooseViewHolder(private val binding: CardMyselfOrOtherBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: ChoosePersonData) {
            binding.text.text = data.text
            // INVISIBLE rather than GONE keeps space for these views, so rows do not shift when
            // the choice changes.
            binding.checkImage.visibility = if (data.isChoose) View.VISIBLE else View.INVISIBLE
            binding.edit.visibility = if (data.isChoose) View.VISIBLE else View.INVISIBLE
            binding.root.setOnClickListener { view ->
                itemClick?.invoke(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseViewHolder {
        return ChooseViewHolder(
            CardMyselfOrOtherBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ChooseViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
