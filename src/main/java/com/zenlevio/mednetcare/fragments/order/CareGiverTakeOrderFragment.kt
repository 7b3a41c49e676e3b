/*
 * Shows one caregiver order, picked by the id passed in the fragment arguments, and lets the
 * caregiver act on it according to the order's stage. onCreate reads the id, onCreateView builds
 * the views and asks the view model to load the order, and onViewCreated subscribes to the view
 * model's loading, order and accept results. Each order result goes through setOrderData, which
 * fills the text fields and swaps containers and click handlers by the order's frontType.
 * Accepting, clocking in or out and saving the handover each call the view model and then reload
 * the order, so the screen redraws from a fresh result. The methods share the order id, the
 * contract URL, a countdown timer and a comma-separated list of unread ids kept in storage.
 */
package com.zenlevio.mednetcare.fragments.order

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.di.activityUtilComponent
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.android_med_utils.objects.EventObserver
import com.zenlevio.android_med_utils.utils.debugMode
import com.zenlevio.android_med_utils.utils.makeLinks
import com.zenlevio.android_med_utils.utils.partResize
import com.zenlevio.data.responses.CaregiverCheckOrderDataResult
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.OrderStatusTimeLineAdapter
import com.zenlevio.mednetcare.adapters.PriceDetailRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentCareGiverTakeOrderBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.utils.MedCareType
import com.zenlevio.mednetcare.viewmodels.MedNetCareTakeOrderViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class CareGiverTakeOrderFragment : MedCareBaseFragment() {

    /**
     * Assigned in onCreateView; every method that touches views must run after that.
     */
    private lateinit var binding: FragmentCareGiverTakeOrderBinding
    /**
     * Starts as a one-second timer that does nothing, so onStop and the stage-4 branch can always
     * call cancel on it. Stage 4 replaces it with a real countdown.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Stays empty unless the arguments carry it. It is sent with every view model request, used as
     * the key in the stored unread list, and put in the navigation bundles.
     */
    private var requirementListTimeId = ""
    /**
     * Filled from each loaded order. While it is empty, every contract entry point shows a toast
     * instead of opening the contract.
     */
    private var contactUrl = ""
    private val orderViewModel: MedNetCareTakeOrderViewModel by viewModels()
    /**
     * One adapter is kept for the fragment's lifetime, so each load only replaces its list.
     */
    private val adapter = PriceDetailRecyclerViewAdapter(listOf())
    /**
     * Starts false, so the first tap on the detail button shows the price panel.
     */
    private var priceDetailVisibility = false
    /**
     * Set in onStop and read in onStart, so coming back to the screen reloads the order exactly
     * once.
     */
    private var countDownStopped = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or the key is absent, the id stays empty and requests go out
        // with an empty id.
        arguments?.let {
            requirementListTimeId = it.getString("requireListTimeID", "")

        }
        Timber.d("CareGiverTakeOrderFragment_onCreate: get requirement list id is $requirementListTimeId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCareGiverTakeOrderBinding.inflate(layoutInflater)
        // The load starts before the observers are attached in onViewCreated. The result still
        // reaches setOrderData because LiveData hands its latest value to an observer that becomes
        // active.
        getOrderData()
        checkOrderContact()
        setRecyclerView()
        // Created here so the field is initialised before onStop or setOrderData can cancel it.
        countDownTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Timber.d("do nothing")
            }

            override fun onFinish() {
                Timber.d("do nothing")
            }

        }
        setUserChatButton()
        setDetailButton()
        return binding.root
    }

    private fun setDetailButton() {
        // Each tap flips the flag and applies it, so the panel alternates between visible and
        // gone.
        binding.orderDetail.setOnClickListener {
            priceDetailVisibility = !priceDetailVisibility
            showDetail(priceDetailVisibility)
        }
    }

    private fun showDetail(visible: Boolean) {
        if (visible) {
            binding.priceDetailInclude.root.visibility = View.VISIBLE
        } else {
            binding.priceDetailInclude.root.visibility = View.GONE
        }
    }

    private fun setRecyclerView() {
        binding.priceDetailInclude.recyclerView.layoutManager = verticalLinearLayoutManager
        binding.priceDetailInclude.recyclerView.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three observers are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed and are attached again with a new view.
        loadingObserve()
        orderDataObserve()
        acceptResultObserve()
    }

    /**
     * Passes the view model's progress value straight to the base fragment's loading display.
     */
    private fun loadingObserve() = orderViewModel.progressCtrl.observe(viewLifecycleOwner) {
        startLoading(it)
    }

    private fun acceptResultObserve() =
        orderViewModel.takeOrderResult.observe(viewLifecycleOwner) {
            // Only successCode "1" leaves the screen with navigateUp. A null result or any other
            // code keeps the user here.
            if (it != null && it.successCode == "1") {
                findNavController().navigateUp()
            }
        }

    private fun orderDataObserve() = orderViewModel.orderData.observe(viewLifecycleOwner) {
        // A null result is skipped here, and a null inner result is dropped by setOrderData's
        // early return.
        it?.let { data ->
            setOrderData(data.result)
        }
    }

    /**
     * Sets up three ways to open the contract. The linked text inside contactCheck opens the web
     * view through navigation with a "url" bundle, while taps on contactCheck and showTheContact
     * go through MedCareAction with the WebView type.
     */
    private fun checkOrderContact() {
        binding.contactCheck.makeLinks(requireContext(), *arrayOf(
            getString(R.string.cost_contact_text) to {
                // contactUrl is read when the user taps, not when the handler is set up. The
                // handler is attached before any order loads, and it still uses the latest loaded
                // URL.
                if (contactUrl.isEmpty()) {
                    appUtilsComponent.toast().showToast("尚無合約")
                } else {
                    navigationComponent.navigation().popToDestination(
                        R.id.webViewFragment,
                        bundleOf("url" to contactUrl),
                        false
                    )
                }
            }
        ))

        binding.contactCheck.setOnClickListener {
            if (contactUrl.isEmpty()) {
                appUtilsComponent.toast().showToast("尚無合約")
            } else {
                MedCareAction.goAction(MedCareType.WebView.type, contactUrl)
            }
        }

        binding.showTheContact.apply {
            setOnClickListener {
                if (contactUrl.isEmpty()) {
                    appUtilsComponent.toast().showToast("尚無合約")
                } else {
                    MedCareAction.goAction(MedCareType.WebView.type, contactUrl)
                }
            }
        }
    }

    /**
     * The callers pass "1" from the take-order dialog and "2" from the cancel dialog. The outcome
     * comes back through takeOrderResult.
     */
    fun acceptOrderOrNot(isAccept: String) {
        orderViewModel.acceptOrder(requirementListTimeId, isAccept)
    }

    fun getOrderData() {
        // The result arrives on orderData, so every call ends in setOrderData once the view model
        // posts it.
        orderViewModel.careGiverCheckOrder(requirementListTimeId)
    }

    /**
     * Rebuilds the whole screen from one order. It sets the shared fields first, then the layout
     * for the card type, then the layout and handlers for the stage, and finally the chat and
     * unread state.
     */
    private fun setOrderData(data: CaregiverCheckOrderDataResult?) {
        if (data == null) {
            return
        }
        contactUrl = data.contractUrl
        // An empty price hides the whole price block. Otherwise the block keeps its current
        // visibility.
        if (data.price.isEmpty()) {
            binding.priceContainer.visibility = View.GONE
        }
        // The same text and resize go to the main price and to the price inside the detail panel,
        // so the two always match.
        binding.orderPrice.apply {
            text = data.price
            partResize(0, 3, 0.7f)
        }

        adapter.updateList(data.priceDetails)
        binding.priceDetailInclude.orderPrice.apply {
            text = data.price
            partResize(0, 3, 0.7f)
        }

        // A new timeline adapter is built on every load. This local name hides the price adapter
        // field for the rest of the method.
        val adapter = OrderStatusTimeLineAdapter(data.situation)
        binding.orderStatusRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
        Timber.d("CareGiverTakeOrderFragment_setOrderData: get data is $data")
        binding.orderId.text = data.orderID
        binding.reservationTime.text = data.requireTimes[0].date
        binding.needCarePerson.text = "被照護者\n${data.patientName}"
        // Hospital, doctor and hospital address on three lines. Card types 1 and 2 show this as
        // the place, while type 3 shows the service address instead.
        val adviceDoctorDes = "${data.hospital}\n${data.doctorName}\n${data.hospitalAddress}"
        // Card type picks which of the service-item and accompany containers shows. A value other
        // than "1", "2" or "3" leaves those views as they were.
        when (data.cardType) {
            "1" -> {
                binding.apply {
                    serviceItemContainer.visibility = View.GONE
                    accompanyContainer.visibility = View.VISIBLE
                    needsItem.text = "就醫陪診"
                    reservationPlace.text = adviceDoctorDes
                    startPlace.text = data.departurePosition
                    trafficWay.text = data.transportation
                    otherInfo.text = "病況描述和服務重點"
                }
            }
            "2" -> {
                binding.apply {
                    serviceItemContainer.visibility = View.VISIBLE
                    accompanyContainer.visibility = View.GONE
                    serviceItem.text = data.services
                    needsItem.text = "住院照護"
                    reservationPlace.text = adviceDoctorDes
                    otherInfo.text = "病況描述和服務重點"
                }
            }
            "3" -> {
                binding.apply {
                    serviceItemContainer.visibility = View.VISIBLE
                    accompanyContainer.visibility = View.GONE
                    needsItem.text = "居家照護"
                    serviceItem.text = data.services
                    reservationPlace.text = data.serviceAddress
                    otherInfo.text = "服務重點或其他"
                }
            }
        }

        // Each of the three messages falls back to a fixed text when empty, so the field is never
        // blank.
        binding.tellCareGiver.apply {
            text = data.messageToCaregiver.run {
                if (isEmpty()) {
                    "無"
                } else {
                    this
                }
            }
        }
        binding.tellDoctor.apply {
            text = data.messageToDoctor.run {
                if (isEmpty()) {
                    "無"
                } else {
                    this
                }
            }
        }
        binding.askDoctor.apply {
            text = data.problemToDoctor.run {
                if (isEmpty()) {
                    "無"
                } else {
                    this
                }
            }
        }

        // frontType selects the stage layout. Each branch sets only the views it names, and the
        // binding survives reloads, so a view changed by an earlier stage keeps that state unless
        // the new branch sets it again. An unknown value changes nothing here.
        when (data.frontType) {
            "1" -> {
                binding.checkContactContainer.visibility = View.GONE
                binding.buttonContainer.visibility = View.VISIBLE
                binding.acceptOrRefuseContainer.visibility = View.VISIBLE
                binding.contactContainer.visibility = View.VISIBLE
                // Refusing needs a confirmation: confirm sends "2", and the second callback does
                // nothing, so dismissing keeps the order unchanged.
                binding.cancelOrder.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        activityUtilComponent.dialog().showCheckDialog(
                            "範例應用",
                            "您已取消訂單，提醒您拒絕訂單後，將無法修改此訂單",
                            "確定",
                            "取消",
                            {
                                acceptOrderOrNot("2")
                            },
                            {

                            }
                        )
                    }
                }

                binding.takeOrder.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // The contract checkbox must be ticked before the accept confirmation
                        // appears. Otherwise the user gets a toast and no request is sent.
                        if (!binding.contactCheck.isChecked) {
                            appUtilsComponent.toast().showToast("請先同意購買契約")
                            return@setOnClickListener
                        }
                        activityUtilComponent.dialog().showCheckDialog(
                            "範例應用",
                            "您已確認訂單，提醒您訂單成立後，將無法自行更改訂單內容",
                            "確定",
                            "取消",
                            {
                                acceptOrderOrNot("1")
                            },
                            {

                            }
                        )
                    }
                }
                binding.evaluationContainer.visibility = View.GONE
            }
            "2" -> {
                binding.buttonContainer.visibility = View.GONE
            }
            "3" -> {
                binding.buttonContainer.visibility = View.GONE
                binding.contactContainer.visibility = View.GONE
                binding.checkContactContainer.visibility = View.GONE
                binding.evaluationContainer.visibility = View.GONE
            }
            "4" -> {

                // The drawable and the enabled state both follow checkinButtonStatus, so a
                // disabled button also looks grey.
                val backgroundResourceId = if (data.checkinButtonStatus == "1") {
                    ContextCompat.getDrawable(requireContext(), R.drawable.apply_round_button)
                } else {
                    ContextCompat.getDrawable(requireContext(), R.drawable.disable_grey_round_button)
                }
                binding.checkContactContainer.visibility = View.VISIBLE
                binding.buttonContainer.visibility = View.VISIBLE

                binding.contactContainer.visibility = View.GONE
                binding.twoItemContainer.visibility = View.VISIBLE

                binding.clockOrder.apply {
                    visibility = View.VISIBLE
                    isEnabled = data.checkinButtonStatus == "1"
                    background = backgroundResourceId
                    text = resources.getString(R.string.clock_in_order)
                    // Every click attaches a new observer to the LiveData that clockInOrOutOrder
                    // returns. A true result reloads the order, and false leaves the screen
                    // unchanged.
                    setOnClickListener {
                        orderViewModel.clockInOrOutOrder(
                            requirementListTimeId,
                            "1"
                        ).observe(viewLifecycleOwner) {
                            if (!it) {
                                return@observe
                            }
                            getOrderData()
                        }
                    }
                }

                // While clock-in is not yet allowed, a countdown runs and reloads the order when
                // it ends. This lets the screen pick up the enabled button without any user
                // action.
                if (data.checkinButtonStatus != "1") {
                    lifecycleScope.launch {
                        // The earlier timer is cancelled first, so repeated reloads never leave
                        // two countdowns running.
                        countDownTimer.cancel()
                        // The default of 300 seconds in milliseconds is kept if countdownTime does
                        // not parse. For example, "90" becomes 90 and then 90000 ms.
                        var countTime = 300 * 1000
                        try {
                            countTime = data.countdownTime.toInt()
                            // This guards the seconds-to-milliseconds multiply. Above 2147483
                            // seconds, for example "3000000", no timer starts at all.
                            if (countTime > Int.MAX_VALUE / 1000) {
                                return@launch
                            } else {
                                countTime *= 1000
                            }
                        } catch (e: Exception) {
                            Timber.e("count down time to int got exception $e")
                        }

                        Timber.d("show left time $countTime")
                        countDownTimer = object : CountDownTimer(
                            countTime.toLong(),
                            1000
                        ) {
                            override fun onTick(millisUntilFinished: Long) {
                                Timber.d("there are ${millisUntilFinished.div(1000)} second left")
                            }

                            // The reload may land in stage 4 again with clock-in still disabled.
                            // In that case a new countdown starts, so the screen keeps polling at
                            // each countdown's end.
                            override fun onFinish() {
                                getOrderData()
                            }
                        }.start()

                    }
                }

                binding.evaluationContainer.visibility = View.GONE
            }
            "5" -> {
                binding.checkContactContainer.visibility = View.VISIBLE
                binding.buttonContainer.visibility = View.VISIBLE
                binding.twoItemContainer.visibility = View.VISIBLE
                binding.contactContainer.visibility = View.GONE
                binding.checkHandoverContainer.visibility = View.VISIBLE

                // Same flow as clock-in, but sends "2". The button's enabled state and background
                // are left as the previous stage set them.
                binding.clockOrder.apply {
                    visibility = View.VISIBLE
                    text = resources.getString(R.string.clock_out_order)
                    setOnClickListener {
                        orderViewModel.clockInOrOutOrder(requirementListTimeId, "2")
                            .observe(viewLifecycleOwner) {
                                if (!it) {
                                    return@observe
                                }
                                getOrderData()
                            }
                    }
                }

                binding.evaluationContainer.visibility = View.GONE

            }
            "6" -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.checkContactContainer.visibility = View.VISIBLE
                binding.contactContainer.visibility = View.GONE
                binding.twoItemContainer.visibility = View.VISIBLE
                binding.checkHandoverContainer.visibility = View.VISIBLE

                // Opens the handover form for this order, keyed by "requirementListTimeId".
                binding.showTheHandover.setOnClickListener {
                    navigationComponent.navigation().popToDestination(
                        R.id.nurseHandoverFillFragment,
                        bundleOf("requirementListTimeId" to requirementListTimeId)
                    )
                }

                binding.clockOrder.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.save)
                    setOnClickListener {
                        // The result is wrapped in EventObserver. Code "1" reloads the order,
                        // "103" shows the server message (or an empty toast if it is null), and
                        // any other code is ignored.
                        orderViewModel.caregiverCheckUploadHandoverRecord(requirementListTimeId)
                            .observe(viewLifecycleOwner, EventObserver {
                                when (it.successCode) {
                                    "1" -> {
                                        getOrderData()
                                    }
                                    "103" -> {
                                        appUtilsComponent.toast().showToast(it.message ?: "")
                                    }
                                }
                            })
                    }
                }
                binding.evaluationContainer.visibility = View.GONE
            }
            "7" -> {
                binding.checkContactContainer.visibility = View.VISIBLE
                binding.buttonContainer.visibility = View.VISIBLE
                binding.twoItemContainer.visibility = View.VISIBLE
                binding.contactContainer.visibility = View.GONE

                // Hides the clock button and replaces its handler with an empty one, so a handler
                // from an earlier stage cannot fire.
                binding.clockOrder.apply {
                    visibility = View.GONE
                    setOnClickListener {

                    }
                }

                binding.evaluationContainer.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // The evaluation screen receives the order id under the key "requireId".
                        navigationComponent.navigation().popToDestination(
                            R.id.evaluationFragment,
                            bundleOf("requireId" to requirementListTimeId),
                            false
                        )
                    }
                }
            }
            "8", "9", "10" -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.userChatContainer.visibility = View.VISIBLE
                binding.contactContainer.visibility = View.GONE
                binding.checkContactContainer.visibility = View.VISIBLE
                binding.evaluationContainer.visibility = View.GONE
            }
            "11" -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.userChatContainer.visibility = View.VISIBLE
                binding.contactContainer.visibility = View.GONE
                binding.checkContactContainer.visibility = View.VISIBLE

                binding.evaluationContainer.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        navigationComponent.navigation().popToDestination(
                            R.id.evaluationFragment,
                            bundleOf("requireId" to requirementListTimeId),
                            false
                        )
                    }
                }
            }
            "12" -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.userChatContainer.visibility = View.VISIBLE
                binding.contactContainer.visibility = View.GONE
                binding.checkContactContainer.visibility = View.VISIBLE

                // Stage 12 shows the evaluation row with a do-nothing click handler and relabels
                // it as already evaluated.
                binding.evaluationContainer.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                    }
                }

                binding.evalutionOrNot.apply {
                    text = "已評價"
                }
            }
        }

        // Chat and unread state are applied after every stage, including frontType values that no
        // branch handles.
        checkChatEnable(data.chatEnable)
        checkUnread()
    }

    /**
     * The chat server is chosen once from debugMode. Each tap clears this order's unread mark and
     * opens the web view with that base URL and the order id.
     */
    private fun setUserChatButton() {
        val debugServer = "https://stage.careplatform.example/chatHub/"
        val releaseServer = "https://careplatform.example/chatHub/"

        val selectBaseUrl = if (debugMode) debugServer else releaseServer

        binding.userChatContainer.setOnClickListener {
            changeUnread()
            navigationComponent.navigation().popToDestination(
                R.id.webViewFragment,
                bundleOf("url" to selectBaseUrl, "id" to requirementListTimeId),
                false
            )
        }
    }

    /**
     * chatEnable "0" hides the safe chat button, "1" shows it, and "2" shows it relabelled as chat
     * history. Any other value leaves the button as it was.
     */
    private fun checkChatEnable(data: String) {
        val debugServer = "https://stage.careplatform.example/chatHub/"
        val releaseServer = "https://careplatform.example/chatHub/"

        val selectBaseUrl = if (debugMode) debugServer else releaseServer

        when (data) {
            "0" -> {
                binding.apply {
                    safeChat.visibility = View.GONE
                }
            }
            "1" -> {
                binding.apply {
                    safeChat.apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            changeUnread()
                            navigationComponent.navigation().popToDestination(
                                R.id.webViewFragment,
                                bundleOf("url" to selectBaseUrl, "id" to requirementListTimeId),
                                false
                            )
                        }
                    }
                }
            }
            "2" -> {
                binding.apply {
                    safeChat.apply {
                        text = "聊天記錄"
                        visibility = View.VISIBLE
                        setOnClickListener {
                            changeUnread()
                            navigationComponent.navigation().popToDestination(
                                R.id.webViewFragment,
                                bundleOf("url" to selectBaseUrl,"id" to requirementListTimeId),
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes this order's id from the stored unread list and writes the list back joined with
     * commas. For example, "a,b,c" with id "b" is saved as "a,c".
     */
    private fun changeUnread() {
        val getStoreString = getStoreIdList()
        Timber.d("show store list $getStoreString")
        // Nothing is stored back when the list is empty. A stored empty string splits into one
        // empty element, so it does not return here.
        if (getStoreString.isEmpty()) {
            return
        }
        val needToUpdate = getStoreString.contains(requirementListTimeId)
        if (needToUpdate) {
            Timber.d("this order need to update")
            getStoreString.remove(requirementListTimeId)
            appUtilsComponent.storage().dataSave("savedIdArray", getStoreString.joinToString(","))
        }
    }

    /**
     * Reads "savedIdArray" and splits it on commas. It returns an empty list when nothing is
     * stored or the parse fails, and one empty-string element when the stored text is empty.
     */
    private fun getStoreIdList(): MutableList<String> {
        val getStoreString =
            appUtilsComponent.storage().dataLoad("savedIdArray")
        var idList = mutableListOf<String>()

        if (getStoreString != null) {
            try {
                idList = (getStoreString as String).run {
                    Timber.d("show array string $this")
                    split(",").toMutableList()
                }
            } catch (e: Exception) {
                // stored value is not a String
                e.printStackTrace()
            }
        }
        return idList
    }

    /**
     * Shows the unread tag when this order's id is in the stored list and hides it otherwise. An
     * empty list returns early and leaves the tag as it was.
     */
    private fun checkUnread() {
        val getStoreString = getStoreIdList()
        if (getStoreString.isEmpty()) {
            return
        }
        if (getStoreString.contains(requirementListTimeId)) {
            binding.unreadTag.visibility = View.VISIBLE
        } else {
            binding.unreadTag.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // The timer was cancelled in onStop, so the order is reloaded here. A new countdown then
        // starts if the order is still waiting to clock in.
        if (countDownStopped) {
            countDownStopped = false
            getOrderData()
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here keeps a countdown from reloading the order while the fragment is not
        // visible.
        countDownTimer.cancel()
        countDownStopped = true
    }
}
