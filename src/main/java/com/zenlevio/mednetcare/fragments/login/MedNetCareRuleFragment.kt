/*
 * Shows an agreement page by reading an HTML file from the app's assets when the view is created
 * and loading its text into a WebView.
 */
package com.zenlevio.mednetcare.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenlevio.mednetcare.databinding.FragmentMedNetCareRuleBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment

class MedNetCareRuleFragment : MedCareBaseFragment() {
    private lateinit var binding: FragmentMedNetCareRuleBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMedNetCareRuleBinding.inflate(layoutInflater)
        loadRule()
        return binding.root
    }

    private fun loadRule() {
        // If the asset cannot be opened, the exception propagates out of onCreateView and no view
        // is returned.
        val inputStream = requireContext().assets.open(
            "mednetcare_agreement.html"
        )
        // use closes the reader, and with it the asset stream, after readText returns or throws.
        val html = inputStream.bufferedReader().use {
            it.readText()
        }
        // The markup is passed as a string with an explicit MIME type and encoding, so the WebView
        // does not load it from a URL.
        binding.webView.loadData(html, "text/html", "utf-8")
    }

}
