/*
 * Runs the screen where a caregiver applicant fills in and sends a verification application. The
 * form covers personal details, work experience rows, languages, divisions and five images. On
 * creation it asks the view model for saved caregiver data and starts loading the default language
 * and division lists. Saved data overwrites whatever is shown, while the default loaders only fill
 * lists that are still empty, so saved choices win whichever load finishes first. The editable
 * state lives in this fragment's own fields, which the adapter callbacks change in place.
 * Divisions are edited on another destination and return through the "division" fragment result.
 * Pressing send checks the fields in a fixed order, builds an InsertCaregiverDataRequest and
 * reacts to the returned success code.
 */
package com.zenlevio.mednetcare.fragments.apply_to_caregiver

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.di.getNavigationComponent
import com.zenlevio.android_med_utils.dialog.DateBottomSheetDialog
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.android_med_utils.objects.FileManager
import com.zenlevio.android_med_utils.utils.containerToDataWithJson
import com.zenlevio.android_med_utils.utils.dataToJSON
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.data.normal.LoadImageData
import com.zenlevio.data.requests.InsertCaregiverDataRequest
import com.zenlevio.data.responses.DivisionResult
import com.zenlevio.data.responses.LanguageResult
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.CareGiverVerifyDivisionRecyclerViewAdapter
import com.zenlevio.mednetcare.adapters.CarePersonWorkRecyclerViewAdapter
import com.zenlevio.mednetcare.adapters.LanguageChooseRecyclerViewAdapter
import com.zenlevio.mednetcare.data.WorkExperienceData
import com.zenlevio.mednetcare.databinding.BeProviderSuccessDialogBinding
import com.zenlevio.mednetcare.databinding.FragmentVerifyCarePersonBinding
import com.zenlevio.mednetcare.fragments.base.KeepViewBaseFragment
import com.zenlevio.mednetcare.viewmodels.FilterViewModel
import com.zenlevio.mednetcare.viewmodels.VerifyCareGiverViewModel
import timber.log.Timber
import java.util.regex.Pattern

class VerifyCarePersonFragment : KeepViewBaseFragment() {

    /**
     * Set in rootView before any setup step runs, because each of those steps reads views through
     * it.
     */
    lateinit var binding: FragmentVerifyCarePersonBinding
    private var datePickerDialog = DateBottomSheetDialog()
    /**
     * Starts with one empty row so the form shows an input before any data arrives. The adapter
     * below is built on this same list object.
     */
    private var experienceList = mutableListOf(WorkExperienceData())
    /**
     * Holds the list it was built with. Whenever the field above is reassigned, updateList must be
     * called so the adapter and the textWatcher callback again refer to the same rows.
     */
    private val adapter = CarePersonWorkRecyclerViewAdapter(experienceList)
    /**
     * Starts empty. setLanguageAdapter uses that emptiness to tell whether saved languages have
     * already been applied.
     */
    private var languageList = mutableListOf<LanguageResult>()
    private val languageAdapter = LanguageChooseRecyclerViewAdapter(languageList)
    /**
     * These image strings hold either the stored value from saved data or a newly encoded picture.
     * The send check counts an empty string as "not uploaded".
     */
    var avatarBase64 = ""
    var bankBase64 = ""
    var licenseBase64 = ""
    /**
     * Filled only from the saved licenseImage and sent back unchanged as certificateImage.
     */
    private var oldLicense = ""
    var idFrontBase64 = ""
    var idBackBase64 = ""
    /**
     * Holds every division with its details, not only the chosen ones; it is what gets sent and
     * what the edit screen receives.
     */
    private var divisionList = listOf<DivisionResult>()
    /**
     * Only ever shows the chosen subset that updateDivisionList passes to it.
     */
    private val divisionAdapter = CareGiverVerifyDivisionRecyclerViewAdapter(listOf())
    /**
     * Assigned in onStart, so it must not be read before the fragment has started.
     */
    lateinit var fm: FileManager
    private val verifyViewModel by viewModels<VerifyCareGiverViewModel>()
    private val filterModel by viewModels<FilterViewModel>()

    /**
     * The order matters: the binding is inflated first, and dataObserve runs after the recycler
     * views are set up so incoming data lands in attached adapters.
     */
    override fun rootView(): View {
        binding = FragmentVerifyCarePersonBinding.inflate(layoutInflater)
        getCareGiverData()
        setExperienceView()
        getLanguageData()
        getDivisionData()
        setLanguageRecyclerView()
        setDivisionRecyclerView()
        setOnClickEvent()
        setSelfIntroduce()
        dataObserve()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        fm = FileManager(requireContext())
        // The result carries the full division list as JSON under the same "divisionData" key that
        // the edit button sends.
        setFragmentResultListener("division") { _, bundle ->
            val divisionData = bundle.getString("divisionData", "")
            // An empty string, whether missing or sent that way, clears the list. A JSON parse
            // that yields null also falls back to an empty list.
            if (divisionData == "")
                updateDivisionList(listOf())
            else {
                val newData = containerToDataWithJson<List<DivisionResult>>(divisionData)
                updateDivisionList(newData ?: listOf())
            }
        }
    }

    /**
     * Starts the fetch of saved data for the current customer; the result arrives through
     * careGiverData in dataObserve.
     */
    private fun getCareGiverData() {
        verifyViewModel.getCaregiverData(
            AboutUser.getCustomerId()
        )
    }

    private fun dataObserve() {
        verifyViewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }
        // Fills every form field and image slot from the saved record and seeds the fragment's
        // state from it. Missing text values become empty strings.
        verifyViewModel.careGiverData.observe(viewLifecycleOwner) {showData->
            Timber.d("show caregiver data $showData")
            ImageUtil.loadImages(
                requireContext(),
                listOf(
                    LoadImageData(
                        showData.certificateImage,
                        binding.licenseImageview
                    ),
                    LoadImageData(
                        showData.passbookImage,
                        binding.bankImageview
                    ),
                    LoadImageData(
                        showData.caregiverIdCardFront,
                        binding.idInfoInclude.idFrontImage
                    ),
                    LoadImageData(
                        showData.caregiverIdCardBack,
                        binding.idInfoInclude.idBackImage
                    )
                )
            )
            Glide.with(requireContext())
                .load(showData.profileImage)
                .circleCrop()
                .into(binding.personImage)
            // Copying the stored values means a user who changes no picture still passes the send
            // checks, and those values are sent back as they are.
            avatarBase64 = showData.profileImage ?: ""
            licenseBase64 = showData.certificateImage ?: ""
            bankBase64 = showData.passbookImage ?: ""
            idFrontBase64 = showData.caregiverIdCardFront ?: ""
            idBackBase64 = showData.caregiverIdCardBack ?: ""
            oldLicense = showData.licenseImage ?: ""
            binding.name.setText(showData.name ?: "")
            binding.idInfoInclude.idNum.setText(showData.caregiverIdNumber ?: "")
            binding.address.setText(showData.address ?: "")
            binding.school.setText(showData.education ?: "")
            binding.totalYear.setText(showData.totalExperienceYear ?: "")
            binding.introduceEditText.setText(showData.selfIntroduction ?: "")
            binding.lineId.setText(showData.lineId ?: "")
            binding.licenseDeadline.setText(showData.certificateId)
            binding.bankAccount.setText(showData.bankAccount ?: "")
            binding.bankCode.setText(showData.bankCode ?: "")
            binding.idInfoInclude.idNum.setText(showData.caregiverIdNumber ?: "")
            // Replaces the language list only when the saved record has languages, so the
            // selection state comes from the server values.
            if (!showData.caregiverLanguages.isNullOrEmpty()) {
                languageList = showData.caregiverLanguages!!.toMutableList()
                Timber.d("show api language list $languageList")
                languageAdapter.updateList(languageList)
            }
            // Saved experience is one string joined by ";". For example, "a;b" becomes two rows,
            // which is the reverse of the join in getRequest.
            if (!showData.experience.isNullOrEmpty()) {
                experienceList = showData.experience!!.split(";").map {
                    WorkExperienceData(it)
                }.toMutableList()
                adapter.updateList(experienceList)
            }
            // A non-empty saved list replaces any default division list, even one that has already
            // been loaded.
            if (!showData.caregiverDivision.isNullOrEmpty()) {
                updateDivisionList(showData.caregiverDivision!!)
            }
        }
    }

    private fun setOnClickEvent() {
        binding.personImage.setOnClickListener {
            // The handler shows the photo and keeps it encoded; nothing is sent until the send button
            // is pressed.
            uploadImage(PersonImageSelected(this))
        }
        binding.licenseImageview.setOnClickListener {
            uploadImage(LicenseImageSelected(this))
        }
        binding.bankImageview.setOnClickListener {
            uploadImage(BankImageSelected(this))
        }
        binding.idInfoInclude.idFrontImage.setOnClickListener {
            uploadImage(IdFrontImageSelected(this))
        }
        binding.idInfoInclude.idBackImage.setOnClickListener {
            uploadImage(IdBackPhotosHandler(this))
        }
        binding.sendButton.setOnClickListener {
            getRequest()
        }
        // Sends the whole current division list as JSON, so the edit screen starts from the
        // present selection.
        binding.divisionInclude.edit.setOnClickListener {
            getNavigationComponent().navigation().popToDestination(
                R.id.addDivisionForVerifyFragment,
                bundleOf(
                    "divisionData" to dataToJSON(divisionList)
                ),
                false
            )
        }
    }

    /**
     * Reads every field, then checks them in order. The first failing check shows its toast and
     * stops, so one tap shows at most one message.
     */
    private fun getRequest() {
        val name = binding.name.text.toString()
        val idNum = binding.idInfoInclude.idNum.text.toString()
        val address = binding.address.text.toString()
        val school = binding.school.text.toString()
        // Rows left blank are dropped. If every row is blank, the experience check fails.
        val workExperience =
            experienceList.filter { it.experience != "" }
        val totalYear = binding.totalYear.text.toString()
        // The chosen-language subset is used only for the "at least one" check. The request itself
        // carries the full languageList.
        val languages = languageList.filter {
            it.chooseType == "1"
        }
        val introduce = binding.introduceEditText.text.toString()
        val lineId = binding.lineId.text.toString()
        val bankCode = binding.bankCode.text.toString()
        val bankAccount = binding.bankAccount.text.toString()
        val licenseDeadline = binding.licenseDeadline.text.toString()
        // The ID number must match the whole pattern: one uppercase letter, then 1 or 2, then
        // eight digits, for example "B212345678".
        val pattern = Pattern.compile("[A-Z][1-2][0-9]{8}")
        if (!pattern.matcher(idNum).matches()) {
            getAppUtilsComponent()
                .toast()
                .showToast("請輸入正確的身分證字號")
            return
        }
        if (name.isEmpty()) {
            getAppUtilsComponent()
                .toast()
                .showToast("請輸入名字")
            return
        }
        if (idNum.isEmpty()) {
            getAppUtilsComponent()
                .toast()
                .showToast("請輸入身分證字號")
            return
        }
        if (address.isEmpty()) {
            getAppUtilsComponent()
                .toast()
                .showToast("請輸入地址")
            return
        }
        if (school.isEmpty()) {
            getAppUtilsComponent()
                .toast()
                .showToast("請輸入學歷")
            return
        }
        if (workExperience.isEmpty()) {
            getAppUtilsComponent()
                .toast()
                .showToast("請輸入經驗")
            return
        }
        if (totalYear.isEmpty()) {
            getAppUtilsComponent()
                .toast()
                .showToast("請輸入總經驗年數")
            return
        }
        if (languages.isEmpty()) {
            getAppUtilsComponent()
                .toast()
                .showToast("請選擇語言")
            return
        }
        if (introduce.isEmpty()) {
            getAppUtilsComponent()
                .toast()
                .showToast("請輸入自我介紹")
            return
        }
        if (bankCode.isEmpty()) {
            getAppUtilsComponent()
                .toast()
                .showToast("請輸入銀行代號")
            return
        }
        if (bankAccount.isEmpty()) {
            getAppUtilsComponent()
                .toast()
                .showToast("請輸入銀行賬號")
            return
        }
        if (licenseDeadline == "") {
            getAppUtilsComponent()
                .toast()
                .showToast("請填寫證照號碼")
            return
        }
        if (avatarBase64 == "") {
            getAppUtilsComponent()
                .toast()
                .showToast("請上傳大頭照")
            return
        }
        if (licenseBase64 == "") {
            getAppUtilsComponent()
                .toast()
                .showToast("請上傳證照")
            return
        }
        if (bankBase64 == "") {
            getAppUtilsComponent()
                .toast()
                .showToast("請上傳存摺照片")
            return
        }
        if (idFrontBase64 == "") {
            getAppUtilsComponent()
                .toast()
                .showToast("請上傳身分證正面照片")
            return
        }
        if (idBackBase64 == "") {
            getAppUtilsComponent()
                .toast()
                .showToast("請上傳身分證反面照片")
            return
        }
        if (!verifyDivisionList()) {
            getAppUtilsComponent()
                .toast()
                .showToast("請選擇科別")
            return
        }
        // Copy with placeholder texts instead of image data, only used for logging
        val redactedRequest = InsertCaregiverDataRequest(
            bankAccount = bankAccount,
            bankCode = bankCode,
            caregiverLanguages = languageList,
            education = school,
            experience = workExperience.joinToString(";") { it.experience },
            licenseExpiryDate = "2022-04-27T10:10:08.165Z",
            certificateImage = "licenseBase64",
            lineId = lineId,
            name = name,
            address = address,
            passbookImage = "bankBase64",
            profileImage = "avatarBase64",
            selfIntroduction = introduce,
            totalExperienceYear = totalYear,
            caregiverIdNumber = idNum,
            caregiverIdCardFront = "idFrontBase64",
            caregiverIdCardBack = "idBackBase64",
            caregiverDivision = divisionList,
            licenseImage = "licenseBase64",
            certificateId = licenseDeadline
        )
        Timber.d("show without base64 request $redactedRequest")
        // This is the request actually sent: it carries the image strings as they are and joins
        // the experience rows with ";".
        val request = InsertCaregiverDataRequest(
            bankAccount = bankAccount,
            bankCode = bankCode,
            caregiverLanguages = languageList,
            education = school,
            experience = workExperience.joinToString(";") { it.experience },
            licenseExpiryDate = "1900-01-01T10:10:08.165Z",
            certificateImage = oldLicense,
            lineId = lineId,
            name = name,
            address = address,
            passbookImage = bankBase64,
            profileImage = avatarBase64,
            selfIntroduction = introduce,
            totalExperienceYear = totalYear,
            caregiverIdNumber = idNum,
            caregiverIdCardFront = idFrontBase64,
            caregiverIdCardBack = idBackBase64,
            caregiverDivision = divisionList,
            licenseImage = licenseBase64,
            certificateId = licenseDeadline
        )
        // When the response is null, run is skipped and nothing is shown.
        launchLoading {
            getViewModel().insertCareGiverData(request)?.run {
                // "1" opens the success dialog. "3", "87" and "4" each show their own toast, and
                // any other code shows a general failure toast.
                when (successCode) {
                    "1" -> {
                        val dialogBinding = BeProviderSuccessDialogBinding.inflate(layoutInflater)
                        val dialog = MaterialAlertDialogBuilder(requireContext()).create()
                        dialogBinding.goBackButton.setOnClickListener {
                            dialog.dismiss()
                            findNavController().navigateUp()
                        }
                        dialog.setView(dialogBinding.root)
                        // The dialog cannot be cancelled, so the only way out is its button, which
                        // also navigates up from this screen.
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                    "3" -> getAppUtilsComponent()
                        .toast()
                        .showToast("已申請過，請等待審核")
                    "87" -> getAppUtilsComponent()
                        .toast()
                        .showToast("圖片格式錯誤")
                    "4" -> getAppUtilsComponent().toast().showToast("請先登入")
                    else -> {
                        getAppUtilsComponent()
                            .toast()
                            .showToast("申請失敗請稍後再試")
                    }
                }
            }
        }
    }

    /**
     * Returns true when at least one division has a detail whose chooseStatus is "1". Two
     * divisions with no chosen details give an empty list and therefore false.
     */
    private fun verifyDivisionList(): Boolean {
        val choose = divisionList.filter { division ->
            (division.divisionDetail?.filter {
                it.chooseStatus == "1"
            } ?: listOf()).isNotEmpty()
        }
        Timber.d("show choose list during verify $choose")
        return choose.isNotEmpty()
    }

    /**
     * Fills the language list only through setLanguageAdapter, which leaves saved languages in
     * place.
     */
    private fun getLanguageData() {
        launchLoading {
            getViewModel().getLanguageData()?.run {
                setLanguageAdapter(result)
            }
        }
    }

    private fun getDivisionData() {
        launchLoading {
            filterModel.getDivisionForVerify()?.run {
                // Applies the default list only when it is not empty and nothing has been set yet,
                // so saved or returned divisions are never replaced.
                if (result.isNullOrEmpty().not() && divisionList.isEmpty()) {
                    updateDivisionList(result!!)
                }
            }
        }
    }

    private fun setDivisionRecyclerView() {
        binding.divisionInclude.recyclerView.apply {
            layoutManager = verticalLinearLayoutManager
            adapter = divisionAdapter
        }
    }

    /**
     * Stores the full list for sending and editing, but passes only the chosen divisions to the
     * adapter.
     */
    private fun updateDivisionList(data: List<DivisionResult>) {
        divisionList = data
        val choose = divisionList.filter { division ->
            (division.divisionDetail?.filter {
                it.chooseStatus == "1"
            } ?: listOf()).isNotEmpty()
        }
        Timber.d("show choose list $choose")
        // The notAdd view is shown exactly when no division has a chosen detail.
        if (choose.isEmpty()) {
            binding.divisionInclude.notAdd.visibility = View.VISIBLE
        } else {
            binding.divisionInclude.notAdd.visibility = View.GONE
        }
        divisionAdapter.updateList(choose)
    }

    private fun setLanguageRecyclerView() {
        binding.languageRecyclerview.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            languageAdapter.apply {
                // Flips chooseType between "1" and "0"; any value other than "1" becomes "1". The
                // fragment field is read at click time, so it always refers to the current list.
                itemClick = { position ->
                    if (languageList[position].chooseType == "1") {
                        languageList[position].chooseType = "0"
                    } else {
                        languageList[position].chooseType = "1"
                    }
                    languageAdapter.notifyDataSetChanged()
                }
                // Writes the typed text into that language's name, so it is sent as part of
                // languageList.
                otherText = { text, position ->
                    languageList[position].name = text
                }
            }
            adapter = languageAdapter
        }
    }

    /**
     * Does nothing for a null or empty result, or when languages are already present, such as
     * those set earlier from saved data.
     */
    private fun setLanguageAdapter(result: List<LanguageResult>?) {
        if (result.isNullOrEmpty()) return
        if (languageList.isNotEmpty()) return
        languageList = result.toMutableList()
        languageAdapter.updateList(languageList)
    }

    /**
     * The text callback writes into experienceList by position, so rows typed by the user go
     * straight into the fragment's state.
     */
    private fun setExperienceView() {
        binding.experienceRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            this@VerifyCarePersonFragment.adapter.apply {
                textWatcher = { text, position ->
                    experienceList[position].experience = text
                    Timber.d("show now experience list $experienceList")
                }
            }
            adapter = this@VerifyCarePersonFragment.adapter
        }
        // Appends a blank row. Blank rows are skipped when sending, so adding extra rows is
        // harmless.
        binding.addExperience.setOnClickListener {
            experienceList.add(
                WorkExperienceData()
            )
            adapter.notifyDataSetChanged()
        }
    }

    private fun setSelfIntroduce() {
        binding.introduceEditText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against a limit of 200. For example, 37 characters show
                // "37/200".
                binding.introduceLength.text = "${s?.length}/200"
            }
        })
    }



    /**
     * Returns the text before the first "T"; for example, "abcTdef" gives "abc". A null or empty
     * input gives "".
     */
    private fun apiDateToText(apiDate: String?): String {
        if (apiDate.isNullOrEmpty()) return ""
        val index = apiDate.indexOf("T")
        return apiDate.substring(0, index)
    }

}
