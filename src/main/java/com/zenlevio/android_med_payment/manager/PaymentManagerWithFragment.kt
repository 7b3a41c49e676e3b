/*
 * Opens NewMedPaymentActivity from a fragment, passing the order id, total price and source, and
 * turns its result into a Boolean callback. The launcher is registered while this object is built,
 * so it must be constructed before the fragment is created, as the Activity Result API requires.
 */
package com.zenlevio.android_med_payment.manager

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.zenlevio.android_med_payment.NewMedPaymentActivity

class PaymentManagerWithFragment(private val mFragment : Fragment) {

    /**
     * Holds only the callback from the latest goToNewPayActivity call.
     */
    private var mPaySuccess : ((Boolean) -> Unit)? = null

    private val resultLauncher =
        mFragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            if(result.resultCode == Activity.RESULT_OK){
                val intent : Intent? = result.data
                when(intent?.getStringExtra("action_payment_succ")){
                    "1" -> {
                        mPaySuccess?.invoke(true)
                    }
                    "0" -> {
                        mPaySuccess?.invoke(false)
                    }
                }
            }
        }

    fun goToNewPayActivity(whereAppIs : Int, orderId : String, totalPrice : String, paySuccess : (Boolean) -> Unit){
        val intent = Intent(mFragment.context, NewMedPaymentActivity::class.java).apply {
            putExtra("Where_is_the_pay_from",whereAppIs)
        }
        intent.putExtra("item_id_key", orderId)
        intent.putExtra("item_total_price_key", totalPrice)
        mPaySuccess = paySuccess
        resultLauncher.launch(intent)
    }
}
