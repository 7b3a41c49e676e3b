/*
 * Shows a static price illustration layout, with no state or logic of its own.
 */
package com.zenlevio.mednetcare.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlevio.mednetcare.databinding.FragmentPriceIllustrationBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment

class PriceIllustrationFragment:MedCareBaseFragment() {

    private lateinit var binding:FragmentPriceIllustrationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The single-argument inflate uses no parent, so the layout's root parameters do not come
        // from the container.
        binding = FragmentPriceIllustrationBinding.inflate(layoutInflater)
        return binding.root
    }
}
