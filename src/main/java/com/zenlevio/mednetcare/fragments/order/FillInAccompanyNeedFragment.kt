/*
 * Collects an accompaniment order (payer, hospital and division, pickup location, transport mode,
 * time slots and notes), checks it, and submits it through the view model. On success it moves to
 * the confirmation screen with the returned requirement id. The base class owns the time-interval
 * map, the time adapter and the infection-disease pricing; this class hands it the matching views
 * through the overridden accessors. rootView builds the view and wires the click handlers. onStart
 * registers the result listeners that bring back hospital and patient JSON from the selection
 * screens. The fields below hold the state that getRequest reads when it builds the request.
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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zenlevio.android_med_utils.adapters.ItemSwipeHelperCallback
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.di.getNavigationComponent
import com.zenlevio.android_med_utils.utils.dataToJSON
import com.zenlevio.data.requests.FillInOrderRequest
import com.zenlevio.data.requests.Hospital
import com.zenlevio.data.requests.RequireTime
import com.zenlevio.data.responses.GetAllOriginRequirementListDatetimeSpan
import com.zenlevio.data.responses.TransportDataResult
import com.zenlevio.mednetcare.MainActivity
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.CarePersonTransportRecyclerViewAdapter
import com.zenlevio.mednetcare.data.HospitalInfo
import com.zenlevio.mednetcare.data.PurchaserInfo
import com.zenlevio.mednetcare.databinding.FragmentFillInAccompanyNeedBinding
import com.zenlevio.mednetcare.models.NeedsPersonData
import timber.log.Timber

class FillInAccompanyNeedFragment : FillInBaseFragment() {
    private lateinit var binding: FragmentFillInAccompanyNeedBinding
    /**
     * Each flag records whether its collapsible section is shown. All start false, and the
     * container click handlers in setView flip them before calling setVisibility.
     */
    private var purchaseVisibility = false
    private var hospitalVisibility = false
    private var setOffVisibility = false
    private var timeVisibility = false
    private var otherVisibility = false
    /**
     * Holds the server's transport options minus id "999". The isChoose flag on each item is the
     * selection state: item clicks change it in place, and getRequest reads it.
     */
    private var transferList: List<TransportDataResult> = listOf()
    /**
     * Replaced as a whole when a hospitalData result arrives. getRequest rejects the form while
     * its hospitalName is an empty string.
     */
    private var hospitalInfo = HospitalInfo()
    /**
     * Stays empty until a needsPersonInfo result arrives, and getRequest blocks submission while
     * it is empty.
     */
    private var patientId = ""
    /**
     * Returned by serviceType() and passed to toEditItem and requestRequireList, so every
     * base-class request uses the same value.
     */
    private val serviceType = "1"


    override fun totalPrice(price: String) {
        binding.chooseTimeLayout.totalPriceText.text = this.getString(R.string.money_total_price_text,price)
    }

    /**
     * These accessors point the base class's infection-disease logic at views inside the included
     * time layout.
     */
    override fun infectionDiseaseHintText(): TextView = binding.chooseTimeLayout.diseaseText

    override fun serviceType(): String = serviceType

    override fun infectionDiseaseCheckBox(): CheckBox = binding.chooseTimeLayout.diseaseCheckbox

    override fun infectionDiseasePriceLayout(): FrameLayout = binding.chooseTimeLayout.infectionDiseaseLayout

    override fun infectionDiseasePriceText(): TextView = binding.chooseTimeLayout.infectionDiseasePriceText

    /**
     * setSavePurchaserInfo writes into the binding, so it must run after inflation.
     * setRecyclerView gives the transport grid its layout manager before getTransportWay attaches
     * an adapter.
     */
    override fun rootView(): View {
        // The binding is rebuilt on every call, and every later use of the lateinit field depends
        // on this assignment.
        binding = FragmentFillInAccompanyNeedBinding.inflate(layoutInflater)
        setSavePurchaserInfo()
        binding.nextStep.setOnClickListener {
            getRequest()
        }

        // Goes back to the hospital selection screen, which reports its choice under the
        // "hospitalData" key that onStart listens for.
        binding.hospitalInfoInclude.hospitalName.setOnClickListener {
            getNavigationComponent().navigation().popToDestination(
                R.id.selectHospitalFragment,
                null,
                false
            )

        }

        setView()
        setLocation()
        setCarePerson()
        setRecyclerView()
        getTransportWay()
        binding.otherNoticeInclude.otherTitle.text ="例如：傷口注意或需攙扶走路等\n"
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as MainActivity).supportActionBar?.title = "陪診需求填寫"
        // Called on every onStart: the existing-location box is set opposite the other box, which
        // keeps its state when the screen comes back (the restored state of the shared checkbox id
        // does not).
        binding.setOffInfoInclude.checkbox.isChecked = !binding.setOffInfoInclude.other.isChecked
        // Registered on every start. Registering the same key again replaces the earlier listener,
        // so callbacks are not stacked.
        setFragmentResultListener("hospitalData") { requestKey, bundle ->
            val data = bundle.getString("hospitalJson", "")
            // Unlike the patient listener below, nothing checks for an empty string here, so the
            // bundle is expected to hold hospital JSON.
            val hospitalData: HospitalInfo = Gson().fromJson(data, HospitalInfo::class.java)
            Timber.d("show hospital data $hospitalData")
            hospitalInfo = hospitalData
            binding.hospitalInfoInclude.hospitalName.setText(hospitalInfo.hospitalName)
            // Called after hospitalInfo is replaced so that the summary line shows the new name.
            setHospitalInfo()
        }


        setFragmentResultListener("needsPersonInfo") { requestKey, bundle ->
            val data = bundle.getString("patientData", "")
            // An empty result is ignored, which keeps the patient chosen earlier.
            if (data == "") return@setFragmentResultListener
            val patientData: NeedsPersonData = Gson().fromJson(data, NeedsPersonData::class.java)
            Timber.d("show person data $patientData")
            patientId = patientData.patientId
            // This changes the existing-location text but not the setOffLocation summary, which
            // only refreshes when one of the location boxes is clicked.
            binding.setOffInfoInclude.existLocation.text = patientData.address
            binding.carePerson.text = patientData.name
        }

        // Any edit to the division field rebuilds the hospital summary line.
        setHospitalInfoTextChangeListener(arrayOf(binding.hospitalInfoInclude.divsion)){
            setHospitalInfo()
        }
    }

    /**
     * The two CheckedTextViews behave as a radio pair. Each click toggles the tapped view and sets
     * the other to the opposite state, so exactly one stays checked. The explicit toggle is needed
     * because a CheckedTextView does not change state on click by itself.
     */
    private fun setLocation() {
        binding.setOffInfoInclude.other.setOnClickListener {
            binding.setOffInfoInclude.other.toggle()
            binding.setOffInfoInclude.checkbox.isChecked =
                !binding.setOffInfoInclude.other.isChecked
            setLocationText(binding.setOffInfoInclude.checkbox, binding.setOffInfoInclude.other)
        }

        binding.setOffInfoInclude.checkbox.setOnClickListener {
            binding.setOffInfoInclude.checkbox.toggle()
            binding.setOffInfoInclude.other.isChecked =
                !binding.setOffInfoInclude.checkbox.isChecked
            setLocationText(binding.setOffInfoInclude.checkbox, binding.setOffInfoInclude.other)
        }
    }

    /**
     * The existing location wins when it is checked. The placeholder shows only when neither view
     * is checked.
     */
    private fun setLocationText(existLocation: CheckedTextView, otherLocation: CheckedTextView) {
        if (existLocation.isChecked) {
            binding.setOffLocation.text = binding.setOffInfoInclude.existLocation.text.toString()
        } else if (otherLocation.isChecked) {
            binding.setOffLocation.text = binding.setOffInfoInclude.otherLocation.text.toString()
        } else {
            binding.setOffLocation.text = "尚未選擇"
        }
    }

    private fun setCarePerson() {
        binding.carePerson.setOnClickListener {
            getNavigationComponent().navigation().popToDestination(
                R.id.chooseNeedsPersonFragment,
                null,
                false
            )
        }
    }

    /**
     * Example: name "A" with division "B" gives "A - B". With an empty division the line is just
     * "A".
     */
    private fun setHospitalInfo() {
        var hospitalInfoText = hospitalInfo.hospitalName
        if (binding.hospitalInfoInclude.divsion.text.isNotEmpty())
            hospitalInfoText += " - " + binding.hospitalInfoInclude.divsion.text
        binding.hospitalInfo.text = hospitalInfoText
    }


    private fun setView() {
        binding.purchaseFatherContainer.setOnClickListener {
            purchaseVisibility = !purchaseVisibility
            setVisibility(binding.purchaserInfoInclude.root, purchaseVisibility)
        }

        binding.hospitalContainer.setOnClickListener {
            hospitalVisibility = !hospitalVisibility
            setVisibility(binding.hospitalInfoInclude.root, hospitalVisibility)
        }

        binding.setOffContainer.setOnClickListener {
            setOffVisibility = !setOffVisibility
            setVisibility(binding.setOffInfoInclude.root, setOffVisibility)
        }

        binding.timeContainer.setOnClickListener {
            timeVisibility = !timeVisibility
            setVisibility(binding.chooseTimeLayout.root, timeVisibility)
        }

        binding.otherItemContainer.setOnClickListener {
            otherVisibility = !otherVisibility
            setVisibility(binding.otherNoticeInclude.root, otherVisibility)
        }

        binding.otherNoticeInclude.toCarePerson.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over a fixed 200, so 35 typed characters give "35/200".
                // Nothing here enforces the limit.
                binding.otherNoticeInclude.textLength.text = "${s?.length ?: 0}" + "/200"
            }

        })

        // Appends an empty time span to the base-class adapter, so the new row starts blank.
        binding.chooseTimeLayout.addTime.setOnClickListener {
            getAdapter().addItem(
                GetAllOriginRequirementListDatetimeSpan()
            )
        }
    }

    private fun setRecyclerView() {
        binding.chooseTimeLayout.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        binding.chooseTimeLayout.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        binding.chooseTimeLayout.recyclerView.apply {
            // Uses the same adapter instance for editing, swiping and deleting, so all three act
            // on the same rows.
            val adapter = this@FillInAccompanyNeedFragment.getAdapter()
            adapter.setEditTimeClick {
                toEditItem(adapter,it,serviceType)
            }
            val callback: ItemTouchHelper.Callback = ItemSwipeHelperCallback(adapter)
            val touchHelper = ItemTouchHelper(callback)
            touchHelper.attachToRecyclerView(binding.chooseTimeLayout.recyclerView)

            // The map is keyed by the clicked item. If the key is present, its entry is removed
            // and the list is fetched again with this screen's service type. An unknown key does
            // nothing.
            adapter.setDeleteClick {
                if(getTimeIntervalMap().containsKey(it)){
                    getTimeIntervalMap().remove(it)
                    requestRequireList(serviceType)
                }
            }

            this.adapter = adapter
        }

        // The transport options are laid out two per row.
        binding.setOffInfoInclude.itemLayout.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2)

    }

    /**
     * Runs under the loading wrapper. If the result is null or empty, transferList stays empty and
     * no adapter is set, so the grid shows nothing.
     */
    private fun getTransportWay() {
        launchLoading {
            val data = getViewModel().getTransportationData()
            if (data?.result != null && data.result!!.isNotEmpty()) {
                transferList = data.result!!.filter { it.id != "999" }
                setTransportWay(transferList)
            }
        }
    }

    /**
     * The options act as single-select. Clicking an item clears whichever other item was chosen,
     * then flips the clicked one, so tapping the chosen item deselects it. Any click also unchecks
     * the "other" box. Example: item 0 is chosen and item 2 is clicked, so item 0 becomes false
     * and item 2 becomes true.
     */
    private fun setTransportWay(data: List<TransportDataResult>) {
        binding.setOffInfoInclude.itemLayout.recyclerView.apply {
            val adapter = CarePersonTransportRecyclerViewAdapter(data)
            adapter.setItemClick {
                val ori = transferList.firstOrNull { it.isChoose }
                if (ori != null) {
                    val index = transferList.indexOf(ori)
                    if (index !=it)
                        transferList[index].isChoose = false
                }


                transferList[it].isChoose = !transferList[it].isChoose
                binding.setOffInfoInclude.itemLayout.checkbox.isChecked = false
                adapter.notifyItemChanged(it)
            }
            this.adapter = adapter
        }

        // Checking "other" clears every option. A fresh adapter is then built so that all rows
        // redraw. That call also registers this same listener again.
        binding.setOffInfoInclude.itemLayout.checkbox.setOnClickListener {
            binding.setOffInfoInclude.itemLayout.checkbox.toggle()
            for (i in transferList) {
                i.isChoose = false
            }
            setTransportWay(transferList)
        }
    }

    /**
     * The request is built first and then checked field by field in the order shown. The first
     * failed check shows a toast and returns, and only a form that passes every check is
     * submitted.
     */
    private fun getRequest() {
        val timeList = arrayListOf<RequireTime>()
        // map is used only to walk the entries. For each span, the end time is passed before the
        // start time.
        getTimeIntervalMap().map {
            val endTime = convertToNewApiTime(it.value.endTime)
            val startTime = convertToNewApiTime(it.value.startTime)
            timeList.add(RequireTime(endTime, startTime))
        }
        // The three empty strings are sent as they are. The division comes straight from the text
        // field, not from hospitalInfo.
        val hospital = with(hospitalInfo) {
            Hospital(
                cityGuid,
                hospitalGuid,
                hospitalName,
                townGuid,
                "",
                "",
                "",
                binding.hospitalInfoInclude.divsion.text.toString()
            )
        }

        val toCarePerson = binding.otherNoticeInclude.toCarePerson.text.toString()
        val toDoctor = binding.otherNoticeInclude.toDoctor.text.toString()
        val toDoctorProblem = binding.otherNoticeInclude.toDoctorWithProblem.text.toString()
        val transfer = transferList.firstOrNull { it.isChoose }
        // A chosen option supplies its name, otherwise the free-text field is used. A chosen
        // option with a null name becomes an empty string and fails the transport check.
        val transferWay: String = if (transfer != null) {
            transfer.name.orEmpty()
        } else {
            binding.setOffInfoInclude.itemLayout.otherEditText.text.toString()
        }

        Timber.d("exist location isCheck ${binding.setOffInfoInclude.checkbox.isChecked},edit location isCheck ${binding.setOffInfoInclude.other.isChecked}")
        // When the existing-location box is unchecked, the typed location is used, whatever the
        // state of the other box.
        val meetLocation = if (binding.setOffInfoInclude.checkbox.isChecked) {
            binding.setOffInfoInclude.existLocation.text.toString()
        } else {
            binding.setOffInfoInclude.otherLocation.text.toString()
        }

        val purchaserName = binding.purchaserInfoInclude.name.text.toString()
        val purchaserPhone = binding.purchaserInfoInclude.phone.text.toString()
        val purchaserId = binding.purchaserInfoInclude.idNum.text.toString()
        val purchaserAddress = binding.purchaserInfoInclude.address.text.toString()

        val caregiverId = getCareGiverId()
        val request = FillInOrderRequest(
            1,
            caregiverId,
            "",
            meetLocation,
            hospital,
            toCarePerson,
            toDoctor,
            patientId,
            toDoctorProblem,
            timeList,
            listOf(),
            listOf(),
            transferWay,
            purchaserName,
            purchaserPhone,
            purchaserId,
            purchaserAddress,
            isDisease()

        )

        Timber.d("show accompany request $request")

        // Checks run in this order: patient, payer name, phone, id number, address, hospital,
        // meeting location, transport, and finally at least one time span.
        if (patientId == "") {
            getAppUtilsComponent().toast().showToast("請選擇被照護者")
            return
        }

        if (purchaserName.isEmpty()) {
            getAppUtilsComponent().toast().showToast("請輸入付費者姓名")
            return
        }
        if (purchaserPhone.isEmpty()) {
            getAppUtilsComponent().toast().showToast("請輸入聯絡電話")
            return
        }
        if (purchaserId.isEmpty()) {
            getAppUtilsComponent().toast().showToast("請輸入身分證字號")
            return
        }
        if (purchaserAddress.isEmpty()) {
            getAppUtilsComponent().toast().showToast("請輸入居住地址")
            return
        }



        if (hospital.hospitalName == "") {
            getAppUtilsComponent().toast().showToast("請選擇醫院")
            return
        }

        if (meetLocation == "") {
            getAppUtilsComponent().toast().showToast("請選擇地點")
            return
        }

        if (transferWay == "") {
            getAppUtilsComponent().toast().showToast("請選擇交通方式")
            return
        }

        if (timeList.isEmpty()) {
            getAppUtilsComponent().toast().showToast("請選擇時間")
            return
        }

        launchLoading {
            val response = getViewModel().fillInOrder(request)
            // The payer is saved before the response is checked, so this also happens when the
            // response is null or reports failure.
            savePurchaser(purchaserName, purchaserPhone, purchaserId, purchaserAddress)
            if (response == null) {
                getAppUtilsComponent().toast().showToast("建立需求單失敗，請稍後再試")
                return@launchLoading
            }
            // Code "1" navigates with the requirement id, "103" shows the server's own message,
            // and any other code shows the generic failure toast.
            when (response.successCode) {
                "1" -> {
                    getNavigationComponent().navigation().popToDestination(
                        R.id.confirmReservationFragment,
                        bundleOf("requirementId" to response.result?.requireListId),
                        false
                    )
                }
                "103" -> getAppUtilsComponent().toast().showToast(response.message.toString())
                else -> getAppUtilsComponent().toast().showToast("建立需求單失敗，請稍後再試")
            }
        }
    }
    /**
     * Prefills the payer fields from storage key "purchaserInfo". A missing value returns early
     * and leaves the fields and the store box untouched. An empty or unparsable value clears the
     * fields but still checks the store box.
     */
    private fun setSavePurchaserInfo(){
        val json = getAppUtilsComponent().storage().dataLoad("purchaserInfo") as String?

        if(json == null) return
        Timber.d("json is $json")
        val newData:PurchaserInfo? = if(json.isEmpty()){
            Timber.w("JsonToData: the string is null ")
            null
        }else{
            try {
                val fromJson:PurchaserInfo= Gson().fromJson(json, PurchaserInfo::class.java)
                Timber.d("json newData is $fromJson")
                fromJson
            }
            catch(e:Exception){
                Timber.e("Json newData is null $e ")
                null
            }
        }

        with(binding.purchaserInfoInclude){
            name.setText(newData?.name?:"")
            phone.setText(newData?.phone?:"")
            idNum.setText(newData?.id?:"")
            address.setText(newData?.address?:"")
            storeCheckBox.isChecked = true
        }


    }

    /**
     * Overwrites the stored value only while the store box is checked. When it is unchecked, the
     * previously stored payer stays in place.
     */
    private fun savePurchaser(name:String,phone:String,id:String,address:String){
        if(binding.purchaserInfoInclude.storeCheckBox.isChecked){
            val data = PurchaserInfo(name,phone,id,address)
            val json = dataToJSON(data)
            getAppUtilsComponent().storage().dataSave("purchaserInfo",json)
        }
    }

}
