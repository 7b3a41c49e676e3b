/*
 * Shows a list of Note items as cards with the note text, a labelled creation date and a like
 * count, and reports taps to the host through two callbacks. In caregiver mode the like image is
 * fixed at level 1 and has no tap handling. Otherwise the image level follows the note's
 * alreadyLiked value, and a tap toggles the like on the Note itself before passing it and its
 * position to noteCallback. A tap on the card passes the note id to itemClick, and updateList
 * swaps the backing list and redraws every row.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.Note
import com.zenlevio.mednetcare.databinding.CarePersonExperienceItemBinding
import timber.log.Timber

class CarePersonExperienceRecyclerViewAdapter(list : MutableList<Note>,private var isCaregiver : Boolean = false) : RecyclerView.Adapter<CarePersonExperienceRecyclerViewAdapter.ExperienceViewHolder>() {

    /**
     * Replaced as a whole by updateList; getList returns this same reference, so callers read the
     * live list.
     */
    private var list : MutableList<Note> = list

    inner class ExperienceViewHolder(private val binding : CarePersonExperienceItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun onBind(data : Note){
            binding.mainArticle.text = data.content
            binding.date.text = "撰寫日:    " + data.createDate
            binding.goodCount.text = data.likeCount

            if(isCaregiver)  binding.apply {
                goodImage.setImageLevel(1)
            }else {
                try {
                    // alreadyLiked is parsed to choose the drawable level, so "1" gives level 1; a
                    // value that fails to parse is logged, and the image keeps whatever level it
                    // had.
                    data.alreadyLiked.let {
                        Integer.parseInt(it).let {
                            binding.goodImage.setImageLevel(it)
                        }
                    }
                }catch (e : java.lang.Exception){
                    Timber.e("set already like got error $e")
                }
                binding.goodImage.setOnClickListener {
                    // The Note passed on is the same object held in the list, already toggled by
                    // setCallbackNoteData, so the caller only needs to refresh the row at this
                    // position.
                    noteCallback?.invoke(setCallbackNoteData(data),bindingAdapterPosition)
                }
            }

            binding.root.setOnClickListener {
                itemClick?.invoke(data.id)
            }
        }
    }

    fun updateList(newList : MutableList<Note>){
        list = newList
        notifyDataSetChanged()
    }

    fun getList() = list

    var noteCallback : ((Note,Int)->Unit)? = null
    var itemClick : ((String)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExperienceViewHolder =
        ExperienceViewHolder(CarePersonExperienceItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun onBindViewHolder(holder: ExperienceViewHolder, position: Int) {
        holder.onBind(getList()[position])
    }

    override fun getItemCount(): Int = getList().size

    // Toggles the like state and adjusts the like count accordingly
    private fun setCallbackNoteData(data : Note) = data.apply {
        if( alreadyLiked == "0"){
            alreadyLiked = "1"
            likeCount = (Integer.parseInt(likeCount) + 1).toString()
        }else{
            alreadyLiked = "0"
            // The count is never taken below zero: "3" becomes "2", but "0" stays "0" even though
            // the like flag still flips.
            if(likeCount != (0).toString())  likeCount = (Integer.parseInt(likeCount) - 1).toString()
        }
    }
}
