/*
 * Shows the HTML content of one voucher, chosen by the code passed in the fragment arguments.
 * onCreate reads that code and onCreateView inflates the layout. onStart then asks the shared
 * exchangeViewModel for the detail, follows its progress and detail LiveData for the view's
 * lifetime, and renders the content into contentText.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.zenlevio.mednetcare.databinding.FragmentExchangeDetailBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.utils.MedCareType

class ExchangeDetailFragment : MedCareBaseFragment() {

    private lateinit var binding: FragmentExchangeDetailBinding
    /**
     * Stays empty when there are no arguments or no "code" key, and that empty value is still
     * passed to getVoucherDetail.
     */
    private var code: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            code = it.getString("code","")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExchangeDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // This runs on every onStart, so the detail is requested again each time the fragment
        // becomes visible.
        exchangeViewModel.getVoucherDetail(code)

        exchangeViewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }

        exchangeViewModel.voucherDetail.observe(viewLifecycleOwner) {
            // Flag 0 is the legacy HTML mode, which separates block-level elements with blank
            // lines.
            binding.contentText.text = Html.fromHtml(it.content,0)
        }

        binding.closeBtn.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.exchangeBtn.setOnClickListener {
            MedCareAction.goAction(MedCareType.FilterService.type,"")
        }
    }
}
