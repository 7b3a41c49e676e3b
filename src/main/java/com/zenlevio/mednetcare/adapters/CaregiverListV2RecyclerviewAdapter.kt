/*
 * Renders a fixed list of caregiver cards using the NurseCardInfoItemV2 layout, showing each
 * caregiver's name, introduction, experience, location, rating, avatar and a nested service list.
 * The parent's context is saved in onCreateViewHolder and reused when each card's nested list gets
 * its layout manager during binding. A tap sends the card's action type and target straight to
 * MedCareAction.goAction.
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
import com.zenlevio.mednetcare.databinding.NurseCardInfoItemV2Binding
import com.zenlevio.mednetcare.objects.MedCareAction
import timber.log.Timber

class CaregiverListV2RecyclerviewAdapter(private val list : List<CaregiverV2>) :
    RecyclerView.Adapter<CaregiverListV2RecyclerviewAdapter.PersonViewHolder>(){

    /**
     * Filled in onCreateViewHolder and needed by onBind for the nested layout manager, so holders
     * must exist before binding.
     */
    private lateinit var theContext : Context

    inner class PersonViewHolder(private val binding : NurseCardInfoItemV2Binding) : RecyclerView.ViewHolder(binding.root){

        @SuppressLint("SetTextI18n")
        fun onBind(data : CaregiverV2){
            Timber.d("PersonViewHolder_onBind: get data is $data")
            binding.apply {
                nurseName.text = data.name
                selfIntro.text = data.selfIntroduction

                nurseExperience.text = "總經驗："+data.experienceName

                locationInfo.text =  data.locationName

                // One rate value drives both the stars and the text, e.g. rate 5 with 20 ratings
                // reads "5 (20)".
                rating.rating = data.rate.toFloat()
                ratingText.text = "${data.rate} (${data.countOfRate})"

                // A fresh layout manager and CareTypeRecyclerViewAdapter are created per bind, so
                // a recycled card never shows another caregiver's services.
                careTypeValueRv.layoutManager = LinearLayoutManager(theContext, LinearLayoutManager.VERTICAL, false)
                careTypeValueRv.adapter = CareTypeRecyclerViewAdapter(data.services)

                // Clicking uses the action data captured in this bind, so recycled views act on
                // the caregiver they currently show.
                root.setOnClickListener {
                    Timber.d("PersonViewHolder_onBind: start to click data is $data")
                    MedCareAction.goAction(data.actionData.actionType, data.actionData.actionTarget)
                }

                // The default head drawable stays in place while the avatar loads.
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
            NurseCardInfoItemV2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount() = list.size

}
