/*
 * Shows a network check result as a dialog whose look depends on one boolean passed through the
 * arguments bundle. getInstance stores the flag under RESULT, onCreate reads it back into
 * isSuccess, and onStart uses it to pick the image, the title and which parts are shown. The OK
 * and close buttons both only dismiss the dialog.
 */
package com.zenlevio.android_med_utils.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.databinding.FragmentCheckResponseResultBinding
import com.zenlevio.android_med_utils.fragments.BaseDialogFragment
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.data.normal.LoadImageData
import timber.log.Timber

class CheckResponseResultFragment: BaseDialogFragment() {

    private lateinit var binding: FragmentCheckResponseResultBinding

    private var isSuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle or key falls back to false, so a fragment built without getInstance
        // shows the failure layout.
        isSuccess = arguments?.getBoolean(RESULT, false) ?: false

        Timber.d("CheckResponseResultFragment_onCreate: check is succ $isSuccess")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentCheckResponseResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Success hides the explanatory content and shows the OK button. Failure does the reverse,
        // so only the close button is left to leave the dialog.
        if (isSuccess) {
            ImageUtil.loadImages(
                requireContext(), listOf(
                    LoadImageData(R.drawable.img_successed_1x, binding.imgWithResult)
                )
            )
            binding.resultTitle.text = getString(R.string.network_success)
            binding.resultContent.visibility = View.GONE
            binding.okBtn.visibility = View.VISIBLE
        }
        else {
            ImageUtil.loadImages(
                requireContext(), listOf(
                    LoadImageData(R.drawable.img_error_1x, binding.imgWithResult)
                )
            )
            binding.resultTitle.text = getString(R.string.network_failed)
            binding.resultContent.visibility = View.VISIBLE
            binding.okBtn.visibility = View.GONE
        }

        binding.okBtn.setOnClickListener {
            dismiss()
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        private const val RESULT = "permission_result_fragment_succ"

        fun getInstance(succ: Boolean): CheckResponseResultFragment {
            return CheckResponseResultFragment().apply {
                // Keeping the flag in arguments rather than only in a field lets it survive the
                // system recreating the fragment, and onCreate then reads it again.
                arguments = bundleOf(RESULT to succ)
            }
        }
    }
}
