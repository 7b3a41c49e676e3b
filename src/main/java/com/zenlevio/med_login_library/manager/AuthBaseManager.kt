/*
 * Turns UserAuth password-reset and password-change results into one MedicalCallback call each.
 * Code 200 reports success with the message. Any other code reports failure with that message and
 * code. Both methods suspend, so they must be called from a coroutine.
 */
package com.zenlevio.med_login_library.manager

import com.zenlevio.data.normal.ForgotEmailTransfer
import com.zenlevio.data.requests.SetPasswordRequest
import com.zenlevio.data.responses.SetPasswordResponse
import com.zenlevio.med_login_library.interfaces.MedicalCallback
import com.zenlevio.med_login_library.model.UserAuth

class AuthBaseManager {

    private val user = UserAuth()

    suspend fun forgetPassword (email : String,
                               medicalCallback : MedicalCallback<String>){
        // The result type is non-null, so unlike setPassword there is no null branch here.
        val transfer : ForgotEmailTransfer = user.getForgetPassword(email)
        when(transfer.code) {
            200 -> {
                // A null message is passed on as an empty string; the same applies in every branch
                // below.
                medicalCallback.onSuccess(transfer.message?:"")
            }
            // 400 and 700 take the same path as the else branch.
            400, 700-> {
                medicalCallback.onFailed(transfer.message?:"", transfer.code)
            }
            else-> {
                medicalCallback.onFailed(transfer.message?:"", transfer.code)
            }
        }
    }

    suspend fun setPassword (accessToken : String,
                             password : String,
                             medicalCallback : MedicalCallback<String>) {
        val transfer : SetPasswordResponse? = user.getSetPassword(accessToken, SetPasswordRequest(password))
        // A missing result is reported with code -1, kept apart from the codes the response itself
        // carries.
        if (transfer == null) {
            medicalCallback.onFailed("result is null", -1)
            return
        }

        when(transfer.stateCode) {
            200 -> {
                medicalCallback.onSuccess(transfer.message?:"")
            }
            400, 700-> {
                medicalCallback.onFailed(transfer.message?:"", transfer.stateCode)
            }
            else-> {
                medicalCallback.onFailed(transfer.message?:"", transfer.stateCode)
            }
        }

    }

}
