/*
 * Binds caregiver results into the V2 nurse card layout, with a circle-cropped Glide avatar, name,
 * experience and a chosen-division summary. The location text is cleared, not hidden. personClick
 * reports a tapped card's action data, and updateList swaps the bound list and redraws everything.
 */
package com.zenlevio.mednetcare.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevio.data.normal.MedActionData
import com.zenlevio.data.responses.CaregiverResult
import com.zenlevio.data.responses.DivisionResult
import com.zenlevio.mednetcare.databinding.NurseCardInfoItem2V2Binding
import timber.log.Timber

class ChooseFilterCarePersonV2RecyclerViewAdapter(var list: List<CaregiverResult>) :
    RecyclerView.Adapter<ChooseFilterCarePersonV2RecyclerViewAdapter.CarePersonViewHolder>() {

    /**
     * Called only when the tapped row has non-null actionData. With no callback set, taps are
     * ignored.
     */
    var personClick: ((MedActionData) -> Unit)? = null

    inner class CarePersonViewHolder(private val binding: NurseCardInfoItem2V2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: CaregiverResult) {
            Timber.d("show each data $data")
            Glide.with(binding.root.context)
                .load(data.avatar)
                .circleCrop()
                .into(binding.image)

            binding.nurseName.text = data.name
            // Cleared on each bind so a recycled holder never keeps the previous caregiver's
            // location.
            binding.locationInfo.text = ""
            binding.nurseExperience.text = "${data.experience}年經驗"
            // Falls back to the no-selection text when the joined division names are empty,
            // including when divisions is null.
            binding.professionalDivision.text =
                "專業科別:${setDivisionText(data.divisions ?: listOf()).run {
                    if (this.isEmpty()) {
                        "無選擇"
                    } else {
                        this
                    }
                }}"
            binding.root.setOnClickListener { view ->
                data.actionData?.let { actionData ->
                    personClick?.invoke(actionData)
                }

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarePersonViewHolder {
        return CarePersonViewHolder(
            NurseCardInfoItem2V2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CarePersonViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newList: List<CaregiverResult>) {
        list = newList
        notifyDataSetChanged()
    }

    fun getCareGiverList(): List<CaregiverResult> = list

    /**
     * Flattens the names of detail entries whose chooseStatus equals "1" from every division,
     * separated by "、". Example: one division with X("1") and Y("1"), another with a null detail
     * list, gives "X、Y".
     */
    fun setDivisionText(data: List<DivisionResult>): String {
        return data.flatMap { divisionData ->
            divisionData.divisionDetail
                ?.filter { it.chooseStatus == "1" }
                ?.takeIf { detail ->
                    detail.isNotEmpty()
                }?.map {
                    it.name
                } ?: emptyList()
        }.joinToString("、")
    }
}
