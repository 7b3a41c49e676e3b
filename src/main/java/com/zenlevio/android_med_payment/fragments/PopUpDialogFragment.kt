/*
 * Shows a full-screen dialog with the payment result. getInstance packs the result, last four
 * digits, payment type and card type into the arguments, and onCreate reads them back into fields.
 * onStart then fills the image, button tint and texts from those fields and wires the confirm
 * button. The card line maps the payment type's English name and the card type's ordinal through
 * the TapPayValue enums. The button reports the shown result to a callback held in the companion
 * object, then dismisses.
 */
package com.zenlevio.android_med_payment.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zenlevio.android_med_payment.R
import com.zenlevio.android_med_payment.data.TapPayValue
import com.zenlevio.android_med_payment.databinding.FragmentPopUpDialogBinding
import com.zenlevio.android_med_utils.utils.ColorSwitchUtil
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.data.normal.LoadImageData
import timber.log.Timber

private const val IS_SUCC = "is_success"
private const val LAST_FOUR = "last_four"
private const val PAY_TYPE = "pay_type"
private const val CARD_TYPE = "card_type"
private const val PAY_ITEM_TYPE = "pay_item_type"

class PopUpDialogFragment : DialogFragment(){
    companion object{
        /**
         * Lives in the companion, so all instances share it; each getInstance call replaces it,
         * and only the latest caller's callback is invoked.
         */
        private lateinit var mClickCallback : ClickCallback
        /**
         * Guards the lateinit field, which stays unset until getInstance has run at least once in
         * this process, so the button then only dismisses.
         */
        private fun hasClickCallback() = ::mClickCallback.isInitialized
        fun getInstance(succ : Boolean, lastFour : String, payType : String, cardType : String, clickCallback: ClickCallback ) : PopUpDialogFragment {
            val fragment = PopUpDialogFragment()
            mClickCallback = clickCallback
            val bundle = bundleOf(
                IS_SUCC to succ,
                LAST_FOUR to lastFour,
                PAY_TYPE to payType,
                CARD_TYPE to cardType
            )
            fragment.arguments = bundle
            return fragment
        }
    }
    private lateinit var binding : FragmentPopUpDialogBinding
    private var isSucceed = false
    private var lastFour = ""
    private var payType = ""
    private var cardType = ""
    private var payItemType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_With_Status_Transparent_Bar)
        arguments?.let {
            // getInstance never puts this key, so dialogs made by it read the "0" default, giving
            // the img_successed_1x image and the medcolor_selector tint.
            payItemType = it.getString(PAY_ITEM_TYPE,"0")
            isSucceed  = it.getBoolean(IS_SUCC, false)
            payType = it.getString(PAY_TYPE, "")
            cardType = it.getString(CARD_TYPE, "")
            lastFour = it.getString(LAST_FOUR, "")
        }
        Timber.d("PopUpDialogFragment_onCreate: get is succeed $isSucceed")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPopUpDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setPayView()

        // Set in onStart, so the listener is attached again each time the dialog restarts. The
        // callback receives the payment result shown.
        binding.checkBtn.setOnClickListener {
            if (hasClickCallback()) mClickCallback.result(isSucceed)
            dismiss()
        }
    }

    private fun setPayView(){
        // A failure always shows the error image whatever payItemType is; only a success picks
        // between the two images.
        val resID = if(isSucceed){
            when(payItemType){
                "0" -> R.drawable.img_successed_1x
                "1" -> R.drawable.img_successed_orange
                else -> R.drawable.img_successed_1x
            }
        }else{
            R.drawable.img_error_1x
        }

        val colorUtil = requireContext().let {
            ColorSwitchUtil(it)
        }
        binding.checkBtn.backgroundTintList = when(payItemType){
            "0" -> colorUtil.colorStateList(R.color.medcolor_selector)
            "1" -> colorUtil.colorStateList(R.color.medcare_orange_color_selector)
            else ->  colorUtil.colorStateList(R.color.medcolor_selector)
        }
        requireContext().let {
            ImageUtil.loadImages(it, listOf(LoadImageData(resID, binding.payResultImg)))
        }

        if(isSucceed){
            binding.checkBtn.text = getString(R.string.pay_success_button_text)
            binding.title.text = getString(R.string.pay_success_text)
            // The card line needs both digits and card type. For example, a payType matching an
            // eName, cardType "0" and lastFour "4242" give the mapped name plus "<cardRightName of
            // ordinal 0> **** (4242)". Otherwise the raw payType string is shown unmapped.
            binding.centerTextContent.text = if(lastFour.isNotEmpty() && cardType.isNotEmpty()){
                val rightName = switchToRightName(payType)
                val rightCard = switchToRightCard(cardType)
                getString(R.string.pay_success_content_text, rightName, "$rightCard **** ($lastFour)")
            }else{
                getString(R.string.pay_success_content_other_text, payType)
            }
        }else{
            binding.checkBtn.text = getString(R.string.pay_failed_button_text)
            binding.title.text = getString(R.string.pay_failed_text)
            binding.centerTextContent.text = getString(R.string.pay_failed_content_text)
        }
    }
    private fun switchToRightName(name : String) : String{
        Timber.d("PopUpDialogFragment_switchToRightName: get name is $name")
        var rightName = ""
        // Scans every entry without stopping, so the last matching eName wins. An unmatched name
        // returns an empty string, which then appears blank in the text.
        for(payTypeTmp in TapPayValue.PayType.values()){
            if(name == payTypeTmp.eName){
                rightName = payTypeTmp.zhName
            }
        }
        Timber.d("PopUpDialogFragment_switchToRightName: get right name is $rightName")
        return rightName
    }

    private fun switchToRightCard(cardTypeStr : String) : String{
        Timber.d("PopUpDialogFragment_switchToRightCard: get card type is $cardTypeStr")
        var cardName = ""
        // the card type arrives as the ordinal of CreditCardType
        for(cardType in TapPayValue.CreditCardType.values()){
            // cardTypeStr must be a whole number, or toInt throws NumberFormatException; it is
            // parsed again on each pass. A number outside the enum's ordinals leaves the card name
            // empty.
            if(cardType.ordinal == cardTypeStr.toInt()){
                cardName = cardType.cardRightName
            }
        }
        Timber.d("PopUpDialogFragment_switchToRightCard: get card name is $cardName")
        return cardName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Drops the title bar, stretches the window to the full screen and clears its background,
        // so only the inflated layout's own drawing is visible.
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    interface ClickCallback {
        fun result(success : Boolean)
    }
}
