/*
 * Shows a grid of time slots, giving each label a background from isChoose and the strip behind it
 * a background from isDuring, isFirst and isLast. The strip pieces are picked from (position + 1)
 * % 4, which treats every four consecutive positions as one row, so a chosen range draws as
 * rounded segments broken at row ends. Clicks report the slot's position through timeClick, and
 * the shown list is replaced as a whole.
 */
package com.zenlevio.android_med_utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.databinding.ChooseTimeItemBinding
import com.zenlevio.data.normal.ChooseTimeStatusData

class CareGiverChooseTimeRecyclerViewAdapter(private var list: List<ChooseTimeStatusData>) :
    RecyclerView.Adapter<CareGiverChooseTimeRecyclerViewAdapter.ChooseTimeViewHolder>() {
    fun updateShowList(newList: List<ChooseTimeStatusData>){
        // toList() makes a new list, so later changes to the caller's list do not alter what is
        // shown.
        list=newList.toList()
        notifyDataSetChanged()
    }
    /**
     * Returns the held list itself: the constructor's list or the copy made in updateShowList.
     */
    fun getTimeList(): List<ChooseTimeStatusData> {
        return list
    }
    var timeClick:((Int)->Unit)?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseTimeViewHolder {

        val binding = ChooseTimeItemBinding.inflate(
         LayoutInflater.from(parent.context),parent, false
        )
        return ChooseTimeViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ChooseTimeViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ChooseTimeViewHolder(val binding: ChooseTimeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: ChooseTimeStatusData) {
            // The label background depends on isChoose alone.
            val first=if (data.isChoose){
                R.drawable.got_choosen_text_view_background
            }
            else{
                R.drawable.no_chosen_background
            }
            // (position + 1) % 4 is 1 in the first column and 0 in the fourth; for example,
            // position 3 gives 0 (row end) and position 4 gives 1 (row start).
            val last=if (data.isDuring){
                // A range that starts in a row's last column gets no strip there; for example,
                // isFirst at position 7 gives (7+1)%4 == 0, so no_chosen_background.
                if (data.isFirst&&(absoluteAdapterPosition+1)%4==0){
                    R.drawable.no_chosen_background
                }
                else if (data.isFirst){
                    R.drawable.got_choosen_start_background
                }
                else if (data.isLast&&(absoluteAdapterPosition+1)%4==1){
                    R.drawable.no_chosen_background
                }
                else if (data.isLast){
                    R.drawable.got_choosen_last_background
                }
                else if ((absoluteAdapterPosition+1)%4==1){
                    R.drawable.got_choosen_start_background

                }
                else if ((absoluteAdapterPosition+1)%4==0){
                    R.drawable.got_choosen_last_background
                }
                else
                {
                    R.drawable.got_choosen_during_background
                }
            }
            else{
                R.drawable.no_chosen_background
            }

            binding.timeText.text=data.time
            binding.timeText.setBackgroundResource(first)
            binding.gotChosenDuringView.setBackgroundResource(last)
            binding.root.setOnClickListener {
                // The position is read at click time, while the strip above used
                // absoluteAdapterPosition at bind time.
                timeClick?.invoke(bindingAdapterPosition)
            }

        }
    }
}
