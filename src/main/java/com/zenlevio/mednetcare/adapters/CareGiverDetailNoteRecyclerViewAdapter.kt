/*
 * Binds a fixed list of notes into cards showing the author's avatar, name, date and text. The
 * adapter has no method for replacing the list.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevio.data.responses.NoteData
import com.zenlevio.mednetcare.databinding.CardSelfExperienceShareBinding

class CareGiverDetailNoteRecyclerViewAdapter(val list: List<NoteData>):
    RecyclerView.Adapter<CareGiverDetailNoteRecyclerViewAdapter.NoteViewHolder>() {

    inner class NoteViewHolder(private val binding: CardSelfExperienceShareBinding):
        RecyclerView.ViewHolder(binding.root){
        fun onBind(data: NoteData){
            // Glide loads the avatar asynchronously and crops it to a circle. Loading into the
            // same ImageView again cancels the earlier request, so a recycled holder does not show
            // the previous row's image.
            Glide.with(binding.root.context).load(data.caregiverAvatar).circleCrop().into(binding.caregiverImage)
            binding.name.text = data.name
            binding.date.text = data.date
            binding.content.text = data.content
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NoteViewHolder =
        NoteViewHolder(CardSelfExperienceShareBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
