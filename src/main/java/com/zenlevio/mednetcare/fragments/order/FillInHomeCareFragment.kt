/*
 * Builds the home-care requirement form, whose sections are purchaser, care needs, time spans,
 * notes and service location, and submits it as an order. rootView inflates the binding and wires
 * each section. The loaded service list is shared by the adapter click handler, setServiceInfo and
 * getRequest through serviceList and its chooseStatus flags. Time spans come from the base class's
 * adapter and interval map, and the cared-for person comes from a fragment result registered in
 * onStart. getRequest reads every section, checks required fields in a fixed order, then submits
 * and either navigates or shows a toast; purchaser details are restored from storage at setup and
 * saved after submission.
 */
package com.zenlevio.mednetcare.fragments.order

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.zenlevio.android_med_utils.adapters.ItemSwipeHelperCallback
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.android_med_utils.utils.dataToJSON
import com.zenlevio.data.requests.FillInOrderRequest
import com.zenlevio.data.requests.RequireTime
import com.zenlevio.data.requests.Service
import com.zenlevio.data.responses.GetAllOriginRequirementListDatetimeSpan
import com.zenlevio.data.responses.GetServiceItemDataResult
import com.zenlevio.mednetcare.MainActivity
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.CarePersonServiceRecyclerViewAdapter
import com.zenlevio.mednetcare.data.PurchaserInfo
import com.zenlevio.mednetcare.databinding.FragmentFillInHomeCareBinding
import com.zenlevio.mednetcare.models.NeedsPersonData

import timber.log.Timber

class FillInHomeCareFragment : FillInBaseFragment() {

    private lateinit var binding: FragmentFillInHomeCareBinding
    /**
     * Each flag mirrors one collapsible section toggled in setView; it starts false, so the first
     * tap on a header passes true to setVisibility.
     */
    private var purchaseVisibility = false
    private var needsVisibility = false
    private var timeVisibility = false
    private var otherVisibility = false
    private var locationVisibility = false
    /**
     * Empty until getServiceData loads it. The service adapter is built from this same list, so
     * adapter positions index straight into it.
     */
    private var serviceList = listOf<GetServiceItemDataResult>()
    /**
     * Passed to the service lookup and the base-class time helpers, and parsed with toInt for
     * fillInType, so it must stay a numeric string.
     */
    private val serviceType = "3"
    /**
     * Stays empty until a needsPersonInfo result arrives; getRequest refuses to submit while it is
     * empty.
     */
    private var patientId = ""

    /**
     * setSavePurchaserInfo fills the purchaser fields during setup, and getServiceData starts an
     * asynchronous load that attaches the service adapter later. trafficWay is hidden, which
     * matches the empty transportation that getRequest sends.
     */
    override fun rootView(): View {
        binding = FragmentFillInHomeCareBinding.inflate(layoutInflater)
        binding.nextStep.setOnClickListener { getRequest() }

        setLocation()
        setSavePurchaserInfo()
        setRecyclerView()
        setView()
        setCarePerson()
        getServiceData()
        binding.setOffInfoInclude.trafficWay.visibility = View.GONE

        return binding.root
    }

    /**
     * Called by the base class with an already computed price, which is inserted into the
     * total-price string resource.
     */
    override fun totalPrice(price: String) {
        binding.chooseTimeLayout.totalPriceText.text = getString(R.string.money_total_price_text, price)
    }

    /**
     * These overrides hand the base class the infection-disease views inside chooseTimeLayout, so
     * it can drive that section's hint, checkbox and price.
     */
    override fun infectionDiseaseHintText(): TextView = binding.chooseTimeLayout.diseaseText

    override fun serviceType(): String = serviceType

    override fun infectionDiseaseCheckBox(): CheckBox = binding.chooseTimeLayout.diseaseCheckbox

    override fun infectionDiseasePriceLayout(): FrameLayout = binding.chooseTimeLayout.infectionDiseaseLayout

    override fun infectionDiseasePriceText(): TextView = binding.chooseTimeLayout.infectionDiseasePriceText

    override fun onStart() {
        super.onStart()

        (requireActivity() as MainActivity).supportActionBar?.title = "居家照護需求填寫"

        // This runs on every start. The existing-location box is set opposite the other box, which
        // keeps its state when the screen comes back (the restored state of the shared checkbox id
        // does not), and the location summary is refreshed from the two boxes.
        binding.setOffInfoInclude.checkbox.isChecked = !binding.setOffInfoInclude.other.isChecked
        setLocationText(binding.setOffInfoInclude.checkbox, binding.setOffInfoInclude.other)
        // Registered on every start under the same key. A result with an empty or missing
        // patientData is ignored, so the earlier selection stays. The location summary is
        // recomputed because existLocation text has just changed.
        setFragmentResultListener("needsPersonInfo") { _, bundle ->
            val patientJsonData = bundle.getString("patientData", "")

            if (patientJsonData == "") return@setFragmentResultListener

            val data = Gson().fromJson(patientJsonData, NeedsPersonData::class.java)

            Timber.d("show person data $data")
            patientId = data.patientId
            binding.setOffInfoInclude.existLocation.text = data.address
            setLocationText(binding.setOffInfoInclude.checkbox, binding.setOffInfoInclude.other)
            binding.carePerson.text = data.name
        }
    }

    private fun setCarePerson() {
        binding.carePerson.setOnClickListener {
            // Returns to chooseNeedsPersonFragment with no arguments.
            navigationComponent.navigation().popToDestination(R.id.chooseNeedsPersonFragment, null, false)
        }
    }

    private fun setRecyclerView() {
        binding.chooseTimeLayout.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.chooseTimeLayout.recyclerView.apply {
            val chooseTimeAdapter = this@FillInHomeCareFragment.getAdapter()
            chooseTimeAdapter.setEditTimeClick {
                toEditItem(chooseTimeAdapter, it, serviceType)
            }
            // The swipe helper is attached to the same list, so swipe gestures are routed through
            // chooseTimeAdapter.
            val itemTouchHelper = ItemTouchHelper(ItemSwipeHelperCallback(chooseTimeAdapter))
            itemTouchHelper.attachToRecyclerView(binding.chooseTimeLayout.recyclerView)
            // Only spans already in the interval map trigger a removal and a requestRequireList
            // refresh. Deleting a row that never reached the map changes nothing here.
            chooseTimeAdapter.setDeleteClick {
                if (getTimeIntervalMap().containsKey(it)) {
                    getTimeIntervalMap().remove(it)
                    requestRequireList(serviceType)
                }
            }
            adapter = chooseTimeAdapter
        }

        // Only the layout manager is set here; this list gets its adapter once the services have
        // loaded.
        binding.careNeedsInclude.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * The two CheckedTextViews work as a pair. Each click handler toggles its own view and sets
     * the other one to the opposite state, so exactly one stays checked. For example, tapping
     * other while it is unchecked gives other=true and checkbox=false, and the summary then shows
     * the otherLocation text. Tapping a checked one unchecks it and checks its partner.
     */
    private fun setLocation() {
        binding.setOffInfoInclude.other.setOnClickListener {
            binding.setOffInfoInclude.other.toggle()
            binding.setOffInfoInclude.checkbox.isChecked = !binding.setOffInfoInclude.other.isChecked
            setLocationText(binding.setOffInfoInclude.checkbox, binding.setOffInfoInclude.other)
        }

        binding.setOffInfoInclude.checkbox.setOnClickListener {
            binding.setOffInfoInclude.checkbox.toggle()
            binding.setOffInfoInclude.other.isChecked = !binding.setOffInfoInclude.checkbox.isChecked
            setLocationText(binding.setOffInfoInclude.checkbox, binding.setOffInfoInclude.other)
        }
    }

    /**
     * Each header flips its own flag and passes it to the base-class setVisibility for the
     * matching included layout.
     */
    private fun setView() {
        binding.purchaseFatherContainer.setOnClickListener {
            purchaseVisibility = !purchaseVisibility
            setVisibility(binding.purchaserInfoInclude.root, purchaseVisibility)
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

        binding.setOffContainer.setOnClickListener {
            locationVisibility = !locationVisibility
            setVisibility(binding.setOffInfoInclude.root, locationVisibility)
        }

        binding.otherNoticeInclude.toCarePerson.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length against 200; for example, 15 typed characters
                    // display "15/200", and a null Editable counts as 0.
                    binding.otherNoticeInclude.textLength.text = "${s?.length ?: 0}/200"
                }
            }
        )

        binding.chooseTimeLayout.addTime.setOnClickListener {
            // Adds an empty span row. getRequest reads only the interval map, so the row is
            // submitted only after it has been entered there.
            getAdapter().addItem(GetAllOriginRequirementListDatetimeSpan())
        }

        binding.chooseTimeLayout.diseaseCheckbox.setOnCheckedChangeListener { _, _ ->
        }
    }

    private fun getServiceData() {
        // The result is applied only when it is non-empty. Otherwise serviceList stays empty and
        // the needs list has no adapter.
        launchLoading {
            getViewModel()
                .getServiceItemData("", serviceType)
                ?.let { response ->
                    if (!response.result.isNullOrEmpty()) {
                        serviceList = response.result!!
                        setServiceAdapter(serviceList)
                    }
                }
        }
    }

    private fun setServiceAdapter(data: List<GetServiceItemDataResult>) {
        if (data.isEmpty()) return

        binding.careNeedsInclude.recyclerView.apply {
            val adapter = CarePersonServiceRecyclerViewAdapter(data)
            // Writes "1" or "0" into serviceList at the clicked position, redraws that row and
            // rebuilds the summary. This relies on data being serviceList itself.
            adapter.setItemClick { position, isChecked ->
                serviceList[position].chooseStatus = if (isChecked) "1" else "0"
                adapter.notifyItemChanged(position)
                setServiceInfo()
            }
            this.adapter = adapter
        }
    }

    private fun setServiceInfo() {
        // Joins the names of the selected services with "、"; for example, if A and C are selected,
        // the summary reads "A、C". With no selection, the summary is empty.
        binding.careInfo.text = serviceList.filter { it.chooseStatus == "1" }.joinToString("、", transform = { it.name!! })
    }

    /**
     * The existing location wins if both boxes are checked. If neither is checked, the summary
     * shows the not-yet-chosen placeholder.
     */
    private fun setLocationText(existLocation: CheckedTextView, otherLocation: CheckedTextView) {
        when {
            existLocation.isChecked -> {
                binding.setOffLocation.text = binding.setOffInfoInclude.existLocation.text.toString()
            }
            otherLocation.isChecked -> {
                binding.setOffLocation.text = binding.setOffInfoInclude.otherLocation.text.toString()
            }
            else -> {
                binding.setOffLocation.text = "尚未選擇"
            }
        }
    }

    /**
     * Builds the complete request before any validation. It then shows a toast for the first
     * missing item, checked in this order: person, purchaser name, phone, ID number, address,
     * time, service. Only a request that passes every check is sent.
     */
    private fun getRequest() {
        val chooseServiceList = mutableListOf<Service>()
        serviceList.forEach {
            if (it.chooseStatus == "1") {
                val service = Service(it.id, it.name)
                chooseServiceList.add(service)
            }
        }

        Timber.d("FillInHomeCareFragment_getRequest: get list with ${getAdapter().timeList}")
        Timber.d("FillInHomeCareFragment_getRequest: interval time list ${getTimeIntervalMap()}")
        val chooseTimeList = mutableListOf<RequireTime>()
        // Creates one RequireTime per interval-map entry, in map iteration order, with both ends
        // converted through the base-class convertToNewApiTime.
        getTimeIntervalMap().forEach {
            chooseTimeList.add(
                RequireTime(
                    startTime = convertToNewApiTime(it.value.startTime),
                    endTime = convertToNewApiTime(it.value.endTime)
                )
            )
        }

        // When the existing box is unchecked, the other-location text is used, whatever the state
        // of the other box.
        val requireLocation = if (binding.setOffInfoInclude.checkbox.isChecked) {
            binding.setOffInfoInclude.existLocation.text.toString()
        } else {
            binding.setOffInfoInclude.otherLocation.text.toString()
        }

        val toCarePersonDescription = binding.otherNoticeInclude.toCarePerson.text.toString()
        val noticeChecker = binding.otherNoticeInclude.toDoctor.text.toString()
        val remarkChecker = binding.otherNoticeInclude.toDoctorWithProblem.text.toString()

        val name: String = binding.purchaserInfoInclude.name.text.toString()
        val phone: String = binding.purchaserInfoInclude.phone.text.toString()
        val id: String = binding.purchaserInfoInclude.idNum.text.toString()
        val address: String = binding.purchaserInfoInclude.address.text.toString()
        // No departure, hospital, transport or special services on a home-care requirement.
        val request = FillInOrderRequest(
            fillInType = serviceType.toInt(),
            caregiverID = getCareGiverId(),
            serviceAddress = requireLocation,
            departurePosition = "",
            hospital = null,
            messageToCaregiver = toCarePersonDescription,
            messageToDoctor = noticeChecker,
            patientDataId = patientId,
            problemToDoctor = remarkChecker,
            requireTimes = chooseTimeList,
            services = chooseServiceList,
            specialServices = listOf(),
            transportation = "",
            purchaser = name,
            purchaserPhone = phone,
            purchaserIdNumber = id,
            purchaserAddress = address,
            isInfectiousDisease = isDisease()
        )

        Timber.d("show request $request")
        if (patientId == "") {
            appUtilsComponent.toast().showToast("請選擇被照護者")
            return
        } else if (name.isEmpty()) {
            appUtilsComponent.toast().showToast("請輸入付費者姓名")
            return
        } else if (phone.isEmpty()) {
            appUtilsComponent.toast().showToast("請輸入聯絡電話")
            return
        } else if (id.isEmpty()) {
            appUtilsComponent.toast().showToast("請輸入身分證字號")
            return
        } else if (address.isEmpty()) {
            appUtilsComponent.toast().showToast("請輸入居住地址")
            return
        } else if (chooseTimeList.isEmpty()) {
            appUtilsComponent.toast().showToast("請選擇時間")
            return
        } else if (chooseServiceList.isEmpty()) {
            appUtilsComponent.toast().showToast("請選擇居家服務需求")
            return
        }

        launchLoading {

            // also calls savePurchaser once fillInOrder returns, whatever it returned, including
            // null, so the details are stored even when the order fails. successCode "1" navigates
            // with the new requireListId. "103" shows the server message. Any other code, or a
            // null response, shows the generic failure toast.
            getViewModel()
                .fillInOrder(request)
                .also { savePurchaser(name = name, phone = phone, id = id, address = address) }
                ?.let { response ->
                    if (response.successCode == "1") {
                        navigationComponent.navigation().apply {
                            popToDestination(
                                R.id.confirmReservationFragment,
                                bundleOf("requirementId" to response.result?.requireListId),
                                false
                            )
                        }
                    } else if (response.successCode == "103") {
                        appUtilsComponent.toast().showToast(response.message.toString())
                    } else {
                        appUtilsComponent.toast().showToast("建立需求單失敗，請稍後再試")
                    }
                } ?: run {
                appUtilsComponent.toast().showToast("建立需求單失敗，請稍後再試")
            }
        }
    }

    /**
     * Runs only when a "purchaserInfo" entry exists. The fields are then filled, left blank if the
     * JSON is empty or unparsable, and the store box is checked even when parsing failed.
     */
    private fun setSavePurchaserInfo() {
        appUtilsComponent.storage().dataLoad("purchaserInfo")?.let {
            val infoString = it as String
            Timber.d("json is $infoString")
            val savePurchaser: PurchaserInfo? = try {
                if (infoString.isEmpty()) {
                    Timber.w("JsonToData: the string is null ")
                    null
                } else {
                    val newData = Gson().fromJson(infoString, PurchaserInfo::class.java)
                    Timber.d("json newData is $newData")
                    newData
                }
            } catch (e: Exception) {
                Timber.e("Json newData is null $e ")
                null
            }

            binding.purchaserInfoInclude.apply {
                name.setText(savePurchaser?.name ?: "")
                phone.setText(savePurchaser?.phone ?: "")
                idNum.setText(savePurchaser?.id ?: "")
                address.setText(savePurchaser?.address ?: "")
            }
            binding.purchaserInfoInclude.storeCheckBox.isChecked = true
        }
    }

    /**
     * Saves only while the store box is checked. The JSON is written under the same key that
     * setSavePurchaserInfo reads, so the next visit starts prefilled.
     */
    private fun savePurchaser(name: String, phone: String, id: String, address: String) {
        if (binding.purchaserInfoInclude.storeCheckBox.isChecked) {
            PurchaserInfo(
                name,
                phone,
                id,
                address
            ).apply {
                appUtilsComponent.storage().dataSave("purchaserInfo", dataToJSON(this))
            }
        }
    }
}
