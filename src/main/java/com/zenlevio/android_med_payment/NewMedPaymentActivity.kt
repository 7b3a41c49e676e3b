/*
 * Runs the checkout screen: the user picks a credit card (typed or remembered) or Samsung, Google
 * or LINE Pay, plus an e-invoice carrier or a donation. The chosen case is checked and handed to
 * the base activity's payment helpers or to NewPaymentViewModel. The lateinit views are assigned
 * only in getRootLayout, so it must run before onCreate wires them. Text watchers fill the four
 * card StringBuffers, which validateWithCard and tpdPayMode read in place. The remembered-card
 * observer sets isNeedChangeCard, which picks the card branch in checkPay. The dropdowns set
 * receiptType, receiptCodeTypePos and receiptCode, which checkPay validates and the prime and LINE
 * Pay calls send on.
 */
package com.zenlevio.android_med_payment

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.zenlevio.android_med_payment.data.TapPayMode
import com.zenlevio.android_med_payment.data.TapPayValue.PayType
import com.zenlevio.android_med_payment.databinding.ActivityMedPaymentBinding
import com.zenlevio.android_med_payment.databinding.ActivityMedPaymentOrangeBinding
import com.zenlevio.android_med_payment.databinding.CardInformationLayoutBinding
import com.zenlevio.android_med_payment.databinding.OtherPayInformationLayoutBinding
import com.zenlevio.android_med_payment.fragments.PopUpDialogFragment
import com.zenlevio.android_med_payment.viewmodels.NewPaymentViewModel
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.objects.CreditCardNumberDigitsTextWatcher
import com.zenlevio.android_med_utils.objects.DialogBuilder
import com.zenlevio.android_med_utils.objects.EventObserver
import com.zenlevio.android_med_utils.utils.ColorSwitchUtil
import com.zenlevio.android_med_utils.utils.randomName
import kotlinx.coroutines.launch
import tech.velreto.tpdirect.api.TPDLinePayResult
import tech.velreto.tpdirect.callback.dto.TPDCardDto
import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto
import tech.velreto.tpdirect.callback.dto.TPDMerchantReferenceInfoDto
import timber.log.Timber
import java.util.regex.Pattern

class NewMedPaymentActivity : BasePaymentActivity() {
	
	/**
	 * Scoped to this activity by viewModels(). Its LiveData (progressCtrl, paySuccess,
	 * rememberCardInfo, linePayRedirectUrl) drives everything this screen shows after a request.
	 */
	internal val newViewModel: NewPaymentViewModel by viewModels()
	
	/**
	 * View Bindings
	 * */

	private lateinit var creditCardCardView: CardView
	private lateinit var otherPayCardCardView: CardView

	/**
	 * Bound from whichever layout getRootLayout picks, so the same code drives both the default
	 * and the orange screens.
	 */
	internal lateinit var cardPayViewBinding: CardInformationLayoutBinding
	private lateinit var otherPayViewBinding: OtherPayInformationLayoutBinding

	private lateinit var checkPayButton: Button
	internal lateinit var driverNumberContainer: LinearLayout

	private lateinit var receiptTypeSelector: AutoCompleteTextView
	private lateinit var typeSelector: AutoCompleteTextView
	private lateinit var driverNumberEditText: TextInputEditText

	private lateinit var toolbar: Toolbar

	/**
	 * basic data variables for credit card payment
	 * */
	private val cardNumber = StringBuffer()
	/**
	 * These buffers are changed in place by the text watchers, and the same instances go to
	 * validateWithCard and tpdPayMode. Reassigning them would cut that link.
	 */
	private val dueYear = StringBuffer()
	private val dueMonth = StringBuffer()
	private val ccv = StringBuffer()
	
	/**
	 * Mirrors the remember checkbox and is sent as the last argument of checkPrime.
	 */
	private var checkRemember = false
	
	/**
	 * Set to false only when a record with cardId, binCode and lastFour all present arrives, and
	 * true otherwise. It decides between typed-card validation and RememberCardLoader in checkPay.
	 */
	internal var isNeedChangeCard = false
	
	//RadioButtons
	private var radioButtonGroup = listOf<RadioButton>()
	/**
	 * Set by a payment radio click or a credit card view click. Tapping the other-pay view alone
	 * leaves the previous value, so CARD stays until a radio is clicked.
	 */
	private var payType = PayType.CARD
	
	//pattern for check user receipt code match rules
	private val regexReceiptPattern = Pattern.compile("\\/{1}[a-zA-Z0-9]{7}")
	/**
	 * matches() must cover the whole code. For example, "/AB12CD3" passes the barcode pattern
	 * while "/AB12CD34" fails, and "AB12345678901234" passes the two-letter, fourteen-digit
	 * pattern.
	 */
	private val regexReceiptNaturePeople = Pattern.compile("[a-zA-Z]{2}[0-9]{14}")
	
	//pay data variables
	internal var itemOrderId: String = ""
	/**
	 * Kept as a string and passed unchanged to Samsung Pay, Google Pay, checkPrime and
	 * checkLINEPayPrime.
	 */
	internal var totalPrice = "0"
	
	//reeciptType list
	internal var receiptType = "3"
	/**
	 * Empty for the member carrier, the typed carrier number for positions 1 and 2, or a donation
	 * code when receiptType is "1".
	 */
	internal var receiptCode = ""
	/**
	 * Index into driverTypeList (0, 1 or 2). checkPay reads it only when receiptType is "3".
	 */
	private var receiptCodeTypePos = 0
	/**
	 * Position 0 here sets receiptType "3" and position 1 sets "1" in setReceiptDropdown.
	 */
	private val receiptTypeList = listOf("個人電子發票（兩聯式）", "電子發票捐贈")
	private val driverTypeList = listOf("會員載具", "手機條碼載具", "自然人憑證載具")
	/**
	 * The order must match the codes returned by position in the typeSelector listener: 0 to
	 * 885521, 1 to 25885, 2 to 876.
	 */
	private val donateReceiptList = listOf(
		"財團法人中華民國兒童福利聯盟文教基金會（885521）",
		"財團法人伊甸社會福利基金會（25885）",
		"財團法人心路社會福利基金會（876）"
	)
	
	/**
	 * Replaced on every paySuccess event, whether the payment succeeded or failed.
	 */
	private lateinit var succDialog: PopUpDialogFragment
	
	/**
	 * getBundleValue runs first so the order id and price exist before any pay call. Watchers and
	 * observers are in place before getTappayCardRecordInfo, so a returned record fills fields
	 * that are already wired.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		getBundleValue()
		setViews()
		setObserver()
		setReceiptDropdown()
		newViewModel.getTappayCardRecordInfo()
	}
	
	override fun onStart() {
		super.onStart()
		
		// Radio listeners are set in onStart, so each return to the foreground sets them again.
		setRadios()
	}
	
	private fun setObserver() {
		// Each progress value goes straight to the base class's loading().
		newViewModel.progressCtrl.observe(this) {
			loading(it)
		}
		
		//payment result
		newViewModel.paySuccess.observe(this, EventObserver { payStatus ->
			Timber.d("MedPaymentActivity_setObserver: get pay status is ${payStatus}")
			
			// An empty Intent is built and handed to the callbacks, along with the action type and
			// target when the payment succeeds.
			val payIntent = Intent()
			val actionType = payStatus.medActionData.actionType
			val actionTarget = payStatus.medActionData.actionTarget
			
			if (payStatus.succ) {
				// The stored "phoneAdvisoryType" entry is removed only on success.
				getAppUtilsComponent().storage().dataRemove("phoneAdvisoryType")
				
				succDialog = PopUpDialogFragment.getInstance(true, payStatus.lastFour,
					payStatus.payType,
					payStatus.cardType,
					SuccessClickCallback(payIntent, actionType, actionTarget, this))
				
			} else {
				Timber.e("MedPaymentActivity_setObserver: pay failed is ${payStatus.status}")
				
				succDialog = PopUpDialogFragment.getInstance(false, payStatus.lastFour,
					payStatus.payType,
					payStatus.cardType,
					FailClickCallback(payIntent, this))
			}
			
			// A random six-character tag is used, so a new dialog does not reuse an earlier
			// dialog's tag.
			succDialog.show(supportFragmentManager, randomName(6))
		})
		
		//remember for tappay
		newViewModel.rememberCardInfo.observe(this) { data ->
			Timber.d("MedPaymentActivity_setObserver: get remember card info is ${data}")
			
			// All three identifiers must be non-empty. Otherwise the user has to type a new card.
			if (data != null && !data.cardId.isNullOrEmpty() && !data.binCode.isNullOrEmpty() && !data.lastFour.isNullOrEmpty()) {
				isNeedChangeCard = false
				
				cardPayViewBinding.let {
					// Only masked placeholders are shown. A remembered payment goes through
					// RememberCardLoader rather than these fields.
					it.ccvNumber.setText("***")
					it.dateNumber.setText("**/**")
					it.creditCardNumber.setText("${data.binCode}******${data.lastFour}")
					
					it.rememberCheckBox.isChecked = true
				}
			} else {
				isNeedChangeCard = true
			}
		}
	}
	
	/**## Get Order Basic Info*/
	private fun getBundleValue() {
		// If the extras are missing, the order id falls back to "" and the price to "0".
		itemOrderId = intent.extras?.getString("item_id_key") ?: ""
		totalPrice = intent.extras?.getString("item_total_price_key") ?: "0"
		
		Timber.d("MedPaymentActivity_getBundleValue: get item id is $itemOrderId")
		Timber.d("MedPaymentActivity_getBundleValue: item total price $totalPrice")
	}
	
	private fun setRadios() {
		otherPayViewBinding.let {
			// Rebuilt on every onStart. checkRadioButtons and clearRadioButton loop over this
			// list.
			radioButtonGroup = listOf(it.googlePayRadio, it.samsungPayRadio, it.linePayRadio)
			
			//set selectable
			selectableWithLayout(it.samsungPayRadio, it.samsungPayLayout, PayType.SAMSUNG)
			selectableWithLayout(it.googlePayRadio, it.googlePayLayout, PayType.GOOGLE)
			selectableWithLayout(it.linePayRadio, it.linePayLayout, PayType.LINE)
		}
	}
	
	/**Process for check layout background are change or not*/
	private fun selectableWithLayout(radio: RadioButton, payLayout: RelativeLayout, checkPayType: PayType) {
		// Keeps the layout's selected look in step with the radio. It also covers isChecked
		// changes made from code by checkRadioButtons and clearRadioButton.
		radio.setOnCheckedChangeListener { _, isChecked ->
			Timber.d("MedPaymentActivity_setRadios: ${radio.text} is checked ${isChecked}")
			payLayout.isSelected = isChecked
		}
		
		// A click checks this radio, unchecks the others and records which wallet is chosen.
		radio.setOnClickListener {
			checkRadioButtons(radio)
			payType = checkPayType
		}
	}
	
	/**#### Controller of radio button check, if we want to check ohter radio button*/
	private fun checkRadioButtons(ignoreButton: RadioButton) {
		Timber.d("MedPaymentActivity_checkRadioButtons: start check radio")
		
		// Radios are matched by view id. Clicking LINE Pay, for example, leaves Google false,
		// Samsung false and LINE true.
		radioButtonGroup.forEach { radio ->
			radio.isChecked = radio.id == ignoreButton.id
			Timber.d("MedPaymentActivity_checkRadioButtons: radio ${radio.text} check is ${radio.isChecked}")
		}
	}
	
	private fun clearRadioButton() {
		Timber.d("MedPaymentActivity_clearRadioButton: start check radio")
		
		radioButtonGroup.forEach {
			// Only unchecks the radios. payType is changed by the credit card view's click
			// listener, not here.
			it.isChecked = false
			Timber.d("MedPaymentActivity_clearRadioButton: radio ${it.text} check is ${it.isChecked}")
		}
	}
	
	/**
	 * Empties the three card fields and unticks remember. It does not touch isNeedChangeCard.
	 */
	internal fun clearAllEditText() {
		cardPayViewBinding.let {
			it.ccvNumber?.setText("")
			it.dateNumber?.setText("")
			it.creditCardNumber?.setText("")
			it.rememberCheckBox?.isChecked = false
		}
	}
	
	private fun setViews() {
		cardPayViewBinding.let { binding ->
			//UI effect `dislay due date`
			binding.dateNumber.let {
				// The date watcher writes into dueYear and dueMonth, which validation and
				// tpdPayMode read later.
				it.addTextChangedListener(dueDateWatcher(dueYear, dueMonth))
				
				// All three card fields get the same focus rule, so touching any of them while a
				// remembered card is shown asks first.
				checkContinueUseCardNumber(it)
			}
			
			//UI effect `display ccv number`
			binding.ccvNumber.let {
				it.addTextChangedListener(ccvTextWatcher(ccv))
				
				checkContinueUseCardNumber(it)
			}
			
			//UI effect `display card number and check tapPay Validate`
			binding.creditCardNumber.let {
				it.addTextChangedListener(object : CreditCardNumberDigitsTextWatcher(cardNumber) {
					// Whenever the watcher calls this, the current buffers are validated against
					// CardInputCallback.
					override fun cardInputListener() {
						validateWithCard(
							this@NewMedPaymentActivity.cardNumber, dueMonth, dueYear, ccv,
							callback = CardInputCallback(this@NewMedPaymentActivity)
						)
					}
				})
				
				checkContinueUseCardNumber(it)
			}
		}
		
		checkPayButton.setOnClickListener { checkPay() }
		
		cardPayViewBinding.rememberCheckBox.setOnCheckedChangeListener { _, isChecked -> checkRemember = isChecked }
		
		//.. end of view setting
		selectedItem(true)
		
		creditCardCardView.setOnClickListener {
			selectedItem(true)
			
			payType = PayType.CARD
		}
		
		// Only switches the panels. payType is updated when a wallet radio is clicked.
		otherPayCardCardView.setOnClickListener {
			selectedItem(false)
		}
	}
	
	/**### This section is for all pay check*/
	private fun checkPay() {
		// Receipt checks run first for every pay type. Any failure sets an error on the carrier
		// field and returns before any payment starts.
		Timber.d("MedPaymentActivity_setViews: check pay type is ${payType}")
		Timber.d("MedPaymentActivity_setViews: receipt type is ${receiptType}")
		Timber.d("MedPaymentActivity_setViews: receipt type position is ${receiptCodeTypePos}")
		
		//check receipt legal or not
		if (receiptType == "3") {
			//if the receipt is not a donation
			receiptCode = if (receiptCodeTypePos == 0) "" else driverNumberEditText.text.toString()
			Timber.d("MedPaymentActivity_setViews: receipt driver code is ${receiptCode}")
			
			//check empty, exhept if membership
			if (receiptCode.isEmpty() && receiptCodeTypePos != 0) {
				// The member carrier (position 0) is the only type allowed an empty code.
				driverNumberEditText.error = "請填寫載具編號"
				return
			}
			
			//check barcode format legal
			if (receiptCode.isNotEmpty() && receiptCodeTypePos == 1 &&
				!regexReceiptPattern.matcher(receiptCode).matches()
			) {
				driverNumberEditText.error = "條碼載具格式錯誤"
				return
			}
			
			//check nature people format
			if (receiptCode.isNotEmpty() && receiptCodeTypePos == 2 &&
				!regexReceiptNaturePeople.matcher(receiptCode).matches()
			) {
				driverNumberEditText.error = "自然人憑證格式錯誤"
				return
			}
		}
		
		// For donation receipts (receiptType "1") no format check runs; the code comes straight
		// from the donation list.
		Timber.d("MedPaymentActivity_setViews: receipt code is ${receiptCode}")
		
		when (payType) {
			PayType.CARD -> {
				//..   check card number is legal, card number, due month, due date, ccv
				if (isNeedChangeCard) {
					//. user need change card info
					Timber.d("MedPaymentActivity_setViews: send normal card data")
					
					// A typed card is validated from the buffers, and NormalCardCallback receives
					// the result.
					validateWithCard(
						cardNumber, dueMonth, dueYear, ccv,
						callback = NormalCardCallback(this)
					)
				} else {
					//. user use remember data
					Timber.d("MedPaymentActivity_setViews: send remember data")
					// A remembered card skips local validation and goes straight to
					// RememberCardLoader.
					launchLoading(RememberCardLoader(this))
				}
			}
			PayType.SAMSUNG -> {
				confirmSamsungPay(
					totalPrice, "0", "0", totalPrice
				)
			}
			PayType.GOOGLE -> {
				startGooglePay(totalPrice)
			}
			PayType.LINE -> {
				// LINE Pay is the only branch here that passes the receipt data directly. For the
				// other branches, passMessage adds it when a prime arrives.
				confirmLINEPay(itemOrderId, receiptType, receiptCode)
			}
			else -> {
			}// nothing
		}
	}
	
	private fun checkContinueUseCardNumber(editText: TextInputEditText) {
		// The dialog appears only while a remembered card is in use. Focus is then cleared, so the
		// field does not stay in editing while the user decides.
		editText.setOnFocusChangeListener { v, hasFocus ->
			Timber.d("MedPaymentActivity_setViews: has focus ${hasFocus}")
			
			if (!isNeedChangeCard && hasFocus) {
				DialogBuilder(editText.context).showCheckDialog("提醒",
					"是否繼續使用與記住此卡號", "是", "否",
					ContinueUseYesCallback(this),
					ContinueUseNoCallback(this, v)
				)
				
				//clear the focus, because we don't want to change card data and not yet start editing
				v.clearFocus()
			}
		}
	}
	
	/**## Display UI for where can pay*/
	private fun selectedItem(selected: Boolean) {
		// The two cards always hold opposite selected states, and only the matching form is
		// visible.
		creditCardCardView.isSelected = selected
		otherPayCardCardView.isSelected = !selected
		
		if (selected) {
			cardPayViewBinding.root.visibility = View.VISIBLE
			otherPayViewBinding.root.visibility = View.GONE
			
			//if we click credit card view, clear all other pay check
			clearRadioButton()
		} else {
			cardPayViewBinding.root.visibility = View.GONE
			otherPayViewBinding.root.visibility = View.VISIBLE
			
		}
	}
	
	private fun setReceiptDropdown() {
		
		val typeSelectorArray = mutableListOf<String>()
		val receiptAdapter = ArrayAdapter(applicationContext, android.R.layout.simple_list_item_1, receiptTypeList)
		receiptTypeSelector.setAdapter(receiptAdapter)
		// typeSelectorArray backs this adapter, so changing the list and then calling
		// notifyDataSetChanged refreshes the second dropdown.
		val codeAdapter = ArrayAdapter(applicationContext, android.R.layout.simple_list_item_1, typeSelectorArray)
		typeSelector.setAdapter(codeAdapter)
		
		receiptTypeSelector.setOnItemClickListener { parent, view, position, i ->
			Timber.d("MedPaymentActivity_onItemSelected: receipt selected item is ${position}")
			
			// The second dropdown is cleared and refilled each time the receipt kind changes.
			typeSelectorArray.clear()
			
			val selectedList = when (position) {
				0 -> {
					// Switching back to a personal receipt resets the carrier to member, hides the
					// number field and sets its length limit to 0.
					receiptType = "3"
					receiptCodeTypePos = 0
					driverNumberContainer.visibility = View.GONE
					driverNumberEditText.filters = arrayOf(InputFilter.LengthFilter(0))
					
					driverTypeList
				}
				1 -> {
					// A donation defaults to the first charity's code, which matches the first
					// entry shown below. receiptCodeTypePos is left as it was, and checkPay
					// ignores it for receiptType "1".
					receiptType = "1"
					
					receiptCode = "885521"
					
					donateReceiptList
				}
				else -> emptyList()
			}
			typeSelectorArray.addAll(selectedList)
			
			// Shows the first entry, which matches the defaults just set, without running the
			// filter.
			typeSelector.setText(selectedList[0], false)
			
			codeAdapter.notifyDataSetChanged()
		}
		
		// Sets the starting state to match position 0 (personal receipt, member carrier) without a
		// click.
		receiptTypeSelector.setText(receiptTypeList[0], false)
		typeSelectorArray.addAll(driverTypeList)
		codeAdapter.notifyDataSetChanged()
		
		//for receipt code
		typeSelector.setOnItemClickListener { parent, view, position, i ->
			Timber.d("MedPaymentActivity_onItemSelected: type selected item is ${position}")
			
			//donation receipt
			if (receiptType == "1") {
				// For example, picking the second charity sets receiptCode to "25885".
				receiptCode = when (position) {
					0 -> "885521"
					1 -> "25885"
					2 -> "876"
					else -> ""
				}
			} else {
				// The carrier position is stored only for personal receipts. checkPay uses it to
				// choose which format rule to apply.
				receiptCodeTypePos = position
				Timber.d("MedPaymentActivity_setReceiptDropdown: receipt type code pos is ${receiptCodeTypePos}")
				//可能為0(會員載具)、1(手機條碼載具)、2(自然人憑證載具)
				lifecycleScope.launch {
					driverNumberContainer.visibility = if (position == 0) View.GONE else View.VISIBLE
				}
				
				//set Receipt code character limit
				driverNumberEditText.filters = arrayOf(
					InputFilter.LengthFilter(
						when (receiptCodeTypePos) {
							// Lengths match the regexes used in checkPay: 8 is "/" plus 7
							// characters, 16 is the natural person pattern's two letters and 14
							// digits. Position 0 gets a limit of 0, which is harmless because its
							// container is hidden.
							1 -> 8
							2 -> 16
							else -> 0
						}
					)
				)
			}
			
			
			Timber.d("MedPaymentActivity_setReceiptDropdown: type is $receiptType receipt code is $receiptCode")
		}
		
		typeSelector.setText(driverTypeList[0], false)
	}
	
	override fun getRootLayout(): View {
		// Both bindings are inflated on every call, but only the one chosen by receiveAppFrom is
		// kept and returned.
		ActivityMedPaymentBinding.inflate(layoutInflater).let {
			ActivityMedPaymentOrangeBinding.inflate(layoutInflater).let { orange ->
				val colorUtils = ColorSwitchUtil(this)
				// 1 binds the default layout. 2 binds the orange layout, with orange radio tints
				// and backgrounds. Any other value throws, so the screen cannot start.
				return when (receiveAppFrom) {
					1 -> {
						driverNumberContainer = it.driverNumContainer
						receiptTypeSelector = it.receiptTypeSelector
						typeSelector = it.typeSelector
						cardPayViewBinding = it.cardPayView
						otherPayViewBinding = it.otherPayView
						driverNumberEditText = it.driverNumberEdit
						otherPayCardCardView = it.otherPayCard
						otherPayViewBinding.let {
							it.googlePayLayout.setBackgroundResource(R.drawable.other_payment_round_with_stroke)
							it.linePayLayout.setBackgroundResource(R.drawable.other_payment_round_with_stroke)
							it.samsungPayLayout.setBackgroundResource(R.drawable.other_payment_round_with_stroke)
						}
						creditCardCardView = it.creditCardCard
						checkPayButton = it.checkPayButton
						toolbar = it.toolbar
						
						it.root
					}
					2 -> {
						driverNumberContainer = orange.driverNumContainer
						receiptTypeSelector = orange.receiptTypeSelector
						typeSelector = orange.typeSelector
						cardPayViewBinding = orange.cardPayView
						otherPayViewBinding = orange.otherPayView
						driverNumberEditText = orange.driverNumberEdit
						otherPayCardCardView = orange.otherPayCard
						otherPayViewBinding.let {
							it.googlePayLayout.setBackgroundResource(R.drawable.other_payment_round_with_stroke_orange)
							it.googlePayRadio.buttonTintList = colorUtils.radioButtonColor(R.color.color_orange)
							it.linePayLayout.setBackgroundResource(R.drawable.other_payment_round_with_stroke_orange)
							it.linePayRadio.buttonTintList = colorUtils.radioButtonColor(R.color.color_orange)
							it.samsungPayLayout.setBackgroundResource(R.drawable.other_payment_round_with_stroke_orange)
							it.samsungPayRadio.buttonTintList = colorUtils.radioButtonColor(R.color.color_orange)
						}
						creditCardCardView = orange.creditCardCard
						checkPayButton = orange.checkPayButton
						toolbar = orange.toolbar
						
						orange.root
					}
					else -> {
						Timber.e("NewMedPaymentActivity_getRootLayout: not type for this pay")
						throw Throwable()
					}
				}
			}
		}
	}
	
	override fun toolBar(): Toolbar = toolbar
	
	/**
	 * The live buffers are handed over, so TapPay reads whatever the watchers have written so far.
	 */
	override fun tpdPayMode(): TapPayMode = TapPayMode.UseTpdCardData(cardNumber, dueMonth, dueYear, ccv)
	
	override fun passMessage(
		prime: String?, cardInfo: TPDCardInfoDto?, cardIdentifier: String?,
		merchantReferenceInfo: TPDMerchantReferenceInfoDto?, cardDto: TPDCardDto?,
		payType: String,
	) {
		Timber.d("MedPaymentActivity_passMessage: get prime message is $prime, info is $cardInfo, card identifier is $cardIdentifier, merchant is $merchantReferenceInfo")
		
		// A null or empty prime sends nothing to the view model and shows no dialog.
		if (!prime.isNullOrEmpty()) {
			launchLoading {
				// The payType used here is this method's string parameter, which hides the
				// activity's payType field.
				newViewModel.checkPrime(
					receiveAppFrom.toString(),
					totalPrice,
					prime,
					itemOrderId,
					receiptType,
					receiptCode,
					payType,
					checkRemember
				)
			}
		}
	}
	
	override fun processLINEPayMessage(result: TPDLinePayResult?) {
		launchLoading(LinePayMessageLoader(result, this))
	}
	
	override fun linePayAvailable(isOn: Boolean) {
		Timber.d("MedPaymentActivity_linePayAvailable: LINE is on $isOn")
		// These availability callbacks only enable or disable the matching radio. They do not
		// change payType.
		otherPayViewBinding.linePayRadio.isEnabled = isOn
	}
	
	override fun googlePayAvailable(isOn: Boolean) {
		Timber.d("MedPaymentActivity_googlePayAvailable: Google pay is on $isOn")
		otherPayViewBinding.googlePayRadio.isEnabled = isOn
	}
	
	override fun googlePayCheckCanUse(check: Boolean) {
		Timber.d("MedPaymentActivity_googlePayCheckCanUse: Google pay check $check")
		// This writes the same radio as googlePayAvailable, so whichever of the two is called last
		// decides whether it is enabled.
		otherPayViewBinding.googlePayRadio.isEnabled = check
	}
	
	override fun samsungPayAvailable(isOn: Boolean) {
		Timber.d("MedPaymentActivity_samsungPayAvailable: samsung pay is available $isOn")
		otherPayViewBinding.samsungPayRadio.isEnabled = isOn
	}
	
	override fun redirectToLinePay(
		prime: String,
		orderId: String,
		receiptType: String,
		receiptCode: String,
		urlReturn: (String) -> Unit,
	) {
		launchLoading {
			newViewModel.checkLINEPayPrime(
				receiveAppFrom.toString(),
				totalPrice,
				prime,
				orderId,
				PayType.LINE.eName,
				receiptType,
				receiptCode
			)
		}
		
		// The redirect URL comes back through linePayRedirectUrl, and LinePayRedirectObserver
		// passes it to urlReturn.
		newViewModel.linePayRedirectUrl.observe(this,
			EventObserver(LinePayRedirectObserver(urlReturn)))
	}
	
	override fun whereAppFrom() = 0
	
	override fun toolBarTitle() = "線上付款"
}
