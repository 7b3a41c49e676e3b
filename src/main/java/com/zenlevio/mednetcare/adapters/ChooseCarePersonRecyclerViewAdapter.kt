/*
 * Lists candidate caregivers as cards showing photo, name, eight-hour fee, experience, licence
 * expiry and chosen divisions. A tap on a row passes that caregiver's actionData to personClick,
 * which the host screen assigns. If either value is null, the tap does nothing. updateList swaps
 * in a whole new list and refreshes every row, and getCareGiverList returns whatever list is
 * current.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevio.data.normal.MedActionData
import com.zenlevio.data.responses.AllCaregiver
import com.zenlevio.data.responses.DivisionResult
import com.zenlevio.mednetcare.databinding.CardCandidatesInfoBinding

class ChooseCarePersonRecyclerViewAdapter(var list: List<AllCaregiver>) :
    RecyclerView.Adapter<ChooseCarePersonRecyclerViewAdapter.CarePersonViewHolder>() {
    /**
     * Assigned by the hosting screen; while it is null, row taps are ignored.
     */
    var personClick: ((MedActionData) -> Unit)? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarePersonViewHolder {
        val binding = CardCandidatesInfoBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return CarePersonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarePersonViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(newList: List<AllCaregiver>) {
        this.list = newList
        notifyDataSetChanged()
    }

    fun getCareGiverList(): List<AllCaregiver> {
        return list
    }
    /**
     * Walks the results in order and collects the names of division details whose chooseStatus is
     * exactly "1", then joins them with "、". For example, results [{A:"1", B:"0"}, {C:"1"}] give
     * "A、C". Results with null or no matching details add nothing, and empty input gives "".
     */
    fun setDivisionText(data: List<DivisionResult>) :  String{
        val chooseTextList = ArrayList<String?>()
        for ( result in data){
            val realDiv = result.divisionDetail?.filter {  it.chooseStatus == "1" }
            if (!realDiv.isNullOrEmpty()){
                for (items in realDiv){
                    chooseTextList.add(items.name)
                }
            }
        }
        return chooseTextList.joinToString("、")
    }

    inner class CarePersonViewHolder(private val binding: CardCandidatesInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: AllCaregiver) {
            // The profile image is cropped to a circle before it is shown.
            Glide.with(binding.root.context)
                .load(data.profileImage)
                .circleCrop()
                .into(binding.image)

            binding.name.text = data.name
            binding.city.text = "還沒做"
            binding.city.visibility = View.GONE
            binding.price.text = data.eightHoursFee
            binding.experience.text = data.totalExperienceYear
            binding.licenseDeadline.text = "證照有效期:${data.licenseExpiryDate}"
            val mayChooseDiv = setDivisionText(data.caregiverDivision)
            // An empty division string is replaced by a fixed label, so the text after the prefix
            // is never blank.
            val chooseText = if (mayChooseDiv.isEmpty()) {
                "無選擇"
            } else {
                mayChooseDiv
            }
            binding.division.text = "專業科別:$chooseText"
            binding.root.setOnClickListener {
                data.actionData?.let { it -> personClick?.invoke(it) }

            }
        }
    }
}
