/*
 * Supplies a generic RecyclerView adapter that inflates each row through data binding from the
 * layout a subclass names in layoutId() and binds rows from a list that updateList replaces as a
 * whole. The view holder is inner, so its onBind can reach the adapter's itemClick callback and
 * report the row's current position.
 */
package com.zenlevio.android_med_utils.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerViewAdapter<T, B : ViewBinding> :
    RecyclerView.Adapter<BaseRecyclerViewAdapter<T, B>.BaseRecyclerViewViewHolder>() {
    /**
     * Shared by getItemCount and onBindViewHolder; it starts empty, so no rows show until the
     * first updateList.
     */
    private var dataList: List<out T> = listOf()
    /**
     * Only assigned in onCreateViewHolder, so reading it before the first holder is created
     * throws.
     */
    protected lateinit var mContext: Context

    fun updateList(newList: List<out T>) {
        /*reset list*/
        dataList = newList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Must name a data binding layout whose generated class is B, since onCreateViewHolder casts
     * the inflated binding to B.
     */
    abstract fun layoutId(): Int

    var itemClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewViewHolder {
        mContext = parent.context
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mContext),
            layoutId(),
            parent,
            false
        )
        // Because B is erased, only ViewBinding is checked here, and a mismatched layout fails
        // later, where its members are used.
        @Suppress("UNCHECKED_CAST")
        val holder = BaseRecyclerViewViewHolder(binding as B)
        return holder
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewViewHolder, position: Int) {
        holder.onBind(dataList[position])

    }


    open inner class BaseRecyclerViewViewHolder(val itemBinding: B) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * A subclass override that skips super leaves the row click unwired.
         */
        open fun onBind(dataItem: T) {
            itemBinding.root.setOnClickListener {
                itemClick?.invoke(bindingAdapterPosition)
            }
        }
    }

}
