/*
 * Loads the signed-in user's profile into a form and sends the whole form back in one update.
 * onCreateView wires the widgets and adapters, observes the profile LiveData and then requests the
 * data. When the data arrives, show fills the fields, the five image strings, certificateId and
 * the experience, language and division lists. The adapters' callbacks then edit the list items in
 * place. The phone and division screens reply through fragment results registered in onStart. save
 * reads the same fields, strings and lists, and after a successful update it refreshes the token,
 * tells home to reload and navigates up.
 */
package com.zenlevio.mednetcare.fragments.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.android_med_utils.dialog.DateBottomSheetDialog
import com.zenlevio.android_med_utils.managers.SpinnerManager
import com.zenlevio.android_med_utils.objects.FileManager
import com.zenlevio.android_med_utils.utils.containerToDataWithJson
import com.zenlevio.android_med_utils.utils.dataToJSON
import com.zenlevio.data.responses.DivisionResult
import com.zenlevio.data.responses.GetUserDataResult
import com.zenlevio.data.responses.LanguageResult
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.CareGiverVerifyDivisionRecyclerViewAdapter
import com.zenlevio.mednetcare.adapters.CarePersonWorkRecyclerViewAdapter
import com.zenlevio.mednetcare.adapters.LanguageChooseRecyclerViewAdapter
import com.zenlevio.mednetcare.data.WorkExperienceData
import com.zenlevio.mednetcare.databinding.FragmentNewNormalPersonProfileBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.MedCareProfileViewModel
import com.zenlevio.mednetcare.viewmodels.MedNetCareAuthViewModel
import kotlinx.coroutines.launch

/**
 * My profile: the basic data and avatar of every user, and for a caregiver also the ID card,
 * licence and passbook photos, experience, languages, divisions and bank account. It loads with
 * MedCareProfileViewModel.getUserData and saves everything with updateUserData.
 */
class NewNormalPersonProfileFragment : MedCareBaseFragment() {
    /**
     * Public lateinit, set in onCreateView, so a read before the view exists throws.
     * AccountJobsTest also reads the division list through it.
     */
    lateinit var binding: FragmentNewNormalPersonProfileBinding
    /**
     * Set in onStart rather than onCreateView, so it is still uninitialized, and throws on read,
     * until the fragment has started.
     */
    lateinit var fm: FileManager
    /**
     * Both view models are scoped to this fragment by viewModels(), so their state ends with it.
     */
    private val profileViewModel: MedCareProfileViewModel by viewModels()
    private val authViewModel: MedNetCareAuthViewModel by viewModels()
    /**
     * One sheet is reused for every tap. The isAdded check below keeps it from being shown while
     * it is already up.
     */
    private val datePickerDialog = DateBottomSheetDialog()
    /**
     * Starts with one empty row, so a user with no stored experience still sees a blank entry to
     * type into.
     */
    private var experienceList = mutableListOf(WorkExperienceData())
    private val experienceAdapter = CarePersonWorkRecyclerViewAdapter(experienceList)
    /**
     * The language adapter's callbacks edit these items in place, and save sends them exactly as
     * they are then.
     */
    private var languageList = mutableListOf<LanguageResult>()
    private val languageAdapter = LanguageChooseRecyclerViewAdapter(languageList)
    /**
     * Holds every division, chosen or not. The adapter gets only the chosen ones, but the picker
     * and save get this full list.
     */
    private var divisionList = listOf<DivisionResult>()
    private val divisionAdapter = CareGiverVerifyDivisionRecyclerViewAdapter(listOf())
    /**
     * Not shown in any field: kept from the load and sent back unchanged in save. It is empty
     * until data arrives.
     */
    private var certificateId = ""
    /**
     * Each image string holds what the server sent until an upload handler replaces it, and save
     * sends it as is. Only a non-empty string is loaded into its view.
     */
    var avatarBase64 = ""
    var frontBase64 = ""
    var backBase64 = ""
    var licenseBase64 = ""
    var passbookBase64 = ""

    /**
     * Runs on every new view, including after returning from the phone or division screen, so
     * getUserData at its end loads the profile again each time.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewNormalPersonProfileBinding.inflate(layoutInflater)
        // The caregiver sections are hidden for other users, yet save still reads their fields
        // either way.
        binding.caregiverViewContainer.isVisible = isCaregiver()
        binding.userImage.setOnClickListener { uploadImage(AvatarImageHandler(this)) }
        binding.idInfoInclude.idFrontImage.setOnClickListener { uploadImage(FrontIdImageHandler(this)) }
        binding.idInfoInclude.idBackImage.setOnClickListener { uploadImage(BackIdImageHandler(this)) }
        binding.uploadPhoto.setOnClickListener { uploadImage(LicenseImageHandler(this)) }
        binding.chooseAgain.setOnClickListener { uploadImage(LicenseImageAgainHandler(this)) }
        binding.bankUpload.setOnClickListener { uploadImage(PassbookImageHandler(this)) }
        binding.basicInfo.birthdayEdittext.setOnClickListener {
            // showNow on a dialog fragment that is already added throws, so a second tap while the
            // sheet is open does nothing.
            if (datePickerDialog.isAdded) return@setOnClickListener
            datePickerDialog.showNow(requireActivity().supportFragmentManager, "show date")
            datePickerDialog.dateListener = BirthdaySetter(this)
        }
        binding.basicInfo.genderEdittext.setOnClickListener {
            // Gender is kept as the text 男 or 女. show maps the server's "1" and "0" to that text,
            // and save maps it back.
            SpinnerManager(requireActivity().supportFragmentManager)
                .setCustomSpinner(binding.basicInfo.genderEdittext, "性別", "", listOf("男", "女"))
        }
        binding.editPhoneContainer.setOnClickListener {
            // The changePhone result listener registered in onStart writes the new number into
            // phoneText.
            navigationComponent.navigation().popToDestination(R.id.typePhoneNumberFragment, bundleOf("fromUpdate" to true), false)
        }
        binding.divisionInclude.edit.setOnClickListener {
            // The picker receives the full list as JSON, unchosen divisions included, and answers
            // through the division result handled in onStart.
            navigationComponent.navigation().popToDestination(
                R.id.addDivisionForVerifyFragment, bundleOf("divisionData" to dataToJSON(divisionList)), false
            )
        }
        binding.divisionInclude.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.divisionInclude.recyclerView.adapter = divisionAdapter
        binding.selfIntroEdittext.doAfterTextChanged { binding.textCount.text = "${it?.length ?: 0}" }
        binding.experienceRv.layoutManager = LinearLayoutManager(requireContext())
        // The lambda looks up experienceList on each keystroke, so it follows the new list that
        // show assigns.
        experienceAdapter.textWatcher = { text, position -> experienceList[position].experience = text }
        binding.experienceRv.adapter = experienceAdapter
        binding.addExperience.setOnClickListener { experienceAdapter.addData(WorkExperienceData()) }
        binding.languageRv.layoutManager = GridLayoutManager(requireContext(), 2)
        // Tapping toggles chooseType: "1" becomes "0", and any other value, empty included,
        // becomes "1". The whole grid is then redrawn.
        languageAdapter.itemClick = { position ->
            languageList[position].chooseType = if (languageList[position].chooseType == "1") "0" else "1"
            languageAdapter.notifyDataSetChanged()
        }
        // Typing in a row renames that language item, and save sends the new name in
        // caregiverLanguage.
        languageAdapter.otherText = { text, position -> languageList[position].name = text }
        binding.languageRv.adapter = languageAdapter
        binding.saveBtn.setOnClickListener { save() }
        // Both observers are bound to the view's lifecycle, so each new view gets its own pair.
        profileViewModel.progressCtrl.observe(viewLifecycleOwner) { startLoading(it) }
        profileViewModel.userProfileData.observe(viewLifecycleOwner) { show(it) }
        profileViewModel.getUserData()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        fm = FileManager(requireContext())
        // Setting a listener again for the same key replaces the earlier one, so repeated starts
        // leave one listener per key.
        setFragmentResultListener("changePhone") { _, bundle ->
            binding.phoneText.text = bundle.getString("updatePhone", "")
        }
        // A missing key reads as "" and, like an unparseable payload, falls back to an empty list,
        // which clears the divisions shown.
        setFragmentResultListener("division") { _, bundle ->
            updateDivisionList(bundle.getString("divisionData", "").containerToDataWithJson<List<DivisionResult>>() ?: listOf())
        }
    }

    /**
     * Overwrites every field it sets, so edits made before the load answers are replaced by the
     * stored values.
     */
    private fun show(data: GetUserDataResult) {
        binding.basicInfo.apply {
            lastnameEdittext.setText(data.lastName)
            firstnameEdittext.setText(data.firstName)
            // Keeps the part before T: "1990-03-07T00:00:00" shows as "1990-03-07", and a value
            // with no T is shown whole.
            birthdayEdittext.setText(data.birthday.substringBefore("T"))
            // Any gender other than "1" or "0" leaves the field empty, and save then refuses the
            // form until one is entered.
            genderEdittext.setText(when (data.gender) { "1" -> "男"; "0" -> "女"; else -> "" })
        }
        binding.emailText.text = data.email
        binding.phoneText.text = data.cellphone
        binding.realNameEdittext.setText(data.caregiverName)
        binding.highestEducationEdittext.setText(data.education)
        binding.totalExperienceYearText.setText(data.totalExperienceYear)
        binding.selfIntroEdittext.setText(data.selfIntroduction)
        binding.LineIdEdittext.setText(data.lineId)
        binding.licenseExpiredDate.setText(data.licenseExpiryDate)
        binding.bankCode.setText(data.bankCode)
        binding.bankAccount.setText(data.bankAccount)
        binding.idInfoInclude.idNum.setText(data.caregiverIdNumber)
        avatarBase64 = data.profileImage
        frontBase64 = data.caregiverIdCardFront
        backBase64 = data.caregiverIdCardBack
        licenseBase64 = data.licenseImage
        passbookBase64 = data.passbookImage
        certificateId = data.certificateId
        // The data loads again each time the view is made: divisions already loaded or picked since stay.
        updateDivisionList(divisionList.ifEmpty { data.caregiverDivision })
        // Only non-empty image strings reach Glide, so a missing image leaves that view as the
        // layout set it.
        listOf(
            data.profileImage to binding.userImage, data.caregiverIdCardFront to binding.idInfoInclude.idFrontImage,
            data.caregiverIdCardBack to binding.idInfoInclude.idBackImage, data.licenseImage to binding.imageview,
            data.passbookImage to binding.bankImageview
        ).filter { it.first.isNotEmpty() }.forEach { Glide.with(requireContext()).load(it.first).into(it.second) }
        if (data.experience.isNotEmpty()) {
            // One row per ";"-separated piece, so "A;B" gives two rows. With empty text, the blank
            // row built with the fragment stays.
            experienceList = data.experience.split(";").map { WorkExperienceData(it) }.toMutableList()
            experienceAdapter.updateList(experienceList)
        }
        // The server's languages replace the list, and the toggle and rename callbacks then act on
        // these items.
        languageList = data.caregiverLanguages.toMutableList()
        languageAdapter.updateList(languageList)
    }

    // The divisions with a chosen detail are listed; with none, the "not added" hint shows.
    private fun updateDivisionList(data: List<DivisionResult>) {
        divisionList = data
        // A division whose details have chooseStatus "0" and "1" is listed. One with only "0", or
        // with null details, is not.
        val chosen = data.filter { division -> division.divisionDetail.orEmpty().any { it.chooseStatus == "1" } }
        binding.divisionInclude.notAdd.isVisible = chosen.isEmpty()
        divisionAdapter.updateList(chosen)
    }

    /**
     * Only the four basic fields are checked before the request. Everything else may go out empty.
     */
    private fun save() {
        val basic = binding.basicInfo
        if (listOf(basic.lastnameEdittext, basic.firstnameEdittext, basic.birthdayEdittext, basic.genderEdittext)
                .any { it.text.isNullOrEmpty() }) {
            appUtilsComponent.toast().showToast("請完整填寫基本資料")
            return
        }
        // Blank experience rows are dropped and the rest joined with ";", the separator show
        // splits on. Gender is "1" only for 男 and "0" for anything else. The license image goes
        // out as both licenceImage and certificateImage, and divisionList includes unchosen
        // divisions.
        profileViewModel.updateUserData(
            totalExperienceYear = binding.totalExperienceYearText.text.toString(),
            education = binding.highestEducationEdittext.text.toString(),
            birthday = basic.birthdayEdittext.text.toString().toRequestTimeString(),
            email = binding.emailText.text.toString(),
            experience = experienceList.filter { it.experience.isNotEmpty() }.joinToString(";", transform = ExperienceSelector),
            licenceExpiredDate = binding.licenseExpiredDate.text.toString(),
            licenceImage = licenseBase64,
            gender = if (basic.genderEdittext.text.toString() == "男") "1" else "0",
            lastName = basic.lastnameEdittext.text.toString(),
            firstName = basic.firstnameEdittext.text.toString(),
            caregiverName = binding.realNameEdittext.text.toString(),
            selfIntro = binding.selfIntroEdittext.text.toString(),
            profileImage = avatarBase64,
            caregiverLanguage = languageList,
            phone = binding.phoneText.text.toString(),
            lineId = binding.LineIdEdittext.text.toString(),
            bankCode = binding.bankCode.text.toString(),
            bankAccount = binding.bankAccount.text.toString(),
            passbookImage = passbookBase64,
            careGiverId = binding.idInfoInclude.idNum.text.toString(),
            idFrontPhoto = frontBase64,
            idBackPhoto = backBase64,
            divisionList = divisionList,
            certificateImage = licenseBase64,
            certificateId = certificateId
        ).observe(viewLifecycleOwner) {
            // The signed-in user's stored profile takes what was saved before home reads it again.
            if (it == true) lifecycleScope.launch {
                authViewModel.toRefreshToken()
                // Home greets from its main page, which it asks for again on this result.
                setFragmentResult("refreshMainPage", bundleOf("refreshing" to true))
                // Runs in the same coroutine after toRefreshToken and setFragmentResult, so it
                // leaves only once both calls have returned.
                navigationComponent.navigation().navigateUp()
            }
            else appUtilsComponent.toast().showToast("資料更新失敗")
        }
    }
}
