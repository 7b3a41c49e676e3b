/*
 * Renders a fixed list of caregiver cards, each with name, introduction, experience, location,
 * star rating, avatar and a nested list of services. The parent's context is saved when a holder
 * is created and reused when the nested list is laid out during binding. Tapping a card passes
 * that card's action type and target to MedCareAction.goAction, so navigation is decided there
 * rather than by this adapter's caller.
 */
package com.zenlevio.mednetcare.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevio.data.responses.CaregiverV2
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.NurseCardInfoItem2V2Binding
import com.zenlevio.mednetcare.objects.MedCareAction
import timber.log.Timber

class CaregiverListType2V2RecyclerviewAdapter(private val list : List<CaregiverV2>) :
    RecyclerView.Adapter<CaregiverListType2V2RecyclerviewAdapter.PersonViewHolder>(){
    /**
     * Assigned in onCreateViewHolder; onBind reads it for the nested layout manager, which is why
     * binding depends on a holder having been created first.
     */
    private lateinit var theContext : Context

    inner class PersonViewHolder(private val binding : NurseCardInfoItem2V2Binding) : RecyclerView.ViewHolder(binding.root){

        @SuppressLint("SetTextI18n")
        fun onBind(data : CaregiverV2){
            Timber.d("PersonViewHolder_onBind: get data is $data")
            binding.apply {
                nurseName.text = data.name
                selfIntro.text = data.selfIntroduction

                // The experience name is shown after a fixed label prefix.
                nurseExperience.text = "總經驗："+data.experienceName

                locationInfo.text =  data.locationName

                // The same rate value drives both the star widget and the text, e.g. rate 4.5 with
                // 12 ratings shows as "4.5 (12)".
                rating.rating = data.rate.toFloat()
                ratingText.text = "${data.rate} (${data.countOfRate})"

                // Each bind installs a fresh vertical layout manager and a new
                // CareTypeRecyclerViewAdapter over this caregiver's services, so a recycled card
                // never keeps the previous caregiver's service rows.
                careTypeValueRv.layoutManager = LinearLayoutManager(theContext, LinearLayoutManager.VERTICAL, false)
                careTypeValueRv.adapter = CareTypeRecyclerViewAdapter(data.services)

                // The listener captures this bind's data, so a recycled card always acts on its
                // current caregiver.
                root.setOnClickListener {
                    Timber.d("PersonViewHolder_onBind: start to click data is $data")
                    MedCareAction.goAction(data.actionData.actionType, data.actionData.actionTarget)
                }

                // Glide shows the default head drawable until the avatar loads.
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

}
