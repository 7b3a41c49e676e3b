/*
 * Collects a payment method and e-invoice settings for one order, then hands them to
 * PaymentViewModel or to pay flows inherited from BasePaymentActivity. onCreate reads the order id
 * and total from the intent extras, wires the card fields, radio buttons and receipt dropdowns,
 * and asks the view model for a remembered card. The pay button first checks the invoice carrier
 * code, then branches on payType: a typed card, the remembered card, or Samsung, Google or LINE
 * Pay. Results come back as view-model LiveData handled in setObserver, which shows a dialog and
 * finishes with an extra that tells the caller whether payment succeeded.
 */
package com.zenlevio.android_med_payment

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.zenlevio.android_med_payment.data.TapPayMode
import com.zenlevio.android_med_payment.data.TapPayValue
import com.zenlevio.android_med_payment.databinding.ActivityMedPaymentBinding
import com.zenlevio.android_med_payment.fragments.PopUpDialogFragment
import com.zenlevio.android_med_payment.viewmodels.PaymentViewModel
import com.zenlevio.android_med_utils.objects.CreditCardCCVTextWatcher
import com.zenlevio.android_med_utils.objects.CreditCardDueDateTextWatcher
import com.zenlevio.android_med_utils.objects.CreditCardNumberDigitsTextWatcher
import com.zenlevio.android_med_utils.objects.DialogBuilder
import com.zenlevio.android_med_utils.objects.EventObserver
import com.zenlevio.android_med_utils.objects.KeyboardBuilder
import com.zenlevio.android_med_utils.utils.randomName
import tech.velreto.tpdirect.api.TPDLinePayResult
import tech.velreto.tpdirect.callback.dto.TPDCardDto
import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto
import tech.velreto.tpdirect.callback.dto.TPDMerchantReferenceInfoDto
import timber.log.Timber
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * Screen for paying one order; the base class supplies the card validation, prime and wallet flows
 * that this class triggers and answers through its overrides.
 */
class MedPaymentActivity: BasePaymentActivity() {

    /***** Components *****/
    private val viewModel: PaymentViewModel by viewModels()
    /**
     * Assigned only in getRootLayout, so that must have run before setViews or any observer
     * touches a view.
     */
    lateinit var binding: ActivityMedPaymentBinding
    /**
     * Replaced on every paySuccess event, so it holds the most recently shown result dialog.
     */
    private lateinit var succDialog: PopUpDialogFragment
    /**
     * False means the pay button charges the remembered card; set by the rememberCardInfo observer
     * and by the keep-or-change dialog in checkContinueUseCardNumber.
     */
    var isNeedChangeCard = false
    /**
     * Mirrors the remember checkbox and is sent to checkPrime, so a typed card is stored only
     * while the box is ticked.
     */
    var checkRemember = false


    /***** Values *****/
    private val cardNumber = StringBuffer()
    private val dueYear = StringBuffer()
    private val dueMonth = StringBuffer()
    private val ccv = StringBuffer()
    /**
     * Stays empty until setRadios runs, so any clearRadioButton call made before then changes
     * nothing.
     */
    private var radioButtonGroup = listOf<RadioButton>()
    /**
     * Starts as CARD and changes only through a radio click or a tap on the credit-card panel;
     * tapping the other-pay panel leaves it unchanged.
     */
    private var payType = TapPayValue.PayType.CARD
    /**
     * Carrier code for driver position 1: one slash followed by exactly seven letters or digits,
     * for example "/AB12C34", which is eight characters.
     */
    private val regexReceiptPattern: Pattern = Pattern.compile("\\/{1}[a-zA-Z0-9]{7}")
    /**
     * Carrier code for driver position 2: two letters then fourteen digits, for example
     * "AB12345678901234", which is sixteen characters.
     */
    private val regexReceiptNaturePeople: Pattern = Pattern.compile("[a-zA-Z]{2}[0-9]{14}")
    var itemOrderId = ""
    /**
     * Kept as the raw string from the extras and passed unchanged to the Samsung and Google Pay
     * calls.
     */
    private var totalPrice = "0"
    /**
     * Index into driverTypeList; 0 means no carrier code is needed, while 1 and 2 select the
     * pattern and length limit used for the code.
     */
    private var receiptCodeTypePos = 0
    /**
     * Default "3" matches the first receipt entry that setReceiptDropdown preselects; position 1
     * of that dropdown switches it to "1".
     */
    var receiptType = "3"
    var receiptCode = ""
    /**
     * The order of receiptTypeList is the position order handled by the receiptTypeSelector
     * listener.
     */
    private val receiptTypeList = listOf("個人電子發票（兩聯式）", "電子發票捐贈")
    /**
     * Positions 0 to 2 of driverTypeList match receiptCodeTypePos values, the two regex patterns
     * and the length filters.
     */
    private val driverTypeList = listOf("會員載具", "手機條碼載具", "自然人憑證載具")
    /**
     * Each entry ends with the code in parentheses that the typeSelector listener stores in
     * receiptCode for the same position.
     */
    private val donateReceiptList = listOf("財團法人中華民國兒童福利聯盟文教基金會（885521）", "財團法人伊甸社會福利基金會（25885）", "財團法人心路社會福利基金會（876）")

    /***** LifeCycle *****/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so that itemOrderId and totalPrice are set before any click handler can read
        // them.
        getBundleValue()
        setViews()
        // The remembered-card lookup reports through rememberCardInfo, whose observer is
        // registered a few lines later in setObserver.
        launchLoading {
            viewModel.getTappayCardRecordInfo()
        }
        // Runs after setViews, so the selectedItem(true) call made there clears an empty radio
        // list.
        setRadios()
        setObserver()
        setReceiptDropdown()
    }

    /***** Actions *****/
    private fun setObserver() {
        // Shows or hides the loading indicator whenever the view model reports progress.
        viewModel.progressCtrl.observe(this) {
            loading(it)
        }

        // EventObserver wraps each payment result so one result opens one dialog; the result
        // intent is filled only when the user dismisses that dialog.
        viewModel.paySuccess.observe(this, EventObserver {
            Timber.d("MedPaymentActivity_setObserver: get pay status is $it")
            val intent = Intent()
            val actionType = it.medActionData.actionType
            val actionTarget = it.medActionData.actionTarget
            // Both branches call setResult with RESULT_OK; callers tell success from failure by
            // the action_payment_succ extra, "1" or "0".
            if (it.succ) {
                succDialog = PopUpDialogFragment.getInstance(true, it.lastFour, it.payType, it.cardType,
                    object : PopUpDialogFragment.ClickCallback {
                        override fun result(b: Boolean) {
                            Timber.d("MedPaymentActivity_result: get click result is $b")
                            // Only a successful payment forwards the action type and target from
                            // medActionData to the caller.
                            intent.putExtra("action_payment_succ", "1")
                            intent.putExtra("payment_actionType", actionType)
                            intent.putExtra("payment_actionTarget", actionTarget)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    })
            } else {
                val status = it.status
                Timber.e("MedPaymentActivity_setObserver: pay failed is $status")
                succDialog = PopUpDialogFragment.getInstance(
                    false,
                    it.lastFour,
                    it.payType,
                    it.cardType,
                    object : PopUpDialogFragment.ClickCallback {
                        override fun result(b: Boolean) {
                            intent.putExtra("action_payment_succ", "0")
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    })
            }
            // randomName(6) supplies the fragment tag for the dialog.
            succDialog.apply {
                show(supportFragmentManager, randomName(6))
            }
        })

        viewModel.rememberCardInfo.observe(this) {
            Timber.d("MedPaymentActivity_setObserver: get remember card info is $it")
            // All three of cardId, binCode and lastFour must be present to reuse a card; a missing
            // one sends the user down the typed-card path.
            if (it != null && !it.cardId.isNullOrEmpty() && !it.binCode.isNullOrEmpty() && !it.lastFour.isNullOrEmpty()) {
                isNeedChangeCard = false
                // Placeholder text fills the fields so they look complete; the focus listener
                // offers to keep or change the card before any of them can be edited.
                binding.cardPayView.ccvNumber.setText("***")
                binding.cardPayView.dateNumber.setText("**/**")
                // For example, binCode "424242" and lastFour "4242" display as "424242******4242".
                val s = it.binCode + "******" + it.lastFour
                binding.cardPayView.creditCardNumber.setText(s)
                binding.cardPayView.rememberCheckBox.isChecked = true
            } else {
                isNeedChangeCard = true
            }
        }
    }

    private fun getBundleValue() {
        // Missing extras fall back to an empty order id and a total of "0".
        itemOrderId = intent.extras?.getString("item_id_key") ?: ""
        totalPrice = intent.extras?.getString("item_total_price_key") ?: "0"
        Timber.d("MedPaymentActivity_getBundleValue: get item id is $itemOrderId")
        Timber.d("MedPaymentActivity_getBundleValue: item total price $totalPrice")
    }

    /**
     * Fills radioButtonGroup and links each radio to its layout and pay type.
     */
    private fun setRadios() {
        radioButtonGroup = listOf(
            binding.otherPayView.googlePayRadio,
            binding.otherPayView.samsungPayRadio,
            binding.otherPayView.linePayRadio
        )

        selectableWithLayout(binding.otherPayView.samsungPayRadio, binding.otherPayView.samsungPayLayout, TapPayValue.PayType.SAMSUNG)
        selectableWithLayout(binding.otherPayView.googlePayRadio, binding.otherPayView.googlePayLayout, TapPayValue.PayType.GOOGLE)
        selectableWithLayout(binding.otherPayView.linePayRadio, binding.otherPayView.linePayLayout, TapPayValue.PayType.LINE)
    }

    /**
     * The check listener keeps the layout's selected state in step with the radio; the click
     * listener clears the other radios and records the pay type.
     */
    private fun selectableWithLayout(radio: RadioButton, payLayout: RelativeLayout, checkPayType: TapPayValue.PayType) {
        radio.setOnCheckedChangeListener { _, isChecked ->
            Timber.d("MedPaymentActivity_setRadios: ${radio.text} is checked $isChecked")
            payLayout.isSelected = isChecked
        }
        radio.setOnClickListener {
            checkRadioButtons(radio)
            payType = checkPayType
        }
    }

    /**
     * Each button is checked only if its id equals the clicked button's id, so exactly one radio
     * in the group stays checked.
     */
    private fun checkRadioButtons(ignoreButton: RadioButton) {
        Timber.d("MedPaymentActivity_checkRadioButtons: start check radio")
        radioButtonGroup.forEach { button ->
            button.isChecked = button.id == ignoreButton.id
            Timber.d("MedPaymentActivity_checkRadioButtons: radio ${button.text} check is ${button.isChecked}")
        }
    }

    /**
     * Unchecks every wallet radio; called when the credit-card panel is chosen.
     */
    private fun clearRadioButton() {
        Timber.d("MedPaymentActivity_clearRadioButton: start check radio")
        radioButtonGroup.forEach { button ->
            button.isChecked = false
            Timber.d("MedPaymentActivity_clearRadioButton: radio ${button.text} check is ${button.isChecked}")
        }
    }

    /**
     * Unchecking rememberCheckBox also sets checkRemember to false through its change listener.
     */
    fun clearAllEditText() {
        binding.cardPayView.ccvNumber.setText("")
        binding.cardPayView.dateNumber.setText("")
        binding.cardPayView.creditCardNumber.setText("")
        binding.cardPayView.rememberCheckBox.isChecked = false
    }

    /**
     * Wires the card inputs, the pay button, the remember checkbox and the two panel cards.
     */
    private fun setViews() {
        binding.cardPayView.dateNumber.apply {
            addTextChangedListener(object: CreditCardDueDateTextWatcher(dueYear, dueMonth) {
                override fun inputListener() {
                }
            })
            // Each of the three card fields gets the same focus listener, so editing any of them
            // while a remembered card is shown asks whether to keep it.
            checkContinueUseCardNumber(this)
        }
        binding.cardPayView.ccvNumber.apply {
            addTextChangedListener(object: CreditCardCCVTextWatcher(ccv) {
                override fun inputListener() {
                }
            })
            checkContinueUseCardNumber(this)
        }
        binding.cardPayView.creditCardNumber.apply {
            addTextChangedListener(object: CreditCardNumberDigitsTextWatcher(cardNumber) {
                override fun cardInputListener() {
                    // On each card-number change the base class validates all four buffers and
                    // reports the detected card type, used here only to pick the brand icon.
                    validateWithCard(cardNumber, dueMonth, dueYear, ccv) { numberValid, dateValid, ccvValid, cardType ->
                        Timber.d("MedPaymentActivity_cardInputListener: number validate is $numberValid")
                        Timber.d("MedPaymentActivity_cardInputListener: date validate is $dateValid")
                        Timber.d("MedPaymentActivity_cardInputListener: ccv validate is $ccvValid")
                        Timber.d("MedPaymentActivity_cardInputListener: cardType validate is $cardType")
                        val imageId =
                            TapPayValue.CreditCardType.values().lastOrNull { it.cardType == cardType }?.cardImage ?: 0
                        val drawable = ContextCompat.getDrawable(applicationContext, imageId)
                        lifecycleScope.launch {
                            binding.cardPayView.creditCardNumber.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        }
                    }
                }
            })
            checkContinueUseCardNumber(this)
        }

        // The invoice carrier code is checked before any payment starts, and each failed check
        // puts an error on driverNumberEdit and stops the click.
        binding.checkPayButton.setOnClickListener {
            Timber.d("MedPaymentActivity_setViews: check pay type is $payType")
            Timber.d("MedPaymentActivity_setViews: receipt type is $receiptType")
            Timber.d("MedPaymentActivity_setViews: receipt type position is $receiptCodeTypePos")
            if (receiptType == "3") {
                // For position 0 the code is forced to empty whatever the field holds; when
                // receiptType is "1", the donation code chosen in the dropdown is kept.
                receiptCode = if (receiptCodeTypePos == 0) "" else binding.driverNumberEdit.text.toString()
                Timber.d("MedPaymentActivity_setViews: receipt driver code is $receiptCode")
                // With a carrier type other than position 0, an empty field blocks payment.
                if (receiptCode.isEmpty() && receiptCodeTypePos != 0) {
                    binding.driverNumberEdit.error = "請填寫載具編號"
                    return@setOnClickListener
                } else if (receiptCode.isNotEmpty()) {
                    if (receiptCodeTypePos == 1 && !regexReceiptPattern.matcher(receiptCode).matches()) {
                        binding.driverNumberEdit.error = "條碼載具格式錯誤"
                        return@setOnClickListener
                    }
                    if (receiptCodeTypePos == 2 && !regexReceiptNaturePeople.matcher(receiptCode).matches()) {
                        binding.driverNumberEdit.error = "自然人憑證格式錯誤"
                        return@setOnClickListener
                    }
                }
            }
            Timber.d("MedPaymentActivity_setViews: receipt code is $receiptCode")
            when (payType) {
                TapPayValue.PayType.CARD -> {
                    // A typed card goes through full validation; a remembered card skips it and
                    // charges by order id alone.
                    if (isNeedChangeCard) {
                        Timber.d("MedPaymentActivity_setViews: send normal card data")
                        validateWithCard(cardNumber, dueMonth, dueYear, ccv) { numberValid, dateValid, ccvValid, cardType ->
                            Timber.d("MedPaymentActivity: number validate is $numberValid")
                            Timber.d("MedPaymentActivity: date validate is $dateValid")
                            Timber.d("MedPaymentActivity: ccv validate is $ccvValid")
                            Timber.d("MedPaymentActivity: cardType validate is $cardType")
                            // Every field's error is set on each check, so an empty string wipes
                            // an error left from an earlier attempt.
                            binding.cardPayView.cardNumberLayout.error = if (!numberValid) "卡號輸入錯誤" else ""
                            binding.cardPayView.dateNumberLayout.error = if (!dateValid) "日期輸入錯誤" else ""
                            binding.cardPayView.ccvNumberLayout.error = if (!ccvValid) "CCV輸入錯誤" else ""
                            // Focus goes to the first invalid field in screen order: number, then
                            // date, then CCV.
                            if (!numberValid) { binding.cardPayView.creditCardNumber.requestFocus() }
                            else if (!dateValid) { binding.cardPayView.dateNumber.requestFocus() }
                            else if (!ccvValid) { binding.cardPayView.ccvNumber.requestFocus() }
                            // Card payment starts only when all three checks pass.
                            if (numberValid && dateValid && ccvValid) confirmCardPay()
                        }
                    } else {
                        Timber.d("MedPaymentActivity_setViews: send remember data")
                        launchLoading {
                            viewModel.checkOrderByRemember(itemOrderId, receiptType, receiptCode)
                        }
                    }
                }
                TapPayValue.PayType.SAMSUNG -> {
                    // The total is passed twice with "0" for the two middle arguments; what they
                    // mean lives in the base class.
                    confirmSamsungPay(totalPrice, "0", "0", totalPrice)
                }
                TapPayValue.PayType.GOOGLE -> {
                    startGooglePay(totalPrice)
                }
                TapPayValue.PayType.LINE -> {
                    // LINE Pay takes the receipt settings now, and they come back in
                    // redirectToLinePay.
                    confirmLINEPay(itemOrderId, receiptType, receiptCode)
                }
                else -> {}
            }
        }

        binding.cardPayView.rememberCheckBox.setOnCheckedChangeListener { _, isChecked ->
            checkRemember = isChecked
        }

        // The credit-card panel is shown first; this runs before setRadios, so the radio clearing
        // inside it does nothing yet.
        selectedItem(true)
        binding.creditCardCard.setOnClickListener {
            selectedItem(true)
            payType = TapPayValue.PayType.CARD
        }

        // Shows the wallet panel without changing payType; that changes only when a wallet radio
        // is clicked.
        binding.otherPayCard.setOnClickListener {
            selectedItem(false)
        }
    }

    /**
     * Works only while a remembered card is in use: focusing a field opens a keep-or-change dialog
     * instead of letting the user edit the masked values.
     */
    private fun checkContinueUseCardNumber(editText: TextInputEditText) {
        editText.apply {
            this.setOnFocusChangeListener { view, hasFocus ->
                Timber.d("MedPaymentActivity_setViews: has focus $hasFocus")
                if (!isNeedChangeCard && hasFocus) {
                    DialogBuilder(this.context).showCheckDialog(
                        "提醒",
                        "是否繼續使用與記住此卡號",
                        "是",
                        "否", { isNeedChangeCard = false }, {
                            // Choosing to change clears all fields, unticks remember, switches to
                            // the typed-card path, then refocuses the field and opens the
                            // keyboard.
                            clearAllEditText()
                            isNeedChangeCard = true
                            lifecycleScope.launch {
                                view.requestFocus()
                                KeyboardBuilder.showKeyboard(this@MedPaymentActivity)
                            }
                        }
                    )
                    // Focus is dropped at once so the field does not stay focused behind the
                    // dialog; the change branch gives it back.
                    view.clearFocus()
                }
            }
        }
    }

    /**
     * True shows the card panel and clears wallet radios; false shows the wallet panel.
     */
    private fun selectedItem(selected: Boolean) {
        binding.creditCardCard.isSelected = selected
        binding.otherPayCard.isSelected = !selected
        if (selected) {
            binding.cardPayView.root.visibility = View.VISIBLE
            binding.otherPayView.root.visibility = View.GONE
            clearRadioButton()
        } else {
            binding.cardPayView.root.visibility = View.GONE
            binding.otherPayView.root.visibility = View.VISIBLE
        }
    }

    private fun setReceiptDropdown() {
        // typeList backs subAdapter and is refilled in place, so the second dropdown shows driver
        // types or charities depending on the receipt type chosen.
        val typeList = mutableListOf<String>()
        val adapter = ArrayAdapter(applicationContext, android.R.layout.simple_list_item_1, receiptTypeList)
        binding.receiptTypeSelector.setAdapter(adapter)
        val subAdapter = ArrayAdapter(applicationContext, android.R.layout.simple_list_item_1, typeList)
        binding.typeSelector.setAdapter(subAdapter)

        binding.receiptTypeSelector.apply {
            onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                Timber.d("MedPaymentActivity_onItemSelected: receipt selected item is $position")
                typeList.clear()
                // Position 0 resets to the carrier list with no code needed and hides the code
                // field; position 1 switches to donation with the first charity's code.
                val chosenList = when (position) {
                    0 -> {
                        receiptType = "3"
                        receiptCodeTypePos = 0
                        binding.driverNumContainer.visibility = View.GONE
                        driverTypeList
                    }
                    1 -> {
                        receiptType = "1"
                        // Matches the first donation entry, which is preselected just below, so a
                        // donation has a code before any charity is clicked.
                        receiptCode = "885521"
                        donateReceiptList
                    }
                    else -> emptyList()
                }
                typeList.addAll(chosenList)
                // The first entry of the new list is shown without filtering, and
                // notifyDataSetChanged refreshes the dropdown.
                binding.typeSelector.setText(chosenList[0], false)
                subAdapter.notifyDataSetChanged()
            }
            setText(receiptTypeList[0], false)
        }

        // Filled with the carrier types at start because the default receipt type is "3".
        binding.typeSelector.apply {
            typeList.addAll(driverTypeList)
            subAdapter.notifyDataSetChanged()
            onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                Timber.d("MedPaymentActivity_onItemSelected: type selected item is $position")
                if (receiptType == "1") {
                    // Positions follow donateReceiptList; an unknown position leaves receiptCode
                    // empty.
                    receiptCode = when (position) {
                        0 -> "885521"
                        1 -> "25885"
                        2 -> "876"
                        else -> ""
                    }
                } else {
                    // For carrier types the position drives visibility of the code field, the
                    // length limit and the pattern checked by the pay button.
                    receiptCodeTypePos = position
                    Timber.d("MedPaymentActivity_setReceiptDropdown: receipt type code pos is $receiptCodeTypePos")
                    lifecycleScope.launch {
                        binding.driverNumContainer.visibility = if (position == 0) View.GONE else View.VISIBLE
                    }
                    // The length limit is 8 for a barcode (position 1), 16 for position 2, and 0
                    // for position 0, which blocks any input while the field is hidden.
                    val maxCount = when (receiptCodeTypePos) {
                        1 -> 8
                        2 -> 16
                        else -> 0
                    }
                    // Setting filters replaces every InputFilter on driverNumberEdit, so only this
                    // length limit applies.
                    binding.driverNumberEdit.filters = arrayOf(InputFilter.LengthFilter(maxCount))
                }
                Timber.d("MedPaymentActivity_setReceiptDropdown: type is $receiptType receipt code is $receiptCode")
            }
            setText(driverTypeList[0], false)
        }
    }

    /***** Override Functions *****/
    override fun getRootLayout(): View {
        // Inflates the layout and stores binding, which the rest of the class relies on.
        binding = ActivityMedPaymentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun toolBar(): Toolbar {
        return binding.toolbar
    }

    override fun toolBarTitle(): String {
        // Fixed toolbar title for this screen.
        return "線上付款"
    }

    override fun whereAppFrom(): Int {
        return 0
    }

    override fun tpdPayMode(): TapPayMode {
        // Hands over the same buffers the text watchers fill, so the base class reads the card
        // data as typed.
        return TapPayMode.UseTpdCardData(cardNumber, dueMonth, dueYear, ccv)
    }

    override fun passMessage(
        prime: String?,
        cardInfo: TPDCardInfoDto?,
        cardIdentifier: String?,
        merchantReferenceInfo: TPDMerchantReferenceInfoDto?,
        cardDto: TPDCardDto?,
        payType: String
    ) {
        Timber.d("MedPaymentActivity_passMessage: get prime message, info is $cardInfo, card identifier is $cardIdentifier, merchant is $merchantReferenceInfo")
        launchLoading {
            // An empty or null prime sends nothing to the view model, so the loading block ends
            // without a payment request.
            if (!prime.isNullOrEmpty()) {
                // Sends the prime with the order, receipt settings and remember choice; the result
                // arrives through paySuccess.
                viewModel.checkPrime(prime, itemOrderId, receiptType, receiptCode, payType, checkRemember)
            }
        }
    }

    override fun processLINEPayMessage(result: TPDLinePayResult?) {
        launchLoading {
            Timber.d("MedPaymentActivity_linePayMessage: LINE pay success message is $result")
            // A null result skips the status check.
            result?.apply {
                val orderNumber = this.orderNumber
                val status = this.status
                Timber.d("MedPaymentActivity_processLINEPayMessage: get order num is $orderNumber, status $status")
                // Checks the order using the LINE Pay order number with the fixed source "LINEPay"
                // and two empty arguments.
                viewModel.checkOrderStatus(orderNumber, "LINEPay", "", "")
            }
        }
    }

    override fun linePayAvailable(isOn: Boolean) {
        Timber.d("MedPaymentActivity_linePayAvailable: LINE is on $isOn")
        // Each wallet radio is enabled or disabled from the base class's availability reports.
        binding.otherPayView.linePayRadio.isEnabled = isOn
    }

    override fun googlePayAvailable(isOn: Boolean) {
        Timber.d("MedPaymentActivity_googlePayAvailable: Google pay is on $isOn")
        binding.otherPayView.googlePayRadio.isEnabled = isOn
    }

    /**
     * Sets the same radio as googlePayAvailable, so whichever of the two runs last decides whether
     * Google Pay is enabled.
     */
    override fun googlePayCheckCanUse(check: Boolean) {
        Timber.d("MedPaymentActivity_googlePayCheckCanUse: Google pay check $check")
        binding.otherPayView.googlePayRadio.isEnabled = check
    }

    override fun samsungPayAvailable(isOn: Boolean) {
        Timber.d("MedPaymentActivity_samsungPayAvailable: samsung pay is available $isOn")
        binding.otherPayView.samsungPayRadio.isEnabled = isOn
    }

    /**
     * Asks the view model to exchange the LINE Pay prime with the order and receipt settings, then
     * passes each redirect URL it emits to urlReturn.
     */
    override fun redirectToLinePay(prime: String, orderId: String, receiptType: String, receiptCode: String, urlReturn: (String) -> Unit) {
        launchLoading {
            viewModel.checkLINEPayPrime(prime, orderId, receiptType, receiptCode)
        }

        // The observer is added here, after the request starts, and stays bound to this activity's
        // lifecycle.
        viewModel.linePayRedirectUrl.observe(this, EventObserver {
            Timber.d("BasePaymentActivity_confirmLINEPay: redirect url is $it")
            urlReturn(it)
        })
    }
}
