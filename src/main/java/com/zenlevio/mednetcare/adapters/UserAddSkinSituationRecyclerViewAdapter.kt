/*
 * Renders a form of skin-condition questions from a list of ThirdBlockData, choosing the layout
 * for each item from its type string. Choice items get a two-column grid of options through
 * SkinChooseRecyclerViewAdapter, and wound-size items get two text fields for height and width.
 * User input is written straight back into the ThirdBlockData objects held in list, so getDataList
 * later returns the edited answers.
 */
package com.zenlevio.mednetcare.adapters

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.ThirdBlockData
import com.zenlevio.mednetcare.databinding.LayoutChooseItemBinding
import com.zenlevio.mednetcare.databinding.LayoutWoundSizeBinding
import timber.log.Timber

class UserAddSkinSituationRecyclerViewAdapter(var list: List<ThirdBlockData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class SkinViewHolder(val binding: LayoutChooseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: ThirdBlockData) {
            binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 2)
            val items = data.detailData
            // A null or empty detailData clears the grid's adapter.
            if (!(items == null || items.isEmpty())) {
                binding.recyclerView.apply {
                    val adapter = SkinChooseRecyclerViewAdapter(data.detailData).apply {
                        // Taps arrive with the option's position and its new checked state. For
                        // optionType "1", selecting B after A leaves A at "0" and B at "1"; other
                        // option types let several options stay at "1". The whole grid is then
                        // redrawn so the reset options show as unchecked.
                        itemClick = { position, isChecked ->
                            val optionType = data.optionType
                            // single-choice option: clear previous selections first
                            if (optionType == "1") {
                                data.detailData.forEach {
                                    it.chooseStatus = "0"
                                }
                            }

                            data.detailData.get(position).chooseStatus = if (isChecked) "1" else "0"

                            this.notifyDataSetChanged()
                            Timber.d("show now list ${this.list}")
                        }
                        // Free text typed for an option is stored in that option's otherName, with
                        // no redraw.
                        otherText = { position, str ->
                            data.detailData.get(position).otherName = str
                        }
                    }
                    this.adapter = adapter
                }
            } else {
                binding.recyclerView.adapter = null
            }

            binding.title.text = data.thirdTitle
        }
    }

    inner class WoundsViewHolder(val binding: LayoutWoundSizeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var widthWatcher: TextWatcher? = null
        private var heightWatcher: TextWatcher? = null

        /**
         * Old watchers are removed before setText, so filling the fields for this item cannot
         * write into the woundSize of the item this holder showed before.
         */
        fun onBind(data: ThirdBlockData) {
            widthWatcher?.let { binding.width.removeTextChangedListener(it) }
            heightWatcher?.let { binding.height.removeTextChangedListener(it) }
            binding.title.text = data.thirdTitle
            // woundSize is read as height*width: "3*5" puts 3 in height and 5 in width, and an
            // empty string clears both fields.
            if (data.woundSize != "") {
                val list = data.woundSize.split("*")
                binding.height.setText(list[0])
                binding.width.setText(list[1])
            } else {
                binding.height.setText("")
                binding.width.setText("")
            }

            // woundSize is updated only when the other field is non-empty, so clearing a field
            // leaves one side empty, e.g. "3*". Listeners from an earlier bind are removed before
            // new ones are added.
            widthWatcher = binding.width.doAfterTextChanged {
                if (binding.height.text.toString().isNotEmpty()) {
                    data.woundSize =
                        "${binding.height.text?.toString()}*${binding.width.text?.toString()}"
                }
            }

            heightWatcher = binding.height.doAfterTextChanged {
                if (binding.width.text.toString().isNotEmpty()) {
                    data.woundSize =
                        "${binding.height.text?.toString()}*${binding.width.text?.toString()}"
                }
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return list[position].hashCode().toLong()
    }

    /**
     * An empty type falls back to view type 1. Any other value is parsed as an integer, so a
     * non-numeric type throws here.
     */
    override fun getItemViewType(position: Int): Int {
        if (list[position].type == "") return 1
        return (list[position].type).toInt()
    }

    /**
     * Only types 4 (wound size) and 1 (choice grid) have layouts; any other parsed type fails here
     * with a RuntimeException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            4 -> {
                val binding = LayoutWoundSizeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                WoundsViewHolder(binding)
            }

            1 -> {
                val binding = LayoutChooseItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SkinViewHolder(binding)
            }

            else -> {
                throw RuntimeException("The type has not to be $viewType, please check")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = list.get(position)
        // Each holder was created for this same view type, so each cast targets the holder class
        // built in onCreateViewHolder.
        when (holder.itemViewType) {
            1 -> (holder as SkinViewHolder).onBind(data)
            4 -> (holder as WoundsViewHolder).onBind(data)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(data: List<ThirdBlockData>) {
        this.list = data
        notifyDataSetChanged()
    }

    /**
     * Returns the same list the holders have been editing, with the user's choices, other text and
     * wound sizes.
     */
    fun getDataList(): List<ThirdBlockData> {
        return list
    }
}
