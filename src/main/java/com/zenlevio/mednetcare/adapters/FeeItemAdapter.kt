/*
 * Shows hour-fee rows in a RecyclerView in one of two modes fixed by type. With type 1, each row
 * shows its hour and fee names and opens a popup of the item's options when tapped. The chosen
 * option's fee and name are written back into that HourFee, so the caller's list holds the
 * selection. Any other type shows a read-only row with the fee in an orange style, bound after a
 * short delay. The popup's context is captured in onCreateViewHolder, before any row can be bound
 * or tapped.
 */
package com.zenlevio.mednetcare.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.paris.extensions.style
import com.zenlevio.data.responses.HourFee
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.LayoutTimeFeeItemBinding
import timber.log.Timber

class FeeItemAdapter(
    private var list: List<HourFee>,
    private var type: Int = 1
) : RecyclerView.Adapter<FeeItemAdapter.FeeItemViewHolder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeeItemViewHolder {
        context = parent.context
        val binding =
            LayoutTimeFeeItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return FeeItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeeItemViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount() = list.size

    inner class FeeItemViewHolder(private val binding: LayoutTimeFeeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: HourFee) {
            // Type 1 selects the editable popup row; every other value selects the read-only row.
            if (type == 1)
                typeOne(data)
            else
                typeTwo(data)
        }

        /**
         * Holds the last delayed bind posted on this holder's root, so typeTwo can cancel it
         * before posting another.
         */
        private var pendingBind: Runnable? = null

        private fun typeTwo(data: HourFee) {
            // Runs 100 ms after bind, so a recycled holder can briefly show the previous row's
            // text; a callback still pending from an earlier bind is dropped first.
            pendingBind?.let { binding.root.removeCallbacks(it) }
            val bind = Runnable {
                binding.spLine.visibility = View.GONE
                binding.timeTitle.text = data.hourName
                binding.moneyTitle.text = data.feeName
                binding.moneyTitle.style(R.style.med_normal_with_orange_text)
                binding.moneyTitle.setCompoundDrawables(null, null, null, null)
            }
            pendingBind = bind
            binding.root.postDelayed(bind,100)
        }

        private fun typeOne(data: HourFee) = binding.run {
            // Only the last row hides its divider; with 4 items, position 3 matches 4 - 1.
            if (list.size - 1 == absoluteAdapterPosition)
                spLine.visibility = View.GONE
            timeTitle.text = data.hourName
            moneyTitle.text = data.feeName
            var selectFee = 0
            root.setOnClickListener {
                PopupMenu(context, binding.moneyTitle).apply {
                    // Each option becomes a menu item whose id is its index in options and whose
                    // title is its name.
                    data.options.forEachIndexed { index, option ->
                        menu.add(Menu.NONE, index, 0, option.name)
                    }
                    show()
                    setOnMenuItemClickListener {
                        // The option is found again by title, not by item id, so if two options
                        // share a name the first of them is used.
                        val selectedOption = data.options.firstOrNull { f -> f.name == it.title }
                        binding.moneyTitle.text = it.title
                        selectFee = selectedOption?.fee ?: 0
                        // Writing into data keeps the choice in the caller's list, and onBind
                        // shows it again after rebinding because it reads feeName.
                        data.fee = selectFee
                        data.feeName = selectedOption?.name ?: ""
                        Timber.d("FeeItemViewHolder_onBind: menu item click is $selectedOption")
                        true
                    }
                }
            }
        }

    }

}
