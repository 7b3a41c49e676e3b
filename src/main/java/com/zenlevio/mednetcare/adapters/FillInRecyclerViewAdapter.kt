/*
 * Shows fill-in entries and writes typed text back into the adapter's own list before telling the
 * listener. The text watcher is attached once per holder in init, so it finds its row through
 * bindingAdapterPosition at change time rather than through the item it was first bound to.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.mednetcare.databinding.FillInLayoutBinding
import com.zenlevio.mednetcare.models.FillInData

/**
 * The titled text sections of a handover record; the text can be typed into only where canEdit,
 * and each change is told to [textChanged] with the section's position.
 */
class FillInRecyclerViewAdapter(private var list: List<FillInData>) :
    RecyclerView.Adapter<FillInRecyclerViewAdapter.FillInViewHolder>() {

    var textChanged: ((Int, String) -> Unit)? = null

    /**
     * Replaces everything, edits already typed included, and redraws every row.
     */
    fun updateList(newList: List<FillInData>) {
        list = newList
        notifyDataSetChanged()
    }

    inner class FillInViewHolder(private val binding: FillInLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.inputEditText.doAfterTextChanged {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The list keeps what was typed, so a row bound again shows it.
                    list = list.toMutableList().apply { set(position, get(position).copy(content = it.toString())) }
                    // The count follows the live text, e.g. 37 characters show 37/200; nothing
                    // here stops typing past 200.
                    binding.wordCountText.text = "${it?.length ?: 0}/200"
                    textChanged?.invoke(position, it.toString())
                }
            }
        }

        fun onBind(data: FillInData) {
            binding.title.text = data.title
            // setText also runs the watcher from init, so binding rewrites the stored content and
            // counter and can call textChanged with unchanged text.
            binding.inputEditText.setText(data.content)
            binding.inputEditText.hint = data.hint
            binding.inputEditText.isEnabled = data.canEdit
            binding.wordCountText.visibility = if (data.showWordCount) View.VISIBLE else View.GONE
            binding.wordCountText.text = "${data.content.length}/200"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FillInViewHolder {
        val binding = FillInLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FillInViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FillInViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
