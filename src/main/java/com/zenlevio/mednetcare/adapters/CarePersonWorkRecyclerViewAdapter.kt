/*
 * Holds an editable list of WorkExperienceData rows, each shown as a LayoutExperienceBinding text
 * field filled from its experience value. Edits are not written into the list: non-blank text is
 * handed to textWatcher together with the row position, so the caller must store it. addData and
 * updateList change the backing list and redraw every row, and disableEditText only affects rows
 * bound after the call.
 */
package com.zenlevio.mednetcare.adapters

import android.content.Context
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.utils.ViewStatusUtils
import com.zenlevio.mednetcare.data.WorkExperienceData
import com.zenlevio.mednetcare.databinding.LayoutExperienceBinding

class CarePersonWorkRecyclerViewAdapter(
    var list: MutableList<WorkExperienceData>
) : RecyclerView.Adapter<CarePersonWorkRecyclerViewAdapter.WorkViewHolder>() {

    private lateinit var mContext: Context
    private var needDisable = false
    var textWatcher: ((String, Int) -> Unit)? = null

    fun addData(data: WorkExperienceData) {
        list.add(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkViewHolder {
        mContext = parent.context
        val binding = LayoutExperienceBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
        return WorkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WorkViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class WorkViewHolder(private val binding: LayoutExperienceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var editWatcher: TextWatcher? = null
        fun onBind(data: WorkExperienceData) {
            if (needDisable) with(ViewStatusUtils) { binding.editText.disableView() }
            // The previous listener is removed before setText, and the new one is added after it,
            // so filling a recycled holder with another row's text is not reported as an edit.
            editWatcher?.let { binding.editText.removeTextChangedListener(it) }
            binding.editText.setText(data.experience)
            editWatcher = binding.editText.addTextChangedListener(afterTextChanged = {
                if (!it.isNullOrBlank()) {
                    val string = it.toString()
                    textWatcher?.invoke(string, this.bindingAdapterPosition)
                }
            })
        }
    }
    fun disableEditText() {
        needDisable = true
    }
    fun updateList(newList: MutableList<WorkExperienceData>) {
        list = newList
        notifyDataSetChanged()
    }
    fun getWorkList(): List<WorkExperienceData> {
        return list
    }
}
