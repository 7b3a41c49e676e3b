/*
 * Renders a vertical status timeline from a list of Situation entries, one row per entry showing
 * its content and time. onCreateViewHolder stores the parent's context in mContext, and each row's
 * bind later hands it to ImageUtil to set the dot icon, so binding relies on a holder having been
 * created first. The row's position picks the icon: the first row gets the current dot, the last
 * row gets the begin dot and hides its connecting line, and every other row gets the middle dot.
 */
package com.zenlevio.mednetcare.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.data.normal.LoadImageData
import com.zenlevio.data.responses.Situation
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.OrderStatusTimeLineItemLayoutBinding

class OrderStatusTimeLineAdapter(private val listData: List<Situation>) :
    RecyclerView.Adapter<OrderStatusTimeLineAdapter.OrderStatusTimeLineViewHolder>() {

    private lateinit var mContext: Context

    inner class OrderStatusTimeLineViewHolder(val binding: OrderStatusTimeLineItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: Situation) {
            val time = data.time
            binding.statusContent.text = data.content
            binding.statusTimeContent.text = time
            // Branches are checked in order. With a one-item list, position 0 takes the first
            // branch and keeps its separator visible. With three items, positions 0, 2 and 1 take
            // the first, last and middle branches.
            when (layoutPosition) {
                0 -> {
                    val imageStartDot = R.drawable.ic_dot_current
                    binding.separateLine.visibility = View.VISIBLE
                    ImageUtil.loadImages(mContext, listOf(LoadImageData(imageStartDot, binding.timeLineIcon)))
                }
                listData.size - 1 -> {
                    val endDot = R.drawable.ic_dot_begin
                    ImageUtil.loadImages(mContext, listOf(LoadImageData(endDot, binding.timeLineIcon)))
                    binding.separateLine.visibility = View.GONE
                }
                else -> {
                    val center = R.drawable.ic_dot_middle
                    binding.separateLine.visibility = View.VISIBLE
                    ImageUtil.loadImages(mContext, listOf(LoadImageData(center, binding.timeLineIcon)))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderStatusTimeLineViewHolder {
        // Saved here because onBind has no context parameter of its own.
        mContext = parent.context
        return OrderStatusTimeLineViewHolder(
            OrderStatusTimeLineItemLayoutBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        ))
    }

    override fun onBindViewHolder(
        holder: OrderStatusTimeLineViewHolder,
        position: Int
    ) {
        holder.onBind(listData[position])
    }

    override fun getItemCount(): Int {
        return listData.size
    }

}
