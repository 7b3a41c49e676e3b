/*
 * Shows a list of ItemTileContent as cards with a title and a content line, logging each bound
 * item through Timber. updateList swaps in a new list and redraws every row.
 */
package com.zenlevio.mednetcare.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.mednetcare.databinding.ServiceItemsCardItemBinding
import com.zenlevio.mednetcare.models.ItemTileContent
import timber.log.Timber

class TitleContentItemsAdapter(
    var list: List<ItemTileContent>,
) : RecyclerView.Adapter<TitleContentItemsAdapter.HaveServiceItemsViewHolder>() {

    /**
     * Set from the parent view on each onCreateViewHolder call; reading it before the first holder
     * is created throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    fun updateList(newList: List<ItemTileContent>) {
        list = newList
        notifyDataSetChanged()
    }

    inner class HaveServiceItemsViewHolder(
        private val binding: ServiceItemsCardItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: ItemTileContent) {
            // Logs on every bind, including each time scrolling rebinds a recycled holder.
            Timber.d("HaveServiceItemsViewHolder_onBind: get item is $data")
            with(binding) {
                title.text = data.title
                content.text = data.content
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TitleContentItemsAdapter.HaveServiceItemsViewHolder {
        mContext = parent.context
        val binding =
            ServiceItemsCardItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return HaveServiceItemsViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: TitleContentItemsAdapter.HaveServiceItemsViewHolder, position: Int) {
        holder.onBind(list[position])
    }
}
