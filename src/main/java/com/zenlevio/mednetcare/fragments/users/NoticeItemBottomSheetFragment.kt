/*
 * Shows a bottom sheet dialog built from the more-notice layout, expands it fully as soon as the
 * dialog appears, and closes it when the cancel button is tapped.
 */
package com.zenlevio.mednetcare.fragments.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.FragmentMoreNoticeBinding

class NoticeItemBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Applies the app's bottom sheet style to the dialog this fragment creates.
     */
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    /**
     * Set in onCreateView, so reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMoreNoticeBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMoreNoticeBinding.inflate(layoutInflater)
        // Open the sheet fully expanded once it is shown
        dialog?.setOnShowListener {
            // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog, and
            // design_bottom_sheet is the Material container that hosts this content.
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Without this, tall content opens at the collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        return binding.root
    }
}
