/*
 * Reads a title, a JSON content object and a JSON image list from the arguments in onCreate. In
 * onStart it sets the action bar title, rebuilds the content text with its action links as
 * clickable spans, and lists the images vertically. The text is built again from content on every
 * onStart, so a key is never replaced twice.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevio.android_med_utils.utils.containerToDataWithJson
import com.zenlevio.android_med_utils.utils.jsonToData
import com.zenlevio.data.responses.CaregiverQAContent
import com.zenlevio.data.responses.CaregiverQAImage
import com.zenlevio.mednetcare.adapters.CaregiverQAImagesRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentCaregiverQAContentBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.objects.MedCareAction
import timber.log.Timber

/**
 * One answer of the caregiver FAQ: the section's inner subtitle as title, its text (each action
 * link's key shown as its value and opening its action) and its images.
 */
class CaregiverQAContentFragment : MedCareBaseFragment() {
    private lateinit var binding: FragmentCaregiverQAContentBinding
    private var title = ""
    private var content: CaregiverQAContent? = null
    private var images: List<CaregiverQAImage> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("qa_title", "")
            content = it.getString("qa_content").jsonToData()
            // A missing or empty qa_imageList becomes "[]" before parsing, and a null parse result
            // falls back to an empty list, so images is never null.
            images = it.getString("qa_imageList").orEmpty().ifEmpty { "[]" }.containerToDataWithJson() ?: listOf()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCaregiverQAContentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        Timber.d("CaregiverQAContentFragment_onStart: title is $title, content is $content")
        (requireActivity() as AppCompatActivity).supportActionBar?.title = title
        val text = SpannableStringBuilder(content?.text.orEmpty())
        content?.actionLinks.orEmpty().forEach { link ->
            val start = text.indexOf(link.key)
            if (start < 0) return@forEach
            text.replace(start, start + link.key.length, link.value)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) =
                    MedCareAction.goAction(link.actionData.actionType, link.actionData.actionTarget)
            }, start, start + link.value.length, 0)
        }
        binding.content.text = text
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.images.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.images.adapter = CaregiverQAImagesRecyclerViewAdapter(images)
    }
}
