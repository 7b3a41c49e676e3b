/*
 * Shows a fixed list of ButtonData as rows titled by each entry's title and passes the tapped
 * entry itself to itemClick. Unlike the position-based callbacks in the choose adapters, the
 * listener captures the bound data object. The listener is replaced on each bind, so it stays
 * correct after a view is reused.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.mednetcare.data.ButtonData
import com.zenlevio.mednetcare.databinding.ItemCustomNotificationButtonBinding

class CustomNotificationRecyclerViewAdapter(
    val list: List<ButtonData>
) :
    RecyclerView.Adapter<CustomNotificationRecyclerViewAdapter.CustomViewHolder>() {
    var itemClick: ((ButtonData) -> Unit)? = null

    inner class CustomViewHolder(private val binding: ItemCustomNotificationButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: ButtonData) {
            binding.buttonText.text = data.title
            binding.root.setOnClickListener {
                // The captured data is the object from this bind, so a recycled view never reports
                // the item it showed before.
                itemClick?.invoke(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = ItemCustomNotificationButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
