/*
 * Shows a bottom sheet with edit, delete and cancel buttons and reports the pick through two
 * optional callbacks that the host sets. onCreate applies the sheet style. onCreateView inflates
 * the binding. onActivityCreated wires the buttons once that binding exists. onCreateDialog makes
 * the window untitled with a transparent background. Every button dismisses the sheet; edit and
 * delete first run their callback if one is set.
 */
package com.zenlevio.android_med_utils.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.databinding.FragmentEditBottomSheetDialogBinding

class EditBottomSheetDialogFragment: BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEditBottomSheetDialogBinding

    /**
     * Read only at click time, so they may be assigned any time before a tap; when null, the
     * button just dismisses.
     */
    var  toEditClick: (()-> Unit )?= null
    var toDeleteClick: (()-> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_With_Status_Transparent_Bar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding  = FragmentEditBottomSheetDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setClickButton()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =  super.onCreateDialog(savedInstanceState)

        // requestFeature must run before the window's content is set, which is why it happens here
        // before the dialog is returned.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), android.R.color.transparent))
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }

    private fun setClickButton(){
        binding.toEdit.setOnClickListener {
            // The callback runs before dismiss, so it executes while the sheet is still attached.
            toEditClick?.invoke()
            dismiss()
        }
        binding.toDelete.setOnClickListener {
            toDeleteClick?.invoke()
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }
}
