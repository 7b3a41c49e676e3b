/*
 * Collects the basic profile and sends it in one request. Click listeners fill each field: a
 * custom spinner for gender, a date sheet for the birthday, and the image picker for the avatar,
 * whose Base64 form goes into avatarBase64. The register button checks that all four text fields
 * are filled and builds the request. The view model's updateProfileSuccess result then either
 * refreshes the token and goes back, or shows a failure toast.
 */
package com.zenlevio.mednetcare.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.android_med_utils.dialog.DateBottomSheetDialog
import com.zenlevio.android_med_utils.managers.SpinnerManager
import com.zenlevio.android_med_utils.objects.FileManager
import com.zenlevio.data.requests.UpdateDataAfterRegisterRequest
import com.zenlevio.mednetcare.databinding.FragmentUpdateProfileBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.MedNetCareAuthViewModel
import kotlinx.coroutines.launch

/**
 * The basic profile asked for after signing up (and by the home screen while it is incomplete):
 * names, gender, birthday and an avatar, sent with MedNetCareAuthViewModel.updateProfile.
 */
class UpdateProfileFragment : MedCareBaseFragment() {
    private lateinit var binding: FragmentUpdateProfileBinding
    private val authViewModel: MedNetCareAuthViewModel by viewModels()
    private val datePickerDialog = DateBottomSheetDialog()
    /**
     * Stays empty when no photo is picked, and that empty string is then sent as the avatar.
     */
    private var avatarBase64 = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpdateProfileBinding.inflate(layoutInflater)
        binding.sex.setOnClickListener {
            SpinnerManager(requireActivity().supportFragmentManager)
                .setCustomSpinner(binding.sex, "性別", "", listOf("男", "女"))
        }
        binding.birthday.setOnClickListener {
            // One dialog instance serves every tap, and this check stops it from being shown again
            // while it is already added.
            if (datePickerDialog.isAdded) return@setOnClickListener
            datePickerDialog.showNow(requireActivity().supportFragmentManager, "show date")
            // The picked date is written as year, month and day joined by dashes;
            // toRequestTimeString turns that text into the request format when the form is sent.
            datePickerDialog.dateListener = { binding.birthday.setText("${it.year}-${it.month}-${it.day}") }
        }
        binding.personImage.setOnClickListener {
            uploadImage { uris ->
                Glide.with(requireContext()).load(uris[0]).circleCrop().into(binding.personImage)
                lifecycleScope.launch {
                    // The conversion runs in a coroutine, so the preview shows at once and
                    // avatarBase64 is set only when the conversion finishes.
                    avatarBase64 = FileManager(requireContext()).convertToBase64(uris[0])
                }
            }
        }
        binding.registerButton.setOnClickListener {
            // The order is last name, first name, gender, birthday, and the indexes used in the
            // request below depend on it.
            val fields = binding.run { listOf(lastName, firstName, sex, birthday) }.map { it.text.toString() }
            if (fields.any { it.isEmpty() }) {
                appUtilsComponent.toast().showToast("請完整填寫基本資料")
                return@setOnClickListener
            }
            authViewModel.updateProfile(
                UpdateDataAfterRegisterRequest(
                    avatar = avatarBase64,
                    birthday = fields[3].toRequestTimeString(),
                    firstName = fields[1],
                    gender = if (fields[2] == "男") "1" else "0",
                    lastName = fields[0]
                )
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        authViewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }
        authViewModel.updateProfileSuccess.observe(viewLifecycleOwner) {
            if (it) {
                // The signed-in user's stored profile takes what was saved before home reads it again.
                lifecycleScope.launch {
                    authViewModel.toRefreshToken()
                    navigationComponent.navigation().navigateUp()
                }
            } else {
                appUtilsComponent.toast().showToast("資料更新失敗")
            }
        }
    }
}
