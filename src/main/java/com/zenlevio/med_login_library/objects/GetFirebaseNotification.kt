/*
 * Keeps a single push token and the calling app's identity in a process-wide object, and registers
 * that token with the backend through MedToolsModel. getRegisterToken must run first. It sets
 * whereAppFrom and, once the Firebase instance ID task completes, stores the token and calls
 * toRegisterToken with an empty customer ID. toRegisterToken launches in GlobalScope and builds a
 * different request for each of the two app kinds, doing nothing for any other value.
 */
package com.zenlevio.med_login_library.objects

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.zenlevio.android_med_utils.enums.AppFrom
import com.zenlevio.android_med_utils.utils.UniqueIdUtil
import com.zenlevio.data.requests.RegisterNotificationTokenRequest
import com.zenlevio.data.requests.RegisterPushTokenSaveRequest
import com.zenlevio.med_login_library.model.MedToolsModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Get token from firebase service
 */
internal object GetFirebaseNotification {

    private val medTools = MedToolsModel()
    private var mToken = ""
    /**
     * While this stays None, toRegisterToken sends nothing.
     */
    private var whereAppFrom = AppFrom.None

    fun getToken() = mToken

    fun setNewToken(gotToken: String) {
        mToken = gotToken
    }

    /**
     * To get register token from firebase
     * @param appFrom AppFrom the app that asks for the token
     */
    fun getRegisterToken(appFrom: AppFrom) {

        whereAppFrom = appFrom

        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.e("get firebase instance is failed......")
                    return@OnCompleteListener
                }

                // The !! throws inside the listener if a successful result has no token.
                mToken = task.result?.token!!

                // Registration starts right after the fetch with an empty customer ID, and
                // whereAppFrom has already been set above.
                toRegisterToken("")
                Timber.d("Got firebase  token is $mToken")
            })
    }

    /**
     * To register token from mednet server
     * @param customerID String customer
     */
    fun toRegisterToken(customerID: String) = GlobalScope.launch {

        Timber.d("GetFirebaseNotification_toRegisterToken: start scope")

        try {

            // register push notification token from our server
            when (whereAppFrom) {
                AppFrom.MednetApp -> {
                    val tokenGet = RegisterPushTokenSaveRequest(
                        getToken(),
                        "2",
                        customerID
                    )
                    val tokenGetResult = medTools.getRegisterPushTokenSave(tokenGet)
                    Timber.d("Mednet Got push register token is $tokenGetResult")
                }

                AppFrom.MednetCareApp -> {
                    val tokenCareGet = RegisterNotificationTokenRequest(
                        "2",
                        customerID,
                        UniqueIdUtil.getUniqueId(),
                        getToken()
                    )
                    val tokenCareGetResult =
                        medTools.getMednetCareRegisterPushTokenSave(tokenCareGet)
                    Timber.d("MednetCare Got push register token is $tokenCareGetResult")
                }

                else -> {
                    // nothing
                }
            }
        } finally {
            Timber.d("GetFirebaseNotification_toRegisterToken: cancel scope")
            // Cancels the launched job's own scope once the body finishes or throws.
            this.cancel()
        }
    }
}
