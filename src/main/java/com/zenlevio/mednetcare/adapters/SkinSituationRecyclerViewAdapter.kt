/*
 * Renders each SelectThirdBlockData as one line of text summarising the chosen answers across its
 * blocks, and reports taps by position. Blocks are told apart by thirdTitleID "1" to "4". Block 1
 * and block 2 each give the name of their first chosen detail, block 3 gives its woundSize string,
 * and block 4 gives every chosen name joined by commas.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.SelectThirdBlockData
import com.zenlevio.data.responses.ThirdBlockData
import com.zenlevio.mednetcare.databinding.LayoutSkinSituaionTextBinding

class SkinSituationRecyclerViewAdapter(
    val list: List<SelectThirdBlockData>,
) : RecyclerView.Adapter<SkinSituationRecyclerViewAdapter.SituationViewHolder>() {
    var itemClick: ((Int) -> Unit)? = null
    inner class SituationViewHolder(
        private val binding: LayoutSkinSituaionTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: List<ThirdBlockData>) {
            var reason = ""
            var place = ""
            var woundSize = ""
            var symptom = ""
            // A later block with the same thirdTitleID overwrites the earlier value; blocks with
            // any other ID are ignored.
            data.forEach {
                if (it.thirdTitleID == "1") {
                    it.detailData.firstOrNull{ details ->
                        details.chooseStatus == "1"
                    }?.let { details -> reason = details.name }
                }
                if (it.thirdTitleID == "2") {
                    it.detailData.firstOrNull{ details ->
                        details.chooseStatus == "1"
                    }?.let { details -> place = details.name }
                }
                if (it.thirdTitleID == "3") {
                    woundSize = it.woundSize
                }
                if (it.thirdTitleID == "4") {
                    val selected = it.detailData.filter { details->
                        details.chooseStatus == "1"
                    }
                    // With nothing chosen in block 4, symptom keeps its empty default instead of
                    // being set to an empty join.
                    if (selected.isNotEmpty()) {
                        symptom = selected.joinToString(separator = ",") { item ->
                            item.name
                        }
                    }
                }
            }
            // With exactly four blocks the parts are joined by slashes: reason A, place B,
            // woundSize 3x2 and symptoms C and D give A/B/3x2/C,D. Any other block count shows
            // only the reason, which stays empty if block 1 is missing or has nothing chosen.
            binding.situation.text = if (data.size == 4) reason + "/" + place + "/" + woundSize + "/" + symptom else reason
            binding.root.setOnClickListener {
                itemClick?.invoke(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SituationViewHolder {
        val binding = LayoutSkinSituaionTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SituationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SituationViewHolder, position: Int) {
        holder.onBind(list[position].thirdBlockData)
    }

    override fun getItemCount(): Int = list.size
}
