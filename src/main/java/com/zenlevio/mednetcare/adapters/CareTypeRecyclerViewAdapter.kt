/*
 * Shows one caregiver's services as rows, each with the service name, an icon chosen by service
 * type, and a fee line. onCreateViewHolder saves the parent's context, and onBind uses it to look
 * up colors, so a holder must be created before any row is bound. Selected services show an
 * enlarged orange fee followed by the hour text, while unselected ones show only the fee in grey.
 */
package com.zenlevio.mednetcare.adapters

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.utils.styleSizeAndColor
import com.zenlevio.data.responses.MainPageV2Service
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.ItemCareTypeValueInfoBinding

class CareTypeRecyclerViewAdapter(var list: List<MainPageV2Service>) :
    RecyclerView.Adapter<CareTypeRecyclerViewAdapter.NewServiceViewHolder>() {
    /**
     * Set in onCreateViewHolder and read in onBind for color lookups, so it is never touched
     * before a holder has been created.
     */
    private lateinit var context: Context

    inner class NewServiceViewHolder(private val binding: ItemCareTypeValueInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: MainPageV2Service) {
            binding.apply {
                serviceName.setText(data.serviceName)
                // Only the left slot gets a drawable. Type IDs 1, 2 and 3 each pick an icon, and
                // any other ID passes 0, which leaves the name without an icon.
                serviceName.setCompoundDrawablesWithIntrinsicBounds(
                    when(data.serviceTypeID) {
                        1 -> {R.drawable.ic_iconhospitalcomapny}
                        2 -> {R.drawable.ic_iclocalhotel}
                        3 -> {R.drawable.ic_ichome_20}
                        else -> { 0 }
                    },
                    0,
                    0,
                    0,
                )
                // For a selected entry, the fee is sized 1.3 times and colored orange, then a
                // space and the plain hour text are appended, so the row reads as the fee, a
                // space, then the hours.
                if (!data.isSelected) {
                    moneyText.setText(data.feeName)
                    moneyText.setTextColor(context.resources.getColor(R.color.color_med_grey_two, null))
                } else {
                    val part1 = styleSizeAndColor(
                        data.feeName, 1.3f,
                        context.resources.getColor(R.color.color_orange, null)
                    )
                    val part2 = SpannableString(data.hourName)
                    moneyText.setText(part1)
                    moneyText.append(" ")
                    moneyText.append(part2)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewServiceViewHolder {
        context = parent.context
        return NewServiceViewHolder(
            ItemCareTypeValueInfoBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: NewServiceViewHolder, position: Int) {
        holder.onBind(list.get(position))
    }

    /**
     * The count is read from whatever list currently holds, and nothing here calls notify when
     * that list is replaced.
     */
    override fun getItemCount() = list.size


}
