/*
 * Inflates a static intro screen from its view binding and navigates up when the back text is
 * tapped.
 */
package com.zenlevio.mednetcare.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenlevio.mednetcare.databinding.FragmentInfectionDiseaseIntroBinding

class InfectionDiseaseIntroFragment : Fragment() {
    private lateinit var binding: FragmentInfectionDiseaseIntroBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with the fragment's own layoutInflater and not attached to container; the host
        // adds the returned root.
        binding = FragmentInfectionDiseaseIntroBinding.inflate(layoutInflater)

        binding.backText.setOnClickListener {
            findNavController().navigateUp()
        }

        return binding.root
    }
}
