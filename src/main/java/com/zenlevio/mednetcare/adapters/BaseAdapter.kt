/*
 * Generic RecyclerView adapter that keeps one list, leaves creating view holders to subclasses,
 * and binds each position by handing its item to the holder's onBind.
 */
package com.zenlevio.mednetcare.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    private var list: List<T> = listOf()

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T>

    /**
     * Keeps the given list as it is passed in and redraws every row.
     */
    fun updateList(data: List<T>) {
        this.list = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
