/*
 * Drives a hospital-care order form from start to submission. The user picks a patient, enters
 * purchaser details, picks a hospital and department, adds time intervals, ticks service items and
 * writes notes. On submit, the fragment checks the required fields and sends a FillInOrderRequest
 * through viewModel.fillInOrder, then opens the confirmation screen. Several pieces of state are
 * shared between steps: patientId, hospitalInfo and serviceList. The first two are refreshed by
 * fragment-result listeners registered in onStart, and the intervals come from getTimeIntervalMap.
 * Purchaser fields are pre-filled from storage under "purchaserInfo" and written back after a
 * submit when the store checkbox is ticked.
 */
package com.zenlevio.mednetcare.fragments.order

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zenlevio.android_med_utils.adapters.ItemSwipeHelperCallback
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.android_med_utils.utils.dataToJSON
import com.zenlevio.data.requests.FillInOrderRequest
import com.zenlevio.data.requests.Hospital
import com.zenlevio.data.requests.RequireTime
import com.zenlevio.data.requests.Service
import com.zenlevio.data.requests.SpecialService
import com.zenlevio.data.responses.GetAllOriginRequirementListDatetimeSpan
import com.zenlevio.data.responses.GetServiceItemDataResult
import com.zenlevio.mednetcare.MainActivity
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.CarePersonServiceRecyclerViewAdapter
import com.zenlevio.mednetcare.data.HospitalInfo
import com.zenlevio.mednetcare.data.PurchaserInfo
import com.zenlevio.mednetcare.databinding.FragmentFillInCareNeedBinding
import com.zenlevio.mednetcare.models.NeedsPersonData
import timber.log.Timber

/**
 * Gives its base class the views it needs (price text, infection-disease checkbox and layouts)
 * through overrides, and fixes the service type to "2".
 */
class FillInCareNeedFragment : FillInBaseFragment() {
    private lateinit var binding: FragmentFillInCareNeedBinding
    /**
     * Each of these five flags tracks whether one collapsible section is shown; all start hidden,
     * and each header click flips its own flag.
     */
    private var needsVisibility = false
    private var otherVisibility = false
    private var placeVisibility = false
    private var purchaseVisibility = false
    private var timeVisibility = false
    /**
     * Filled once by getServiceData; an item whose chooseStatus is "1" counts as selected in both
     * the summary text and the submitted request.
     */
    private var serviceList = listOf<GetServiceItemDataResult>()
    /**
     * An empty value means no patient has been chosen yet, and getRequest stops with a toast in
     * that case.
     */
    private var patientId = ""
    /**
     * Passed as a string to the service-item and requirement calls, and sent as fillInType after
     * toInt, which gives 2.
     */
    private val serviceType = "2"
    private var hospitalInfo = HospitalInfo()

    override fun rootView(): View {
        // The other setup methods read binding, so it has to be inflated before they run.
        binding = FragmentFillInCareNeedBinding.inflate(layoutInflater)
        binding.nextStep.setOnClickListener {
            getRequest()
        }
        binding.hospitalInfoInclude.hospitalName.setOnClickListener {
            // Tells the hospital picker whether a hospital was already chosen, based only on
            // whether the current name is non-empty.
            val isFilledIn = if (hospitalInfo.hospitalName == "") false else true
            navigationComponent.navigation().popToDestination(R.id.selectHospitalFragment, bundleOf("hasSelected" to isFilledIn), false)
        }

        setSavePurchaserInfo()
        setRecyclerView()
        setView()
        setCarePerson()
        // Loads asynchronously inside launchLoading, so the service list may appear after the view
        // is returned.
        getServiceData()
        binding.otherNoticeInclude.otherTitle.text = "例如：傷口照護或鼻胃管等特殊服務(醫院如需照顧人員資料，請在此說明)\n"

        return binding.root
    }

    override fun totalPrice(price: String) {
        binding.chooseTimeLayout.totalPriceText.text = getString(R.string.money_total_price_text, price)
    }

    override fun serviceType(): String {
        return serviceType
    }

    override fun infectionDiseaseCheckBox(): CheckBox {
        return binding.chooseTimeLayout.diseaseCheckbox
    }

    override fun infectionDiseaseHintText(): TextView {
        return binding.chooseTimeLayout.diseaseText
    }

    override fun infectionDiseasePriceLayout(): FrameLayout {
        return binding.chooseTimeLayout.infectionDiseaseLayout
    }

    override fun infectionDiseasePriceText(): TextView {
        return binding.chooseTimeLayout.infectionDiseasePriceText
    }

    override fun onStart() {
        super.onStart()
        val actionBar = (requireActivity() as MainActivity).supportActionBar
        actionBar?.title = "住院照護需求填寫"

        // The received JSON replaces hospitalInfo as a whole, then fills the name field and
        // rebuilds the combined hospital summary.
        setFragmentResultListener("hospitalData") { requestKey, bundle ->
            val result = bundle.getString("hospitalJson", "")
            val data = Gson().fromJson(result, HospitalInfo::class.java)
            Timber.d("show hospital data $data")
            hospitalInfo = data
            binding.hospitalInfoInclude.hospitalName.setText(hospitalInfo.hospitalName)

            setHospitalInfo()
        }
        setFragmentResultListener("needsPersonInfo") { requestKey, bundle ->
            val result = bundle.getString("patientData", "")

            // A blank result keeps the previously chosen patient unchanged.
            if (result == "") return@setFragmentResultListener

            val data = Gson().fromJson(result, NeedsPersonData::class.java)
            Timber.d("show person data $data")
            patientId = data.patientId
            binding.carePerson.setText(data.name)
        }

        // Hands the department field to the base listener so that typing in it rebuilds the
        // summary line through setHospitalInfo.
        val unUseViews = arrayOf(binding.hospitalInfoInclude.divsion)
        setHospitalInfoTextChangeListener(unUseViews) {
            setHospitalInfo()
        }
    }

    private fun setCarePerson() {
        binding.carePerson.setOnClickListener {
            navigationComponent.navigation().popToDestination(R.id.chooseNeedsPersonFragment, null, false)
        }
    }

    private fun setHospitalInfo() {
        var location = hospitalInfo.hospitalName
        // Appends the department only when one is typed: name X with department Y shows "X - Y",
        // while an empty department shows just "X".
        if (binding.hospitalInfoInclude.divsion.text.isNotEmpty()) location += " - ${binding.hospitalInfoInclude.divsion.text}"
        binding.hospitalInfo.text = location
    }

    private fun setRecyclerView() {
        binding.chooseTimeLayout.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        var adapter = getAdapter()
        adapter.setEditTimeClick { pos ->
            toEditItem(adapter, pos, serviceType)
        }
        val callback = ItemSwipeHelperCallback(adapter)
        ItemTouchHelper(callback).apply {
            attachToRecyclerView(binding.chooseTimeLayout.recyclerView)
        }
        adapter.setDeleteClick { pos ->
            Timber.d("FillInCareNeedFragment_setRecyclerView: get pos is $pos")
            // Delete only affects intervals stored under that adapter position; when one is
            // removed, requestRequireList(serviceType) is called again.
            if (getTimeIntervalMap().containsKey(pos)) {
                getTimeIntervalMap().remove(pos)
                requestRequireList(serviceType)
            }
        }

        binding.chooseTimeLayout.recyclerView.adapter = adapter
        // The service list gets only its layout manager here; its adapter is attached later, once
        // the service data arrive.
        binding.careNeedsInclude.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setView() {
        binding.purchaseFatherContainer.setOnClickListener {
            purchaseVisibility = !purchaseVisibility
            setVisibility(binding.purchaserInfoInclude.root, purchaseVisibility)
        }
        binding.hospitalContainer.setOnClickListener {
            placeVisibility = !placeVisibility
            setVisibility(binding.hospitalInfoInclude.root, placeVisibility)
        }
        binding.careNeedContainer.setOnClickListener {
            needsVisibility = !needsVisibility
            setVisibility(binding.careNeedsInclude.root, needsVisibility)
        }
        binding.timeContainer.setOnClickListener {
            timeVisibility = !timeVisibility
            setVisibility(binding.chooseTimeLayout.root, timeVisibility)
        }
        binding.otherItemContainer.setOnClickListener {
            otherVisibility = !otherVisibility
            setVisibility(binding.otherNoticeInclude.root, otherVisibility)
        }

        // Shows the note length as "n/200"; a null Editable counts as 0.
        binding.otherNoticeInclude.toCarePerson.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                var length = 0
                if (s != null) {
                    length = s.length
                }
                binding.otherNoticeInclude.textLength.text = "$length/200"
            }
        })

        binding.chooseTimeLayout.addTime.setOnClickListener {
            // Appends a blank span row to the shared adapter; its times are filled in later
            // through the edit click.
            getAdapter().addItem(GetAllOriginRequirementListDatetimeSpan())
        }
    }

    private fun getServiceData() {
        launchLoading {
            val result = viewModel.getServiceItemData("", serviceType)
            // A null response, or a null or empty result list, leaves serviceList empty and
            // attaches no adapter, so nothing can be selected; the check also makes the !! below
            // hold.
            if (result?.result.isNullOrEmpty()) return@launchLoading
            serviceList = result!!.result!!

            setServiceAdapter(serviceList)
        }
    }

    private fun setServiceAdapter(data: List<GetServiceItemDataResult>) {
        if (data.isEmpty()) return

        val adapter = CarePersonServiceRecyclerViewAdapter(data)
        adapter.setItemClick { pos, isChoose ->
            serviceList[pos].chooseStatus = if (isChoose) "1" else "0"

            adapter.notifyItemChanged(pos)
            setServiceInfo()
        }
        binding.careNeedsInclude.recyclerView.adapter = adapter
    }

    private fun setServiceInfo() {
        // Joins the names of the selected items with "、", so picking items named A and B shows
        // "A、B"; a selected item with a null name would throw here.
        val showWord = serviceList.filter { it.chooseStatus == "1" }.joinToString("、") { it.name!! }

        binding.careInfo.text = showWord
    }

    private fun getRequest() {
        // Builds the whole request first and validates afterwards, so the debug log below shows
        // the request even when a check fails.
        val services = mutableListOf<Service>()
        serviceList.forEach {
            if (it.chooseStatus == "1") services.add(Service(id = it.id, name = it.name))
        }
        val requireTime = mutableListOf<RequireTime>()
        // Each stored interval becomes one RequireTime, with both ends converted by
        // convertToNewApiTime.
        getTimeIntervalMap().forEach {
            val endTime = convertToNewApiTime(it.value.endTime)
            val startTime = convertToNewApiTime(it.value.startTime)
            requireTime.add(RequireTime(endTime = endTime, startTime = startTime))
        }
        val hospital = hospitalInfo.run {
            val smallDivision = binding.hospitalInfoInclude.divsion.text.toString()
            // The department text is read from the field at submit time rather than from
            // hospitalInfo; the three empty strings are fixed positional values.
            Hospital(this.cityGuid, this.hospitalGuid, this.hospitalName, this.townGuid, "", "", "", smallDivision)
        }
        val additionalContent = binding.otherNoticeInclude.toCarePerson.text.toString()
        val medicalHistory = binding.otherNoticeInclude.toDoctor.text.toString()
        val medicalProblem = binding.otherNoticeInclude.toDoctorWithProblem.text.toString()
        val name = binding.purchaserInfoInclude.name.text.toString()
        val phoneNumber = binding.purchaserInfoInclude.phone.text.toString()
        val id = binding.purchaserInfoInclude.idNum.text.toString()
        val address = binding.purchaserInfoInclude.address.text.toString()
        val serviceItemType = serviceType.toInt()
        val careGiverId = getCareGiverId()
        // No special services are sent from this form; the list is always empty.
        val specialRequest = listOf<SpecialService>()

        val request = FillInOrderRequest(
            fillInType = serviceItemType,
            caregiverID = careGiverId,
            serviceAddress = "",
            departurePosition = "",
            hospital = hospital,
            messageToCaregiver = additionalContent,
            messageToDoctor = medicalHistory,
            patientDataId = patientId,
            problemToDoctor = medicalProblem,
            requireTimes = requireTime,
            services = services,
            specialServices = specialRequest,
            transportation = "",
            purchaser = name,
            purchaserPhone = phoneNumber,
            purchaserIdNumber = id,
            purchaserAddress = address,
            isInfectiousDisease = isDisease()
        )

        Timber.d("show request $request")

        // The checks run in this fixed order: patient, purchaser name, phone, ID, address,
        // hospital, times, services. The first failure shows its toast and stops the submit.
        if (patientId == "") {
            appUtilsComponent.toast().showToast("請選擇被照護者")
            return
        }

        if (name == "") {
            appUtilsComponent.toast().showToast("請輸入付費者姓名")
            return
        }

        if (phoneNumber == "") {
            appUtilsComponent.toast().showToast("請輸入聯絡電話")
            return
        }

        if (id == "") {
            appUtilsComponent.toast().showToast("請輸入身分證字號")
            return
        }

        if (address == "") {
            appUtilsComponent.toast().showToast("請輸入居住地址")
            return
        }

        if (hospital.hospitalName == "") {
            appUtilsComponent.toast().showToast("請選擇醫院")
            return
        }

        if (requireTime.isEmpty()) {
            appUtilsComponent.toast().showToast("請選擇時間")
            return
        }

        if (services.isEmpty()) {
            appUtilsComponent.toast().showToast("請選擇服務")
            return
        }

        launchLoading {
            val result = viewModel.fillInOrder(request)
            // Runs after every response, including failures and a null result, so purchaser
            // details are stored even when the order is not created.
            savePurchaser(name, phoneNumber, id, address)

            // successCode "1" navigates with the returned requireListId, "103" shows the server's
            // message, and anything else, including a null result, shows the generic failure
            // toast.
            if (result?.successCode == "1") {
                val requirementId = result.result?.requireListId
                navigationComponent.navigation().popToDestination(R.id.confirmReservationFragment, bundleOf("requirementId" to requirementId), false)
            }else if(result?.successCode =="103"){
                appUtilsComponent.toast().showToast(result.message.toString())
            }else {
                appUtilsComponent.toast().showToast("建立需求單失敗，請稍後再試")
            }
        }
    }

    private fun setSavePurchaserInfo() {
        // Runs only when a stored entry exists; the value is cast to String, and a non-string
        // value would throw here.
        appUtilsComponent.storage().dataLoad("purchaserInfo")?.let { data ->
            val string = data as String
            Timber.d("json is $string")
            // An empty or unparsable JSON string yields null, which clears all four purchaser
            // fields to "".
            val newData: PurchaserInfo? = if (string.isEmpty()) {
                Timber.w("JsonToData: the string is null ")
                null
            } else {
                try {
                    Gson().fromJson(string, PurchaserInfo::class.java).also { Timber.d("json newData is $it") }
                } catch (e: Exception) {
                    Timber.e("Json newData is null $e ")
                    null
                }
            }

            binding.purchaserInfoInclude.run {
                this.name.setText(newData?.name ?: "")
                this.phone.setText(newData?.phone ?: "")
                this.idNum.setText(newData?.id ?: "")
                this.address.setText(newData?.address ?: "")
            }

            // The checkbox is ticked whenever a stored entry exists, even if it could not be
            // parsed.
            binding.purchaserInfoInclude.storeCheckBox.isChecked = true
        }
    }

    private fun savePurchaser(name: String, phoneNumber: String, id: String, address: String) {
        // Stores only while the checkbox is ticked; unticking it does not remove details saved
        // earlier.
        val isStore = binding.purchaserInfoInclude.storeCheckBox.isChecked
        if (isStore) {
            val info = PurchaserInfo(name = name, phone = phoneNumber, id = id, address = address)
            appUtilsComponent.storage().dataSave("purchaserInfo", dataToJSON(info))
        }
    }
}
