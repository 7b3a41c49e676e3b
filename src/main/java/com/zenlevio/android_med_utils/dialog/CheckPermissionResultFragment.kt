/*
 * Dialog that reports a permission-check result and offers two buttons: one opens the system
 * app-details settings screen for the fixed package named in the URI, and the other closes the
 * dialog.
 */
package com.zenlevio.android_med_utils.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlevio.android_med_utils.databinding.FragmentCheckPermissionResultBinding
import com.zenlevio.android_med_utils.fragments.BaseDialogFragment

class CheckPermissionResultFragment: BaseDialogFragment() {

    private lateinit var binding: FragmentCheckPermissionResultBinding



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentCheckPermissionResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Listeners are attached in onStart, so they are set again each time the dialog starts,
        // and they rely on onCreateView having already filled binding.
        binding.settingsBtnText.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.parse("package:com.mgear.mednetapp")
            intent.data = uri
            startActivity(intent)
        }
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }
}
