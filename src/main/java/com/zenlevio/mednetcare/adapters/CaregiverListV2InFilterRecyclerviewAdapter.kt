/*
 * Renders caregiver cards for a filtered result that can be swapped at runtime, each card showing
 * the caregiver's profile fields, rating, avatar and a nested list of services. The parent's
 * context is saved when a holder is created and used when the nested list is laid out. Instead of
 * navigating itself, a tap passes the card's ActionData to personClick, and updateList replaces
 * the whole list and redraws every row.
 */
package com.zenlevio.mednetcare.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevio.data.responses.ActionData
import com.zenlevio.data.responses.FilterCaregiverV2Caregiver
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.NurseCardInfoItem2V2Binding
import timber.log.Timber

class CaregiverListV2InFilterRecyclerviewAdapter(private var list : List<FilterCaregiverV2Caregiver>) :
    RecyclerView.Adapter<CaregiverListV2InFilterRecyclerviewAdapter.PersonViewHolder>(){
    /**
     * Set by the owner to handle card taps. While it is null, taps only log and nothing else
     * happens.
     */
    var personClick : ((ActionData)->Unit)? = null
    /**
     * Assigned in onCreateViewHolder and read in onBind for the nested layout manager, so binding
     * requires a prior holder creation.
     */
    private lateinit var theContext : Context

    inner class PersonViewHolder(private val binding : NurseCardInfoItem2V2Binding) : RecyclerView.ViewHolder(binding.root){

        @SuppressLint("SetTextI18n")
        fun onBind(data : FilterCaregiverV2Caregiver){
            Timber.d("PersonViewHolder_onBind: get data is $data")
            binding.apply {
                nurseName.text = data.name
                selfIntro.text = data.selfIntroduction

                nurseExperience.text = "總經驗："+data.experienceName

                locationInfo.text =  data.locationName

                // The same rate feeds both the star widget and the label, e.g. rate 3 with 7
                // ratings shows "3 (7)".
                rating.rating = data.rate.toFloat()
                ratingText.text = "${data.rate} (${data.countOfRate})"

                // A new vertical layout manager and services adapter are attached on every bind,
                // so a recycled card shows only the current caregiver's services.
                careTypeValueRv.layoutManager = LinearLayoutManager(theContext, LinearLayoutManager.VERTICAL, false)
                careTypeValueRv.adapter = CareTypeRecyclerViewAdapter(data.services)

                root.setOnClickListener {
                    Timber.d("PersonViewHolder_onBind: start to click data is $data")
                    // The click hands over the ActionData captured at bind time, which keeps
                    // recycled cards tied to their current caregiver.
                    personClick?.invoke(data.actionData)
                }

                Glide.with(root.context)
                    .load(data.avatar)
                    .placeholder(R.drawable.ic_default_head)
                    .into(binding.image)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder {
        theContext = parent.context
        return PersonViewHolder(
            NurseCardInfoItem2V2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount() = list.size

    /**
     * Swaps the backing list for the new one and redraws all rows with notifyDataSetChanged rather
     * than diffing them, so an empty list clears the view.
     */
    fun updateList(newList : List<FilterCaregiverV2Caregiver>){
        list = newList
        notifyDataSetChanged()
    }
}
