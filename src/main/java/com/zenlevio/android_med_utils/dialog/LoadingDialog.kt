package com.zenlevio.android_med_utils.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.zenlevio.android_med_utils.databinding.ProgressLoadingViewLayoutBinding
import com.zenlevio.android_med_utils.databinding.ProgressLoadingViewMedcareLayoutBinding
import com.zenlevio.android_med_utils.fragments.BaseDialogFragment

import timber.log.Timber

private const val WHERE_APP_FROM = "whereAppFrom"

/**
 * Shows one of two loading layouts selected by whereAppFrom, which is fixed when the dialog is
 * constructed and kept in its arguments, so a dialog the framework makes again through the
 * no-argument constructor shows the same layout.
 */
class LoadingDialog(whereAppFrom : Int = 0) : BaseDialogFragment() {

    init {
        arguments = bundleOf(WHERE_APP_FROM to whereAppFrom)
    }

    private val whereAppFrom get() = requireArguments().getInt(WHERE_APP_FROM)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("LoadingDialog_onCreate: hello world")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("LoadingDialog_onCreateDialog: hello dialog")
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("LoadingDialog_onCreateView: where app from is $whereAppFrom")
        // 0 selects the default layout and 1 the Medcare layout; any other value returns null, so
        // the dialog has no content view.
        return when (whereAppFrom) {
            0 -> {
                val binding = ProgressLoadingViewLayoutBinding.inflate(layoutInflater)
                binding.root
            }
            1 -> {
                val binding = ProgressLoadingViewMedcareLayoutBinding.inflate(layoutInflater)
                binding.root
            }
            else -> null
        }
    }
}
