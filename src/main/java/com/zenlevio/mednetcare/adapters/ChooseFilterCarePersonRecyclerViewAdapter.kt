/*
 * Shows caregiver search results as cards: each bind loads the avatar through Glide as a circle,
 * fills name, experience and a division summary from setDivisionText, and hides the city, price
 * and license views. updateList replaces the whole data set and redraws every row, and
 * getCareGiverList returns the list currently bound.
 */
package com.zenlevio.mednetcare.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevio.data.normal.MedActionData
import com.zenlevio.data.responses.CaregiverResult
import com.zenlevio.data.responses.DivisionResult
import com.zenlevio.mednetcare.databinding.CardCandidatesInfoBinding
import timber.log.Timber

class ChooseFilterCarePersonRecyclerViewAdapter(var list: List<CaregiverResult>) :
    RecyclerView.Adapter<ChooseFilterCarePersonRecyclerViewAdapter.CarePersonViewHolder>() {

    /**
     * Receives the tapped caregiver's action data. A tap does nothing if the row's actionData is
     * null or this callback is unset.
     */
    var personClick: ((MedActionData) -> Unit)? = null

    inner class CarePersonViewHolder(private val binding: CardCandidatesInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: CaregiverResult) {
            Timber.d("show each data $data")
            Glide.with(binding.root.context)
                .load(data.avatar)
                .circleCrop()
                .into(binding.image)
            binding.name.text = data.name
            binding.city.text = "還沒做"
            binding.city.visibility = View.GONE
            binding.price.visibility = View.GONE
            binding.experience.text = "${data.experience}年經驗"
            binding.licenseDeadline.visibility = View.GONE
            // setDivisionText returns an empty string when no detail is chosen, so the label then
            // uses the fixed no-selection text rather than ending at the colon. Null divisions
            // count as an empty list.
            binding.division.text =
                "專業科別:${setDivisionText(data.divisions ?: listOf()).run {
                    if (this.isEmpty()) {
                        "無選擇"
                    } else {
                        this
                    }
                }}"
            // Reassigned on every bind because holders are recycled, so the listener always
            // captures the caregiver now shown.
            binding.root.setOnClickListener { view ->
                data.actionData?.let { actionData ->
                    personClick?.invoke(actionData)
                }

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarePersonViewHolder {
        return CarePersonViewHolder(
            CardCandidatesInfoBinding.inflate(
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
     * Across all divisions, keeps only detail entries whose chooseStatus is exactly "1" and joins
     * their names with "、". Null or emptied detail lists add nothing, so details A("1") and B("0")
     * in one division plus C("1") in another give "A、C".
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
