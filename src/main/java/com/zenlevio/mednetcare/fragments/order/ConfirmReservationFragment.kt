/*
 * Shows one requirement's order and takes the user through codes and payment. loadOrder fetches
 * the order for the requirementId argument, stores it in order and fills the screen through show.
 * Every code action calls loadOrder again, so the prices shown follow the server. confirm needs a
 * loaded order and the ticked contract box. It then either settles the order through startUseCode
 * or hands the price to the card payment flow, and both paths end in paid.
 */
package com.zenlevio.mednetcare.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevio.android_med_payment.manager.PaymentManagerWithFragment
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.data.normal.LoadImageData
import com.zenlevio.data.responses.GetOrderDataResult
import com.zenlevio.mednetcare.adapters.ConfirmReservationTimeRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentConfrimReservationBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.utils.MedCareType
import timber.log.Timber

/**
 * 確認預約: the requirement just filled in, with its times and price. A voucher (兌換券) is tied to
 * the requirement and can be taken off again; a discount code (優惠碼) is tied to its order. Confirming
 * settles the order by the code when the code covers it, else opens the card payment.
 */
class ConfirmReservationFragment : MedCareBaseFragment() {
    private lateinit var binding: FragmentConfrimReservationBinding
    // Registered for its result before the fragment starts.
    private val payment = PaymentManagerWithFragment(this)
    /**
     * Null until loadOrder succeeds; confirm and useDiscountCode return early while it is null.
     */
    private var order: GetOrderDataResult? = null
    /**
     * The voucher currently on the requirement. Empty means none, and that also decides whether a
     * tap on the voucher row adds or removes a voucher.
     */
    private var voucherCode = ""
    private var discountCodeUsed = false
    // A code is on the order while a voucher or a discount code is.
    private val codeUsed get() = voucherCode != "" || discountCodeUsed

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentConfrimReservationBinding.inflate(layoutInflater)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.exchangeCodeTitle.text = "兌換券"
        binding.checkboxHint.text = "我已閱讀並同意服務契約"
        binding.checkboxHint.setOnClickListener {
            // Opens the contract page with the URL from the loaded order; before the order loads,
            // null is passed.
            MedCareAction.goAction(MedCareType.WebView.type, order?.contractUrl)
        }
        binding.confirmBonusBtn.text = "使用優惠碼"
        binding.confirmBonusBtn.setOnClickListener { useDiscountCode() }
        binding.useCouponLayout.setOnClickListener { useOrDropVoucher() }
        binding.confirmButton.text = "確認付款"
        binding.confirmButton.setOnClickListener { confirm() }
        loadOrder()
        return binding.root
    }

    private fun requirementId() = arguments?.getString("requirementId") ?: ""

    /**
     * Runs under launchLoading. A null response or result shows the error text but keeps the
     * previous order and screen.
     */
    private fun loadOrder() = launchLoading {
        val data = mednetcareViewModel.getOrderData(requirementId())?.result
        if (data == null) {
            binding.responseMessage.text = "無法取得需求單，請稍後再試"
            return@launchLoading
        }
        order = data
        show(data)
    }

    private fun show(data: GetOrderDataResult) = binding.run {
        careGiverName.text = data.caregiverName
        ImageUtil.loadImages(requireContext(), listOf(LoadImageData(data.caregiverImgURL, image)))
        serviceName.text = data.services
        serviceItem.text = data.specialServices.orEmpty().joinToString("、") { it.name.orEmpty() }
        servicePerson.text = data.patientName
        hospitalName.text = data.hospital
        location.text = if (data.hospital.isNullOrEmpty()) data.serviceAddress else data.hospitalAddress
        startLocation.text = data.departurePosition
        trafficWay.text = data.transportation
        hospitalCareContainer.visibility = if (data.hospital.isNullOrEmpty()) View.GONE else View.VISIBLE
        accompanyContainer.visibility = if (data.departurePosition.isNullOrEmpty()) View.GONE else View.VISIBLE
        recyclerView.adapter = ConfirmReservationTimeRecyclerViewAdapter(data.requireTimes.orEmpty())
        // Adds up each time row's totalHours text, counting missing or unparsable values as 0. For
        // example, "2", "3.5" and null give 共5.5小時.
        totalCount.text = "共${data.requireTimes.orEmpty().sumOf { it.totalHours?.toDoubleOrNull() ?: 0.0 }}小時"
        // Gson leaves infectiousDisease null when the requirement has none.
        val disease: com.zenlevio.data.responses.InfectiousDisease? = data.infectiousDisease
        infectionDiseaseLayout.visibility = if (disease?.name.isNullOrEmpty()) View.GONE else View.VISIBLE
        infectionDiseaseTitle.text = disease?.name
        infectionDiseasePriceText.text = disease?.feeName
        originValueText.text = "$${data.totalPrice}"
        discountLayout.visibility = if (data.discount > 0) View.VISIBLE else View.GONE
        discountValueText.text = "-$${data.discount}"
        totalPrice.text = "$${data.totalPriceAfterDiscount}"
        // Shows the prompt while no voucher is held; otherwise shows the code with a hint that
        // tapping removes it.
        exchangeCodeContent.text = if (voucherCode == "") "使用兌換券" else "$voucherCode（點此取消）"
    }

    /**
     * Both code actions read this one field, trimmed, so spaces typed around a code are not sent.
     */
    private fun typedCode() = binding.inputBonusCodeEdittext.text?.toString()?.trim().orEmpty()

    private fun useOrDropVoucher() {
        val code = typedCode()
        // While a voucher is held, the typed text is ignored and the tap removes the voucher, so
        // only adding one needs input.
        if (voucherCode == "" && code == "") {
            binding.responseMessage.text = "請輸入兌換券代碼"
            return
        }
        launchLoading {
            val requirementListId = requirementId().toIntOrNull() ?: 0
            if (voucherCode != "") {
                val result = mednetcareViewModel.deleteVoucher(voucherCode, requirementListId)
                // The held voucher changes only on success code "1". The server message is shown
                // either way, and the fallback text only when there is no response.
                if (result?.successCode == "1") voucherCode = ""
                binding.responseMessage.text = result?.message ?: "取消兌換券失敗，請稍後再試"
            } else {
                val result = mednetcareViewModel.confirmVoucher(code, requirementListId)
                if (result?.successCode == "1") voucherCode = code
                binding.responseMessage.text = result?.message ?: "使用兌換券失敗，請稍後再試"
            }
            loadOrder()
        }
    }

    private fun useDiscountCode() {
        val code = typedCode()
        // Without a loaded order there is no order ID, so the tap is ignored without any message.
        val orderId = order?.tappayOrderID ?: return
        if (code == "") {
            binding.responseMessage.text = "請輸入優惠碼"
            return
        }
        launchLoading {
            val result = mednetcareViewModel.confirmDiscount(code, orderId)
            // Nothing in this class clears this flag, unlike a voucher, which can be dropped.
            if (result?.successCode == "1") discountCodeUsed = true
            binding.responseMessage.text = result?.message ?: "使用優惠碼失敗，請稍後再試"
            loadOrder()
        }
    }

    private fun confirm() {
        val data = order ?: return
        if (!binding.checkbox.isChecked) {
            appUtilsComponent.toast().showToast("請先同意服務契約")
            return
        }
        launchLoading {
            // A code that covers the whole price settles the order without a card.
            if (codeUsed && mednetcareViewModel.startUseCode(data.tappayOrderID)?.needPay == "0") {
                paid(true)
                return@launchLoading
            }
            // The amount is the discounted total, or the original total if that is null, or an
            // empty string if both are null. The callback reports whether the payment went
            // through.
            payment.goToNewPayActivity(1, data.tappayOrderID, data.totalPriceAfterDiscount ?: data.totalPrice.orEmpty()) {
                paid(it)
            }
        }
    }

    private fun paid(isPaid: Boolean) {
        Timber.d("ConfirmReservationFragment_paid: $isPaid")
        if (isPaid) {
            appUtilsComponent.toast().showToast("付款完成")
            // On success the user leaves for the reservation record page; on failure the order
            // stays here and confirm can be pressed again.
            MedCareAction.goAction(MedCareType.ReservationRecordTabsOKPage.type, "")
        } else {
            binding.responseMessage.text = "訂單尚未付款，請重新付款"
        }
    }
}
