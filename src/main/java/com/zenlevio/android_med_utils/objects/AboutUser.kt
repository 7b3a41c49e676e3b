/*
 * Holds process-wide login state: the current access token, the user information and a doctor id,
 * with views derived from them. customerId turns a missing profile id, or an id of -1, into "-1".
 * isLogin tests for that value, so login status follows the profile and not the token or the
 * isLogin flag.
 */
package com.zenlevio.android_med_utils.objects

import com.zenlevio.data.users.NewUserInformation
import com.zenlevio.data.users.UserAccessToken

object AboutUser {

    /**
     * Returns "" when the token or its string is null or empty, so callers can set the header
     * without a null check; a token "abc" gives "Bearer abc".
     */
    @JvmStatic
    fun bearerAccessToken(): String =
        if (userAccessToken?.accessToken?.isEmpty() == false) {
            "Bearer ${userAccessToken?.accessToken}"
        } else {
            ""
        }

    @JvmStatic
    var userAccessToken: UserAccessToken? = null

    @JvmStatic
    var userInformation: NewUserInformation =
        NewUserInformation(isLogin = false, isDr = false, profile = null, authType = null)


    @JvmStatic
    val customerId: String
      get() = if (userInformation.profile?.customer_id != null && userInformation.profile?.customer_id != -1
            ) {
                userInformation.profile?.customer_id.toString()
            } else {
                "-1"
            }

    @JvmStatic
    fun isLogin(): Boolean {
        return customerId != "-1"
    }

    @JvmStatic
    val checkIsDoctor : Boolean get() = userInformation.isDr

    private var drID : String = ""

    @JvmStatic
    val doctorId : String get() = drID

    @JvmStatic
    fun setDoctorId(id : String?) {
        // A null id keeps the previous doctor id rather than clearing it.
        id?.let {
            drID = it
        }
    }

    // Accessor functions beside the properties, for the callers that use the function form.
    @JvmName("userAccessTokenOf") fun getUserAccessToken() = userAccessToken

    @JvmName("putUserAccessToken") fun setUserAccessToken(token: UserAccessToken?) {
        userAccessToken = token
    }

    @JvmName("userInformationOf") fun getUserInformation() = userInformation

    @JvmName("putUserInformation") fun setUserInformation(information: NewUserInformation) {
        userInformation = information
    }

    @JvmName("customerIdOf") fun getCustomerId() = customerId

    @JvmName("checkIsDoctorOf") fun getCheckIsDoctor() = checkIsDoctor
}
