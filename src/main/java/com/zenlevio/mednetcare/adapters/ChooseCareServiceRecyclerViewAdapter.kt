/*
 * Shows the selectable service types for one caregiver as image tiles; the caregiver's id is given
 * at construction and shared by every tile. Tapping a tile chooses a form screen from the
 * service's type and navigates there with careGiverId in the bundle. The list is a val with no
 * update method, so showing different services needs a new adapter.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.data.normal.LoadImageData
import com.zenlevio.data.responses.SelectServiceItemResult
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.LayoutServiceImageBinding

class ChooseCareServiceRecyclerViewAdapter(
    val list: List<SelectServiceItemResult>,
    val careGiverId: String
) :
    RecyclerView.Adapter<ChooseCareServiceRecyclerViewAdapter.ServiceViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceViewHolder {
        val binding = LayoutServiceImageBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ServiceViewHolder(private val binding: LayoutServiceImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: SelectServiceItemResult) {
            // The picture is loaded on every bind without checking for an empty URL.
            ImageUtil.loadImages(binding.root.context,
                listOf(LoadImageData(data.pictureUrl,
                    binding.accompanyService)))
            binding.root.setOnClickListener {
                // service type decides which form to open; unknown types give -1
                val doseId = when (data.type) {
                    "1" -> {
                        // Types are matched as exact strings, so "1" maps to the accompany form,
                        // but a value like " 1" or "01" falls through to -1.
                        R.id.fillInAccompanyNeedFragment
                    }
                    "2" -> {
                        R.id.fillInNeedFragment
                    }
                    "3" -> {
                        R.id.fillInHomeCareFragment
                    }
                    else -> {
                        -1
                    }

                }
                // Every form gets the same single bundle key, careGiverId, so each destination
                // form must read the caregiver from that key.
                navigationComponent.navigation().popToDestination(
                    doseId,
                    bundleOf(Pair("careGiverId", careGiverId)),
                    false
                )

            }
        }
    }
}
