/*
 * Wraps SMSModel calls for sending an SMS, checking a received SMS code and checking a
 * forgot-password code, and maps each result onto one MedicalCallback call. A null result fails
 * with code -1 and the message "result is null". Code 200 succeeds, and every other code fails
 * with the result's message and code. The first two methods report the message on success.
 * checkSMSForgetPassword reports an AuthTokenModel instead.
 */
package com.zenlevio.med_login_library.manager

import com.zenlevio.data.responses.AuthTokenModel
import com.zenlevio.med_login_library.interfaces.MedicalCallback
import com.zenlevio.med_login_library.model.SMSModel

class AuthValidateBaseManager {

    private val sms = SMSModel()

     suspend fun sendSMS(accessToken : String,
                  medicalCallback : MedicalCallback<String>){

         // Both SMS calls here need an access token, whereas the forgot-password check identifies
         // the user by email.
         val transfer = sms.sendSMS(accessToken)

         if (transfer == null) {
             medicalCallback.onFailed("result is null", -1)
             return
         }

         // Read from state_code here, while the forgot-password result names its code stateCode.
         when(transfer.state_code) {
             200-> {
                 medicalCallback.onSuccess(transfer.message?:"")
             }
             400, 700-> {
                 medicalCallback.onFailed(transfer.message?:"", transfer.state_code)
             }
             else-> {
                 medicalCallback.onFailed(transfer.message?:"", transfer.state_code)
             }
         }
     }

     suspend fun checkReceiveSMS (accessToken : String,
                                  smsCode : String,
                                  medicalCallback: MedicalCallback<String>) {
         // The code typed by the user is sent as is; no format check is made here.
         val transfer = sms.checkSMS(accessToken, smsCode)
         if (transfer == null) {
             medicalCallback.onFailed("result is null", -1)
             return
         }
         when (transfer.state_code) {

             200 -> {
                 medicalCallback.onSuccess(transfer.message?:"")
             }

             400, 700 -> {
                 medicalCallback.onFailed(transfer.message?: "", transfer.state_code)
             }

             else -> {
                 medicalCallback.onFailed(transfer.message?: "",transfer.state_code)

             }
         }
     }


     suspend fun checkSMSForgetPassword (email : String,
                                         validateString : String,
                                         medicalCallback: MedicalCallback<AuthTokenModel>) {
         val transfer = sms.checkSMSForgetPassword(email, validateString)
         if (transfer == null) {
             medicalCallback.onFailed("result is null", -1)
             return
         }
         when (transfer.stateCode) {
             200 -> {
                 // A missing source or token becomes an empty string, so a success can still carry
                 // blank tokens that callers should check before use.
                 medicalCallback.onSuccess(
                     AuthTokenModel (
                         transfer.source?.accessToken?:"",
                         transfer.source?.refreshToken?:""
                     )
                 )
             }

             // 400 and 700 behave exactly like the else branch: failure with the server's message
             // and code.
             400, 700 -> {
                 medicalCallback.onFailed(transfer.message?: "", transfer.stateCode)
             }

             else -> {
                 medicalCallback.onFailed(transfer.message?: "",transfer.stateCode)

             }
         }
     }
}
