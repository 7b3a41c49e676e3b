/*
 * Shows time slots as tappable cells, four to a row, each drawn as chosen or unchosen, struck
 * through when disabled, with a band behind the slots of a chosen range. Data comes in through the
 * constructor and updateShowList, and taps on enabled cells go out through timeClick as adapter
 * positions.
 */
package com.zenlevio.android_med_utils.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.databinding.ChooseTimeItemBinding
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.data.normal.ChooseTimeStatusData

class ChooseTimeRecyclerViewAdapter(private var list: List<ChooseTimeStatusData>) :
    RecyclerView.Adapter<ChooseTimeRecyclerViewAdapter.ChooseTimeViewHolder>() {

    fun updateShowList(newList: List<ChooseTimeStatusData>) {
        // Copies the list, so later changes to the caller's list are not seen until the next call.
        list = newList.toList()
        notifyDataSetChanged()
    }

    var timeClick: ((Int) -> Unit)? = null

    inner class ChooseTimeViewHolder(private val binding: ChooseTimeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: ChooseTimeStatusData) {
            val timeTextViewBackground = if (data.isChoose) {
                R.drawable.got_choosen_text_view_background
            } else {
                R.drawable.no_chosen_background
            }
            if (data.isDisable) {
                binding.cancelLine.visibility = View.VISIBLE
                // Replaces any listener left from an earlier bind of this recycled view, so a
                // disabled cell does nothing when tapped.
                binding.timeText.setOnClickListener { }
            } else {
                binding.cancelLine.visibility = View.GONE
                binding.timeText.setOnClickListener {
                    // -1 means the holder has no current position, as during a pending data
                    // refresh, so the tap shows a toast instead of reporting a stale position.
                    if (absoluteAdapterPosition == -1) {
                        appUtilsComponent.toast().showToast("請勿連續點擊")
                        return@setOnClickListener
                    }
                    timeClick?.invoke(absoluteAdapterPosition)
                }
            }

            // (position + 1) % 4 is 1 at a row start and 0 at a row end. Example: a range from 5
            // to 10 gives 5 the start cap, 6 the middle band, 7 the end cap, 8 a start cap, 9 the
            // middle band and 10 the end cap.
            val gotChosenBackgroundIndex = if (data.isDuring) {
                when {
                    // A range start at a row end, or a range end at a row start, would be a
                    // one-cell band, so it gets the plain background.
                    data.isFirst && (absoluteAdapterPosition + 1) % 4 == 0 -> R.drawable.no_chosen_background
                    data.isFirst -> R.drawable.got_choosen_start_background // 第一個
                    data.isLast && (absoluteAdapterPosition + 1) % 4 == 1 -> R.drawable.no_chosen_background // 最後一個且行首
                    data.isLast -> R.drawable.got_choosen_last_background // 最後一個
                    (absoluteAdapterPosition + 1) % 4 == 1 -> R.drawable.got_choosen_start_background // 行首
                    (absoluteAdapterPosition + 1) % 4 == 0 -> R.drawable.got_choosen_last_background // 行尾
                    else -> R.drawable.got_choosen_during_background // 正常
                }
            } else {
                R.drawable.no_chosen_background
            }

            binding.timeText.text = data.time
            binding.timeText.setBackgroundResource(timeTextViewBackground)
            binding.gotChosenDuringView.setBackgroundResource(gotChosenBackgroundIndex)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseTimeViewHolder {
        val binding = ChooseTimeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChooseTimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChooseTimeViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
