/*
 * Shows banner images from a list that updateList can swap, and on tap passes the banner's action
 * type and target to MedCareAction.goAction.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevio.data.responses.HeadBannerData
import com.zenlevio.mednetcare.databinding.ItemHomeImageBannerBinding
import com.zenlevio.mednetcare.objects.MedCareAction

/**
 * The banner pages at the top of home; a tap runs the banner's action.
 */
class HomeHeaderBannerRecyclerViewAdapter(var headerList: List<HeadBannerData>) :
    RecyclerView.Adapter<HomeHeaderBannerRecyclerViewAdapter.BannerViewHolder>() {

    /**
     * A direct set of the public headerList skips this notify, so change the pages through here.
     */
    fun updateList(newList: List<HeadBannerData>) {
        headerList = newList
        notifyDataSetChanged()
    }

    inner class BannerViewHolder(private val binding: ItemHomeImageBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: HeadBannerData) {
            // Unlike the caregiver cards no placeholder is given, so the page stays empty until
            // its image loads.
            Glide.with(binding.root.context).load(data.bannerUrl).into(binding.image)
            binding.root.setOnClickListener {
                // A banner without actionData ignores taps, but the listener is still set so a
                // reused page drops the previous banner's action.
                data.actionData?.let { MedCareAction.goAction(it.actionType, it.actionTarget) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemHomeImageBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.onBind(headerList[position])
    }

    override fun getItemCount(): Int = headerList.size
}
