/*
 * Shows instruction steps as image-and-text rows, one per ItemStepData, in list order.
 * onCreateViewHolder stores the parent's context in mContext, and the inner holder uses it to load
 * each step's image through ImageUtil while setting the step label, title and body text.
 */
package com.zenlevio.mednetcare.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.data.normal.LoadImageData
import com.zenlevio.mednetcare.databinding.InstructionImageTextItemBinding
import com.zenlevio.mednetcare.models.ItemStepData

class InstructionRecyclerViewAdapter(private val dataList: List<ItemStepData>):
    RecyclerView.Adapter<InstructionRecyclerViewAdapter.InstructionRecyclerViewViewHolder>() {
    private lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionRecyclerViewViewHolder {
        mContext = parent.context
        return InstructionRecyclerViewViewHolder(InstructionImageTextItemBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: InstructionRecyclerViewViewHolder, position: Int) {
        // The position indexes dataList directly. getItemCount returns its size, so positions stay
        // in range.
        val data = dataList[position]
        holder.onBind(data)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class InstructionRecyclerViewViewHolder(private val binding: InstructionImageTextItemBinding):
        RecyclerView.ViewHolder(binding.root){

        fun onBind(data: ItemStepData){
            // The image goes through ImageUtil.loadImages as a one-element list that pairs the
            // step's img with the row's image view. mContext was set when this holder was created.
            ImageUtil.loadImages(mContext,
                listOf(LoadImageData(data.img,binding.instructImg)))
            binding.instructStepText.text = data.step
            binding.instructTitleText.text = data.title
            binding.instructContentText.text = data.text
        }
    }
}
