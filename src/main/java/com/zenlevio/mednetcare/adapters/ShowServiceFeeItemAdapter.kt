/*
 * Shows caregiver fee services read-only: each row has the service name above a nested list of
 * hour fees drawn by FeeItemAdapter with a second argument of 2. Only the row at adapter position
 * 0 shows the calculation-method link, and tapping it opens a price illustration popup just below
 * the link. The Context captured in onCreateViewHolder is used by onBind for both the popup and
 * the nested layout manager.
 */
package com.zenlevio.mednetcare.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.CaregiverFeeService
import com.zenlevio.mednetcare.databinding.FragmentPriceIllustrationBinding
import com.zenlevio.mednetcare.databinding.NewNurseDetailFeeBinding
import timber.log.Timber

class ShowServiceFeeItemAdapter constructor(
    var list: List<CaregiverFeeService>,
) : RecyclerView.Adapter<ShowServiceFeeItemAdapter.ServiceFeeItemViewHolder>() {
    private lateinit var context: Context

    inner class ServiceFeeItemViewHolder(
        private val binding: NewNurseDetailFeeBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(data: CaregiverFeeService) {
            // Set in both directions on every bind, because a recycled holder may have been at
            // position 0 before.
            binding.calculateMethod.visibility =
                if (absoluteAdapterPosition == 0) View.VISIBLE else View.GONE

            binding.calculateMethod.setOnClickListener {
                Timber.d("NewEditServiceFeeFragment_setRecyclerView: content click")
                // A new popup and layout are made on each tap and not kept by the adapter.
                val popWindow = PopupWindow(context)
                // The row root is given only as the layout parent; false keeps the view unattached
                // so the popup can own it.
                val dialogView = FragmentPriceIllustrationBinding
                    .inflate(LayoutInflater.from(context),
                        binding.root,
                        false)
                // Outside touches plus focus let the popup close on a tap elsewhere or the back
                // key. A background drawable is set because PopupWindow needs one for
                // outside-touch dismissal on older Android versions.
                popWindow.isOutsideTouchable = true
                popWindow.isFocusable = true

                popWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                popWindow.contentView = dialogView.root

                popWindow.showAsDropDown(it)
            }

            binding.title.text = data.name

            Timber.d("ServiceFeeItemViewHolder_onBind: data hour fees is ${data.hourFees}")
            val list = data.hourFees

            // Each bind builds a fresh nested adapter and layout manager for this item's hourFees.
            val adapter = FeeItemAdapter(list, 2)
            binding.childFeeRv.apply {
                layoutManager = LinearLayoutManager(this@ShowServiceFeeItemAdapter.context, RecyclerView.VERTICAL, false)
                this.adapter = adapter
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceFeeItemViewHolder {
        context = parent.context

        val binding = NewNurseDetailFeeBinding
            .inflate(LayoutInflater.from(context), parent, false)

        return ServiceFeeItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceFeeItemViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the list and redraws every row, so position 0 is checked again for the
     * calculation-method link.
     */
    fun updateList(updateList: List<CaregiverFeeService>) {
        Timber.d("ServiceFeeItemAdapter_updateList: $updateList")
        list = updateList
        notifyDataSetChanged()
    }
}
