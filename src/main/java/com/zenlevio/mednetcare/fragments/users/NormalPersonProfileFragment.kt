/*
 * Shows and saves the user's own patient profile. The form holds basic info and contact fields,
 * plus a list of general-data entries in a RecyclerView. onCreate reads the patientId argument.
 * onCreateView registers the view-model observers, asks the view model for that patient and wires
 * the gender and birthday pickers, and onStart attaches the save handler. Profile data that
 * arrives fills the form and the shared adapter. On save the form is validated step by step, then
 * sent to insertPatientData when patientId is "0" or to updatePatientData otherwise. A returned
 * status of "1" navigates back, and any other status shows its message.
 */
package com.zenlevio.mednetcare.fragments.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.dialog.DateBottomSheetDialog
import com.zenlevio.android_med_utils.managers.SpinnerManager
import com.zenlevio.android_med_utils.utils.checkHasSpecialCharacter
import com.zenlevio.data.responses.GeneralData
import com.zenlevio.mednetcare.MainActivity
import com.zenlevio.mednetcare.adapters.GeneralDataRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentNormalPersonProfileBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.MedCareProfileViewModel
import timber.log.Timber

class NormalPersonProfileFragment : MedCareBaseFragment() {

    /**
     * Scoped to this fragment through viewModels(), so every observer and request below talks to
     * the same instance.
     */
    private val profileViewModel: MedCareProfileViewModel by viewModels()
    /**
     * Reassigned on every onCreateView, so it always points at the current view's layout.
     */
    lateinit var binding: FragmentNormalPersonProfileBinding
    /**
     * Built once per fragment instance with an empty list. setAdapter later swaps in the loaded
     * list, and the save handler sends whatever list the adapter holds at click time as
     * generalData.
     */
    private val adapter = GeneralDataRecyclerViewAdapter(
        listOf()
    )

    /**
     * A single dialog instance is reused for every tap, which is what lets the isAdded guard below
     * detect that it is already showing.
     */
    private var datePickerDialog = DateBottomSheetDialog()
    /**
     * "0" marks a profile that does not exist yet: the save handler inserts on "0" and updates on
     * any other id.
     */
    private var patientId: String = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The "0" default covers a missing key, and the elvis below covers a key that is
            // present but stored as null.
            val patientIdFromSafeArgs = it.getString("patientId", "0")

            patientId = patientIdFromSafeArgs ?: "0"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNormalPersonProfileBinding.inflate(layoutInflater)

        // The cast throws if this fragment is hosted by any activity other than MainActivity.
        val mainActivity = requireActivity() as MainActivity
        mainActivity.supportActionBar?.title = "我的檔案"
        // Observers are registered before the load request, so the handlers are in place when
        // getPatientData reports back.
        getObserve()
        // Loads the patient when the view is created, so returning from the background keeps
        // fields the user has edited but not saved.
        profileViewModel.getPatientData(patientId)
        setCustomEditText()
        return binding.root
    }

    private fun setCustomEditText() {

        binding.basicInfo.genderEdittext.setOnClickListener {
            // A new manager is created on each tap and writes the chosen label into the gender
            // field. The save handler maps the first option to "1".
            val spinnerManager = SpinnerManager(requireActivity().supportFragmentManager)
            spinnerManager.setCustomSpinner(
                binding.basicInfo.genderEdittext,
                "性別",
                "",
                listOf("男", "女")
            )
        }


        binding.basicInfo.birthdayEdittext.setOnClickListener {

            // Ignores a second tap while the dialog is still attached, which would otherwise try
            // to add the same fragment twice.
            if (datePickerDialog.isAdded) return@setOnClickListener
            datePickerDialog.showNow(
                requireActivity().supportFragmentManager,
                "show date"
            )
            // The listener is set again after every showNow, so only the latest one writes the
            // field. No zero padding is added: year 2024, month 3, day 5 gives "2024-3-5".
            datePickerDialog.dateListener = {
                val date = "${it.year}-${it.month}-${it.day}"
                binding.basicInfo.birthdayEdittext.setText(date)
            }

        }
    }


    override fun onStart() {
        super.onStart()


        // Attached in onStart, so it is set again each time the fragment starts.
        // setOnClickListener replaces the previous listener rather than adding another.
        setTheButtonDo()


    }


    private fun setTheButtonDo() {
        //上傳檔案


        binding.saveButton.setOnClickListener {

            Timber.d("upload list ${adapter.generalList}")

            var uploadGender = ""


            // Only the first spinner label maps to "1". Any other text, including an empty field,
            // becomes "0"; an empty gender is still rejected by the required check further down.
            val genderFromEdittext = binding.basicInfo.genderEdittext.text.toString()
            if (genderFromEdittext == "男") {
                uploadGender = "1"
            } else {
                uploadGender = "0"
            }

            // Required checks run in a fixed order and stop at the first empty field, so only one
            // toast appears per tap. Email, phone and telephone are not required.
            if (binding.basicInfo.lastnameEdittext.text.toString().isEmpty()) {
                appUtilsComponent.toast().showToast("請填寫姓氏")
                return@setOnClickListener

            }
            if (binding.basicInfo.firstnameEdittext.text.toString().isEmpty()) {
                appUtilsComponent.toast().showToast("請填寫名字")
                return@setOnClickListener

            }
            if (binding.basicInfo.birthdayEdittext.text.toString().isEmpty()) {
                appUtilsComponent.toast().showToast("請填寫生日")
                return@setOnClickListener

            }
            if (binding.basicInfo.genderEdittext.text.toString().isEmpty()) {
                appUtilsComponent.toast().showToast("請填寫性別")
                return@setOnClickListener

            }
            if (binding.basicInfo.heightEdittext.text.toString().isEmpty()) {
                appUtilsComponent.toast().showToast("請填寫身高")
                return@setOnClickListener

            }

            if (binding.basicInfo.weightEdittext.text.toString().isEmpty()) {
                appUtilsComponent.toast().showToast("請填寫體重")
                return@setOnClickListener

            }

            if (binding.localAddressEdittext.text.toString().isEmpty()) {
                appUtilsComponent.toast().showToast("請填寫地址")
                return@setOnClickListener

            }

            if (binding.emergencyContact.text.toString().isEmpty()) {
                appUtilsComponent.toast().showToast("請填寫緊急聯絡人")
                return@setOnClickListener

            }

            if (binding.emergencyContactPhone.text.toString().isEmpty()) {
                appUtilsComponent.toast().showToast("請填寫緊急聯絡人電話")
                return@setOnClickListener

            }


            // Special-character checks run only after every required field is filled, and they
            // cover just first name, last name, address and emergency contact.
            if (binding.basicInfo.firstnameEdittext.text.toString().checkHasSpecialCharacter()) {
                appUtilsComponent.toast().showToast("名字欄位請避免輸入特殊符號")
                return@setOnClickListener

            }

            if (binding.basicInfo.lastnameEdittext.text.toString().checkHasSpecialCharacter()) {
                appUtilsComponent.toast().showToast("姓氏欄位請避免輸入特殊符號")
                return@setOnClickListener

            }
            if (binding.localAddressEdittext.text.toString().checkHasSpecialCharacter()) {
                appUtilsComponent.toast().showToast("地址欄位請避免輸入特殊符號")
                return@setOnClickListener

            }
            if (binding.emergencyContact.text.toString().checkHasSpecialCharacter()) {
                appUtilsComponent.toast().showToast("緊急聯絡人欄位請避免輸入特殊符號")
                return@setOnClickListener

            }





            // A false result shows a toast naming the entry and stops the upload.
            val checkGeneralData = checkGeneralData(adapter.generalList)
            Timber.d("show check data $checkGeneralData")
            if (!checkGeneralData) {
                return@setOnClickListener
            }

            // The patientId from the arguments decides between creating and updating the record.
            when (patientId) {


                "0" -> {

                    // The birthday text is passed through toRequestTimeString before sending,
                    // whether it came from the picker or from loaded data.
                    profileViewModel.insertPatientData(
                        isMyself = "1",
                        address = binding.localAddressEdittext.text.toString(),
                        birthday = binding.basicInfo.birthdayEdittext.text.toString()
                            .toRequestTimeString(),
                        email = binding.emailEdittext.text.toString(),
                        emergencyContact = binding.emergencyContact.text.toString(),
                        emergencyContactPhone = binding.emergencyContactPhone.text.toString(),
                        gender = uploadGender,
                        lastName = binding.basicInfo.lastnameEdittext.text.toString(),
                        firstName = binding.basicInfo.firstnameEdittext.text.toString(),
                        height = binding.basicInfo.heightEdittext.text.toString(),
                        weight = binding.basicInfo.weightEdittext.text.toString(),
                        generalData = adapter.generalList,
                        phone = binding.phoneNumberText.text.toString(),
                        telPhone = binding.telephoneNumber.text.toString(),
                        patientId = patientId
                    )
                }

                else -> {
                    // Receives the same arguments as the insert call; only the view-model method
                    // differs.
                    profileViewModel.updatePatientData(
                        isMyself = "1",
                        address = binding.localAddressEdittext.text.toString(),
                        birthday = binding.basicInfo.birthdayEdittext.text.toString()
                            .toRequestTimeString(),
                        email = binding.emailEdittext.text.toString(),
                        emergencyContact = binding.emergencyContact.text.toString(),
                        emergencyContactPhone = binding.emergencyContactPhone.text.toString(),
                        gender = uploadGender,
                        lastName = binding.basicInfo.lastnameEdittext.text.toString(),
                        firstName = binding.basicInfo.firstnameEdittext.text.toString(),
                        height = binding.basicInfo.heightEdittext.text.toString(),
                        weight = binding.basicInfo.weightEdittext.text.toString(),
                        generalData = adapter.generalList,
                        phone = binding.phoneNumberText.text.toString(),
                        telPhone = binding.telephoneNumber.text.toString(),
                        patientId = patientId
                    )
                }
            }


        }
    }

    private fun getObserve() {
        // Forwards each progress value to the base fragment's loading indicator.
        profileViewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }

        // The emitted Pair carries a status first and a message second.
        profileViewModel.insertSelfProfileDataSuccess.observe(viewLifecycleOwner) {

            val status = it.first
            val message = it.second

            when (status) {
                "1" -> {
                    // Success leaves the screen instead of reloading the form.
                    findNavController().navigateUp()
                }
                "0" -> {
                    // A null message becomes an empty toast rather than being skipped.
                    appUtilsComponent.toast().showToast(message.orEmpty())
                }
                else -> {
                    appUtilsComponent.toast().showToast(message.orEmpty())
                }
            }


        }

        profileViewModel.selfProfileData.observe(viewLifecycleOwner) {
            // A null emission leaves the form as it is.
            if (it == null) return@observe


            binding.basicInfo.apply {

                // Inverse of the save mapping: "1" gives the first spinner label, "0" the second,
                // and any other value leaves gender blank so the required check catches it.
                var genderText = when (it.gender) {
                    "1" -> {
                        "男"
                    }
                    "0" -> {
                        "女"
                    }
                    else -> {
                        ""
                    }
                }

                lastnameEdittext.setText(it.lastName)
                firstnameEdittext.setText(it.firstName)
                // The birthday is shown exactly as received; on save this same text goes through
                // toRequestTimeString.
                birthdayEdittext.setText(it.birthday)
                genderEdittext.setText(genderText)
                heightEdittext.setText(it.height)
                weightEdittext.setText(it.weight)
            }
            binding.emailEdittext.setText(it.email)
            binding.emergencyContact.setText(it.emergencyContact)
            binding.emergencyContactPhone.setText(it.emergencyContactPhone)

            // An empty phone keeps whatever the phone field already holds instead of clearing it.
            if (it.phone.isNotEmpty()) {
                binding.phoneNumberText.setText(it.phone)
            }
            // Unlike phone, the telephone field is overwritten even with an empty value.
            binding.telephoneNumber.setText(it.telPhone)

            //建物門牌地址
            binding.localAddressEdittext.setText(it.address)

            val listData = it.generalData
            // Hands the general-data entries to the list, which ends up in the upload as well.
            setAdapter(listData)
        }

    }


    private fun setAdapter(
        data: List<GeneralData>?
    ) {
        // A null or empty list leaves the RecyclerView without a new adapter. The adapter keeps
        // its earlier list, empty on first load, and that list is what save sends.
        if (data.isNullOrEmpty()) {
            return
        }
        // The layout manager and adapter are attached again every time data arrives, tying them to
        // the current binding after a view recreation.
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.recyclerView.adapter = adapter
        // The list is assigned after the adapter is attached to the RecyclerView.
        adapter.generalList = data
    }


    /**
     * Returns true unless a selected "other" choice (chooseStatus "1", secondTitleID "999") holds
     * an otherTitle with special characters. In that case it shows a toast naming the entry and
     * returns false.
     */
    private fun checkGeneralData(list: List<GeneralData>): Boolean {

        // The first pass keeps only entries that have at least one selected "other" choice; if
        // none do, there is nothing to check.
        val checkSelectWithOther = list.filter { generalData ->
            generalData.secondBlockData.filter { it.chooseStatus == "1" && it.secondTitleID == "999" }
                .isNotEmpty()
        }

        Timber.d("show has other type data list $checkSelectWithOther")
        if (checkSelectWithOther.isEmpty()) {
            return true
        }


        //記下「其他」內容含有特殊符號的項目標題(最後一個)
        var errorStringTitle = ""
        // Each failing entry overwrites the title from the previous one. With failing entries A
        // then B, the toast names only B.
        for (generalData in checkSelectWithOther) {
            val otherWithSpecialCharacter = generalData.secondBlockData.firstOrNull {
                it.chooseStatus == "1" && it.secondTitleID == "999" && it.otherTitle.checkHasSpecialCharacter()
            }
            if (otherWithSpecialCharacter != null) {
                errorStringTitle = generalData.firstTitle
            }
        }



        // An empty title here means no selected "other" text contained special characters.
        if (errorStringTitle == "") {

            return true
        } else {
            appUtilsComponent.toast().showToast("${errorStringTitle}請避免使用特殊符號")
            return false
        }

    }
}
