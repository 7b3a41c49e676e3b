/*
 * Displays one onboarding page with an image, a title and a description. getInstance stores the
 * three values in the arguments bundle under the private keys, onCreate reads them back into
 * fields, and setView binds them once the layout is inflated.
 */
package com.zenlevio.mednetcare.fragments.application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.zenlevio.mednetcare.databinding.FragmentLeadPageChildPageBinding

private const val IMAGE = "image"
private const val TITLE = "title"
private const val DESCRIBE = "describe"

class LeadPageChildPageFragment : Fragment() {
    private lateinit var binding: FragmentLeadPageChildPageBinding
    private var image = 0
    private var title = ""
    private var describe = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments fall back to 0 and empty strings, so a fragment created without
            // getInstance shows blank text.
            image = it.getInt(IMAGE, 0)
            title = it.getString(TITLE, "")
            describe = it.getString(DESCRIBE, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeadPageChildPageBinding.inflate(layoutInflater)
        setView()
        return binding.root
    }

    private fun setView() {
        // image holds a drawable resource id, which Glide loads into the page's image view.
        Glide.with(requireContext()).load(image).into(binding.leadPageImage)
        binding.serviceTitle.text = title
        binding.serviceDescribe.text = describe
    }

    companion object {
        fun getInstance(imageSource: Int, titleText: String, describeText: String) =
            LeadPageChildPageFragment().apply {
                arguments = bundleOf(
                    IMAGE to imageSource,
                    TITLE to titleText,
                    DESCRIBE to describeText
                )
            }
    }
}
