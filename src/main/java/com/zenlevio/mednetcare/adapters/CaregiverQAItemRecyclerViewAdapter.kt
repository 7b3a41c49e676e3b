/*
 * Lists the sections of one caregiver Q&A category, with one row per section showing its outer
 * subtitle. When a row is bound, the section's images and content are encoded to JSON. Tapping the
 * row then navigates to the Q&A content screen with a bundle holding the inner subtitle and both
 * JSON strings. CaregiverQARecyclerViewAdapter creates one of these adapters for each category it
 * binds.
 */
package com.zenlevio.mednetcare.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.android_med_utils.utils.dataToJSON
import com.zenlevio.data.responses.CaregiverQASection
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.CaregiverQAItemBinding
import timber.log.Timber

class CaregiverQAItemRecyclerViewAdapter(var list: List<CaregiverQASection>) :
    RecyclerView.Adapter<CaregiverQAItemRecyclerViewAdapter.CaregiverQAItemViewHolder>() {
    private lateinit var context: Context
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CaregiverQAItemViewHolder {
        context = parent.context
        val binding = CaregiverQAItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CaregiverQAItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CaregiverQAItemViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    inner class CaregiverQAItemViewHolder(private val binding: CaregiverQAItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: CaregiverQASection) {
            Timber.d("CaregiverQAItemViewHolder_onBind: get data is $data")
                binding.itemText.text = data.outerSubtitle
            // Encoding happens at bind time rather than on click, so the bundle carries the
            // section exactly as it was when the row was bound.
            val imageListJson = dataToJSON(data.images)
            val contentJson = dataToJSON(data.content)
            binding.root.setOnClickListener {
                // The content screen reads these three keys, qa_title, qa_content and
                // qa_imageList, so renaming any of them here needs the same change on that side.
                navigationComponent.navigation().popToDestination(
                    R.id.caregiverQAContentFragment, bundleOf(
                        Pair(
                            "qa_title",
                            data.innerSubtitle
                        ),
                        Pair("qa_content", contentJson),
                        Pair("qa_imageList", imageListJson)
                    )
                )

            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
