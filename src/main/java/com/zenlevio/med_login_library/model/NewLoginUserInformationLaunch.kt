/*
 * Turns a LoginData response into a signed-in session. It checks each required part in turn,
 * rebuilds the profile and applies web cookies and local storage to the web login. It then builds
 * the auth data and stores the token and user information in AboutUser. Each missing part calls
 * stopToLogin and returns a UserInfoMessage with no data and an error code, while success returns
 * the combined UserTotalInfo with code 1. A cooperation type saved in storage is then sent and
 * cleared.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.data.normal.UserInfoMessage
import com.zenlevio.data.responses.AuthTypeData
import com.zenlevio.data.responses.LocalStorageArray
import com.zenlevio.data.responses.LoginData
import com.zenlevio.data.responses.ProfileData
import com.zenlevio.data.users.NewUserInformation
import com.zenlevio.data.users.UserAccessToken
import com.zenlevio.data.users.UserTotalInfo
import com.zenlevio.med_login_library.objects.GetFirebaseNotification

import timber.log.Timber

/**
 * Return codes are 10001 for no login data, 10002 for no access token, 10004 for no cookie value,
 * cookie array or local storage, 10005 for no auth type and 1 for success; only code 1 carries
 * data.
 */
suspend fun LoginLogicManagerModel.newLoginUserInformationLaunch(loginData: LoginData?)
: UserInfoMessage {
    Timber.d("Got refresh token: $loginData")
    if (loginData == null) {
        Timber.e("got login data is null")
        stopToLogin()
        return UserInfoMessage(
            null, 10001)
    }
    Timber.d("Got user profile: $loginData ")
    //get token
    val getToken = loginData.accessToken
    Timber.d("Got access token data: ${if (getToken.isNullOrEmpty()) "empty" else "present"}")
    if (getToken.isNullOrEmpty()) {
        Timber.e("LoginViewModel_getLoginUserInformation: Get access token is null.......")
        stopToLogin()
        return UserInfoMessage(
            null, 10002)
    }
    //build profile
    Timber.d("start to remake user profile")
    val isSmsCheck = loginData.isSmsCheck
    // Only the exact text "true" counts, so "true" gives is_sms_check 1 while "TRUE", "1" or null
    // all give 0.
    val isSmsCheckBoolean = isSmsCheck == "true"
    val smsCheck: Int = if (isSmsCheckBoolean) 1 else 0
    // Fields that LoginData does not carry are filled with empty strings and gender 0.
    val newProfile = ProfileData(
        customer_app_id = loginData.customerAppId,
        customer_id = loginData.customerId.toInt(),
        email = loginData.email,
        name = loginData.name,
        first_name = loginData.firstName,
        last_name = loginData.lastName,
        web_token = "",
        id_number = "",
        cellphone = loginData.cellphone,
        gender = 0,
        birthday = loginData.birthday,
        profile_image = loginData.profileImage,
        cover_image = "",
        self_introduction = loginData.selfIntroduction,
        remember_token = "",
        is_sms_check = smsCheck,
    )
    Timber.d("Got profile result data: $newProfile")
    val customerId = newProfile.customer_id.toString()

    //get cookie
    val cookieValue = loginData.cookieValue
    if (cookieValue == null) {
        stopToLogin()
        Timber.e("LoginViewModel_getLoginUserInformation: get cookie failed")
        return UserInfoMessage(
            null, 10004)
    }
    val cookieArray = cookieValue.cookieArray
    if (cookieArray == null) {
        stopToLogin()
        Timber.e("LoginViewModel_getLoginUserInformation: get cookie failed")
        return UserInfoMessage(
            null, 10004)
    }
    // Runs before local storage is checked, so the cookies are already applied if a later 10004
    // return happens.
    getNewWebCookie(cookieArray)
    //get localStorage
    val localStorage = cookieValue.localStorageArray
    if (localStorage == null) {
        stopToLogin()
        Timber.e("LoginViewModel_getLoginUserInformation: get cookie failed")
        return UserInfoMessage(
            null, 10004)
    }
    // Copies each entry into a new LocalStorageArray with the same key and value, keeping the
    // order; an empty list still goes on to the web login.
    val localStorageRemakeData = ArrayList<LocalStorageArray>()
    for (array in localStorage) {
        val remakeData = LocalStorageArray(
            value = array.value,
            key = array.key
        )
        localStorageRemakeData.add(remakeData)
    }
    //start web utils web login
    val webLoginStartTime = System.currentTimeMillis()
    // A failure in the web login is only logged; login goes on and the elapsed time is still
    // measured and logged.
    try {
        val webLoginTool = getAppUtilsComponent().webUtil()
        webLoginTool.webLoginWithHtml(
            localStorageRemakeData
        )
    } catch (exception: Exception) {
        Timber.e("getLoginUserInformation: caught exception is ${exception.message}")
    }
    val webLoginFinishTime = System.currentTimeMillis()
    val webLoginUseTime = webLoginFinishTime - webLoginStartTime
    Timber.d("getLoginUserInformation: Got web login time is $webLoginUseTime milliseconds")

    //get user auth
    val authType = loginData.authType
    if (authType == null) {
        stopToLogin()
        Timber.e("getLoginUserInformation: GET user auth is null....")
        return UserInfoMessage(
            null, 10005)
    }
    val authTypeData = AuthTypeData(
        NotRelease = authType.notRelease,
        Release = authType.release,
        UserId = authType.userId,
        drID = authType.drID,
        isExpert = authType.isExpert
    )
    //register notification token for this customer
    GetFirebaseNotification.toRegisterToken(customerId)
    Timber.d("Get login user information---profile: $newProfile, auth: $authType")
    val isDr = checkIsDr(authTypeData)
    val information = NewUserInformation(
        true,
        isDr,
        newProfile,
        authTypeData
    )
    // AboutUser is written only after every check has passed, so early returns leave the stored
    // session unchanged; the token is set before the cooperation step below, which reads
    // AboutUser.bearerAccessToken().
    AboutUser.setUserAccessToken(UserAccessToken(getToken))
    AboutUser.setUserInformation(information)
    AboutUser.setDoctorId(authType.drID)
    // A missing name or profile image becomes an empty string here.
    val totalInfo = UserTotalInfo(
        userName = newProfile.name ?: "",
        userAvatar = newProfile.profile_image ?: "",
        userNewInfo = information,
        accessToken = getToken
    )
    //check cooperation type
    val getCooperationType =
        getAppUtilsComponent().storage().dataLoad("cooperationType")
    Timber.d("got cooperation type when login $getCooperationType")
    // The inner catch absorbs any failure of the request, including a failed String cast, and the
    // finally removes the stored type either way, so each saved value is sent at most once.
    if (getCooperationType != null) {
        try {
            try {
                val result = eventPageModel.addCooperationSign(
                    AboutUser.bearerAccessToken(),
                    getCooperationType as String
                )
                Timber.d("show event page result $result")
            } catch (exception: Exception) {
                Timber.e("event page model got exception $exception")
            }
        } finally {
            getAppUtilsComponent().storage().dataRemove("cooperationType")
        }
    }
    return UserInfoMessage(totalInfo, 1)
}
