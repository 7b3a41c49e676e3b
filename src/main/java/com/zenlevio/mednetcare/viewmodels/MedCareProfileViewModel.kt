/*
 * Loads and saves profile data for the signed-in user and for patients, and hands the results to
 * the UI through LiveData. Each public method runs its network call inside the base class's
 * launchDataLoad and sends the stored access token with a "Bearer " prefix. A result is posted
 * only when the response is non-null, so a failed or empty call leaves the last published value in
 * place. The self and patient reads share one LiveData, and the three patient writes share
 * another, so observers see whichever call finished last.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.requests.InsertAndUpdateSelfPatientDataRequest
import com.zenlevio.data.requests.UpdatePatientDataRequest
import com.zenlevio.data.responses.DivisionResult
import com.zenlevio.data.responses.GeneralData
import com.zenlevio.data.responses.GetSelfPatientDataBeforeUpdateMergeGeneralDataResult
import com.zenlevio.data.responses.GetUserDataResult
import com.zenlevio.data.responses.LanguageResult
import com.zenlevio.mednetcare.models.MedNetCareModel

class MedCareProfileViewModel : NewAuthBaseViewModel() {

    // Model
    private val model = MedNetCareModel()
    // 自己個人資料
    private val mInsertSelfProfileDataSuccess = MutableLiveData<Pair<String?, String?>>()
    /**
     * Holds the success code and server message of the latest insert or update, and either may be
     * null. insertSelfWithMergeGeneralData, insertPatientData and updatePatientData all publish
     * here.
     */
    val insertSelfProfileDataSuccess: LiveData<Pair<String?, String?>>
        get() = mInsertSelfProfileDataSuccess

    private val mUserProfileData = MutableLiveData<GetUserDataResult>()
    val userProfileData: LiveData<GetUserDataResult>
        get() = mUserProfileData

    private val mSelfProfileData = MutableLiveData<GetSelfPatientDataBeforeUpdateMergeGeneralDataResult?>()
    /**
     * Both getSelfWithMergeGeneralData and getPatientData fill this value, so a screen that starts
     * both cannot tell from the value alone which result it got.
     */
    val selfProfileData: LiveData<GetSelfPatientDataBeforeUpdateMergeGeneralDataResult?>
        get() = mSelfProfileData

    fun getUserData() = launchDataLoad {
        val response = model.getUserData("Bearer ${userAccessToken()}")
        if (response != null) {
            // Only response.result is kept, and the response's other fields are dropped here.
            mUserProfileData.postValue(response.result)
        }
    }

    fun getSelfWithMergeGeneralData() = launchDataLoad {
        val response = model.getSelfWithMergeGeneralData("Bearer ${userAccessToken()}")
        if (response != null) {
            mSelfProfileData.postValue(response.result)
        }
    }

    fun getPatientData(patientId: String) = launchDataLoad {
        val response = model.getPatientData("Bearer ${userAccessToken()}", patientId)
        if (response != null) {
            mSelfProfileData.postValue(response.result)
        }
    }

    fun insertSelfWithMergeGeneralData(isMyself: String, address: String, birthday: String, email: String, emergencyContact: String, emergencyContactPhone: String, gender: String, lastName: String, firstName: String, height: String, weight: String, generalData: List<GeneralData>, phone: String, telPhone: String) = launchDataLoad {
        // The constructor takes positional arguments in a different order from this method's
        // parameters: firstName comes before gender, isMyself after height, and weight last. Any
        // change to either list must keep this mapping aligned.
        val request = InsertAndUpdateSelfPatientDataRequest(address, birthday, email, emergencyContact, emergencyContactPhone, firstName, gender, height, isMyself, lastName, generalData, phone, telPhone, weight)
        val response = model.insertAndUpdateSelfPatientData("Bearer ${userAccessToken()}", request)
        if (response != null) {
            mInsertSelfProfileDataSuccess.postValue(Pair(response.successCode, response.message))
        }
    }

    fun insertPatientData(isMyself: String, address: String, birthday: String, email: String, emergencyContact: String, emergencyContactPhone: String, gender: String, lastName: String, firstName: String, height: String, weight: String, generalData: List<GeneralData>, phone: String, telPhone: String, patientId: String) = launchDataLoad {
        // Uses the same positional mapping as the self request, with patientId added last.
        // updatePatientData builds an identical request and differs only in which model call it
        // makes.
        val request = UpdatePatientDataRequest(address, birthday, email, emergencyContact, emergencyContactPhone, firstName, gender, height, isMyself, lastName, generalData, phone, telPhone, weight, patientId)
        val response = model.insertPatientData("Bearer ${userAccessToken()}", request)
        if (response != null) {
            mInsertSelfProfileDataSuccess.postValue(Pair(response.successCode, response.message))
        }
    }

    fun updatePatientData(isMyself: String, address: String, birthday: String, email: String, emergencyContact: String, emergencyContactPhone: String, gender: String, lastName: String, firstName: String, height: String, weight: String, generalData: List<GeneralData>, phone: String, telPhone: String, patientId: String) = launchDataLoad {
        val request = UpdatePatientDataRequest(address, birthday, email, emergencyContact, emergencyContactPhone, firstName, gender, height, isMyself, lastName, generalData, phone, telPhone, weight, patientId)
        val response = model.updatePatientData("Bearer ${userAccessToken()}", request)
        if (response != null) {
            mInsertSelfProfileDataSuccess.postValue(Pair(response.successCode, response.message))
        }
    }

    /**
     * This is not exposed as a property, so callers reach it only through the value updateUserData
     * returns. It keeps the previous call's result until a new non-null response arrives.
     */
    private val mUpdateSuccess = MutableLiveData<Boolean?>()
    fun updateUserData(
        totalExperienceYear: String,
        education: String,
        birthday: String, email: String, experience: String,
        licenceExpiredDate: String, licenceImage:
        String, gender: String, lastName: String, firstName: String,
        caregiverName: String, selfIntro: String, profileImage: String,
        caregiverLanguage: List<LanguageResult>, phone: String,
        lineId: String, bankCode: String, bankAccount: String,
        passbookImage: String, careGiverId: String, idFrontPhoto: String,
        idBackPhoto: String, divisionList: List<DivisionResult>,
        certificateImage: String, certificateId: String) : LiveData<Boolean?> = launchDataLoad {
        val response = model.updateUserData(
            "Bearer ${userAccessToken()}",
            totalExperienceYear,
            education,
            birthday,
            email,
            experience,
            licenceExpiredDate,
            licenceImage,
            gender,
            lastName,
            firstName,
            caregiverName,
            selfIntro,
            profileImage,
            caregiverLanguage,
            phone,
            lineId,
            bankCode,
            bankAccount,
            passbookImage,
            careGiverId,
            idFrontPhoto,
            idBackPhoto,
            divisionList,
            certificateImage,
            certificateId
        )
        if (response != null) {
            // Reduces the response to a flag: successCode "1" posts true, while "0", any other
            // code or null posts false.
            mUpdateSuccess.postValue(response.successCode == "1")
        }

    }.run {
        // run discards whatever launchDataLoad returns and hands back this shared LiveData, so
        // every call returns the same instance. A new observer first receives any value stored by
        // an earlier call, before this call's result arrives.
        mUpdateSuccess
    }
}
