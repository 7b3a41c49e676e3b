/*
 * Base for a full-screen dialog that the user cannot dismiss. onCreate applies a style with a
 * transparent status bar, and onCreateDialog removes the title and background and turns off
 * cancelling. onActivityCreated registers an empty back-press callback so the back key does
 * nothing while this fragment is active.
 */
package com.zenlevio.android_med_utils.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.zenlevio.android_med_utils.R

//全螢幕dialog
open class BaseDialogFragment : DialogFragment()
{


    //設置全螢幕dialog
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_With_Status_Transparent_Bar)
    }

    //禁止返回
    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it blocks back presses only while
        // the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {}
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                android.R.color.transparent
            )
        )
        dialog.setCanceledOnTouchOutside(false)
        // Together with the line above, this stops both outside taps and the back key from
        // cancelling the dialog window.
        dialog.setCancelable(false)
        return dialog
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Dismisses the dialog when the fragment is destroyed, so no window is left behind,
        // unless its state was saved so the dialog can be restored.
        if (!isStateSaved) dismiss()
    }

}
