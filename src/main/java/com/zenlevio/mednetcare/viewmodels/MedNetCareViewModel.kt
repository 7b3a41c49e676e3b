/*
 * Connects the screens of a caregiver and care-order feature to MedNetCareModel, and each call
 * sends the header "Bearer " plus userAccessToken(). There are two kinds of call. Suspend
 * functions run the model call and hand the nullable response straight back to the caller.
 * Job-returning functions run through launchDataLoad and post their results into private
 * MutableLiveData, which the class exposes read-only. setCaregiverFee is the only call that starts
 * two requests at once and combines their outcome.
 */
package com.zenlevio.mednetcare.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseAndroidViewModel
import com.zenlevio.data.requests.FillInOrderRequest
import com.zenlevio.data.requests.GetCaregiverListRequest
import com.zenlevio.data.requests.InsertCaregiverDataRequest
import com.zenlevio.data.requests.SetCaregiverFeeRequest
import com.zenlevio.data.requests.SetCaregiverServiceItemOnFeeRequest
import com.zenlevio.data.requests.SetCaregiverServiceItemOnFeeServiceType
import com.zenlevio.data.responses.CaregiverFeeExtensions
import com.zenlevio.data.responses.CaregiverFeeService
import com.zenlevio.data.responses.CaregiverRows
import com.zenlevio.data.responses.FillInOrderResponse
import com.zenlevio.data.responses.GetCaregiverListResponse
import com.zenlevio.data.responses.GetHospitalDataResponse
import com.zenlevio.data.responses.GetLanguageDataResponse
import com.zenlevio.data.responses.GetOrderDataResponse
import com.zenlevio.data.responses.GetSelfPatientForRequirementListResponse
import com.zenlevio.data.responses.GetServiceItemDataResponse
import com.zenlevio.data.responses.GetTransportationDataResponse
import com.zenlevio.data.responses.InsertCaregiverDataResponse
import com.zenlevio.data.responses.MedNetCareNormalResponse
import com.zenlevio.data.responses.ConfirmDiscountCodeResponse
import com.zenlevio.data.responses.ConfirmVoucherResponse
import com.zenlevio.data.responses.DeleteVoucherResponse
import com.zenlevio.data.responses.StartUseCodeResponse
import com.zenlevio.mednetcare.models.MedNetCareModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class MedNetCareViewModel(application: Application) :
    NewAuthBaseAndroidViewModel(application) {
    /**
     * Every request in this class goes through this single model instance.
     */
    internal val model = MedNetCareModel()

    //create livedata return state of try to set service fee
    private val _setServiceResult = MutableLiveData<Boolean>()
    /**
     * Filled only by getCaregiverFee. The type is nullable so the response's services field can be
     * posted even when it is null.
     */
    private val _serviceFeeItem = MutableLiveData<List<CaregiverFeeService>?>()
    private val _extensionServiceFeeItem = MutableLiveData<CaregiverFeeExtensions?>()
    /**
     * Updated only by popularAndSearch. Observers see no value until a search returns a non-null
     * response.
     */
    private val _caregiverRows = MutableLiveData<CaregiverRows>()
    /**
     * Read-only views, so only this class can post values.
     */
    val serviceFeeItem: LiveData<List<CaregiverFeeService>?>
        get() = _serviceFeeItem
    val extensionServiceFeeItem: LiveData<CaregiverFeeExtensions?>
        get() = _extensionServiceFeeItem
    val caregiverRows: LiveData<CaregiverRows>
        get() = _caregiverRows

    /**
     * withContext with viewModelScope's context runs the call on that scope's dispatcher and job,
     * not the caller's. The caller still suspends until the model returns.
     */
    suspend fun getCaregiverList(): GetCaregiverListResponse? {
        return withContext(viewModelScope.coroutineContext) {
            // The request is sent empty, and the header is the token with a prefix, so a token
            // "abc" becomes "Bearer abc".
            model.getCaregiverList(request=GetCaregiverListRequest(),"Bearer " + this@MedNetCareViewModel.userAccessToken())
        }
    }

    /**
     * A null response posts nothing, so the previous search results stay in caregiverRows.
     */
    fun popularAndSearch(name: String): Job {
        return launchDataLoad {
            val popularAndSearchResponse = model.popularAndSearch(name= name,"Bearer " + this@MedNetCareViewModel.userAccessToken())
            if (popularAndSearchResponse != null) {
                // postValue is used because the block may not be running on the main thread.
                _caregiverRows.postValue(popularAndSearchResponse.dataValues.caregiverRows)
            }
        }
    }

    val setServiceResult: LiveData<Boolean>
        get() = _setServiceResult

    /**
     * The header comes first, then the caregiver id and type, in the order the model expects.
     */
    suspend fun getServiceItemData(careGiverId: String, type: String): GetServiceItemDataResponse? {
        return withContext(viewModelScope.coroutineContext) {
                model.getServiceItemData(
                    "Bearer " + this@MedNetCareViewModel.userAccessToken(),
                    careGiverId,
                    type
                )
        }
    }

    //service transportation data
    suspend fun getTransportationData(): GetTransportationDataResponse? {
        return withContext(viewModelScope.coroutineContext) {
            model.getTransportationData("Bearer " + this@MedNetCareViewModel.userAccessToken())
        }
    }

    /**
     * The services list and the extensions are posted separately, so an observer of one may update
     * before the other.
     */
    fun getCaregiverFee(): Job {
        return launchDataLoad {
            val getCaregiverFeeResponse = model.getCaregiverFee("Bearer " + this@MedNetCareViewModel.userAccessToken())
            if (getCaregiverFeeResponse != null) {
                _serviceFeeItem.postValue(getCaregiverFeeResponse.dataValues.services)
                _extensionServiceFeeItem.postValue(getCaregiverFeeResponse.dataValues.others)
            }
        }
    }

    //Set Caregiver fee
    fun setCaregiverFee(
        request: SetCaregiverFeeRequest,
        serviceTypes: List<SetCaregiverServiceItemOnFeeServiceType>
    ):
            Job {
        // async is called inside this block, so both requests run as children of the Job that
        // launchDataLoad returns.
        return launchDataLoad {
            // fee and service items are sent in parallel; success only if both return 200
            val feeDeferred = async {
                model.setCaregiverFee(
                    "Bearer " + this@MedNetCareViewModel.userAccessToken(),
                    request
                )
            }

            val serviceItemsDeferred = async {
                model.setCaregiverServiceItemOnFee(
                    "Bearer " + this@MedNetCareViewModel.userAccessToken(),
                    SetCaregiverServiceItemOnFeeRequest(serviceTypes)
                )
            }
            // awaitAll returns results in argument order, with the fee result at index 0 and the
            // service-items result at index 1. If either request throws, awaitAll rethrows and no
            // result is posted.
            val results = awaitAll(feeDeferred, serviceItemsDeferred)
            // If either response is null, nothing is posted, so observers get no false in that
            // case. For example, codes "200" and "500" post false, and "200" with a null second
            // response posts nothing.
            if (results[0] != null && results[1] != null) {
                // awaitAll's list has a shared supertype, so each element is cast back before its
                // successCode is read. A code that is not a number, such as "OK", turns into null
                // and gives false.
                _setServiceResult.postValue(
                    (results[0] as MedNetCareNormalResponse?)?.successCode?.toIntOrNull() == 200
                            && (results[1] as MedNetCareNormalResponse?)?.successCode?.toIntOrNull() == 200
                )
            }
        }
    }

    //getHospitalData
    suspend fun getHospitalData(): GetHospitalDataResponse? {
        return withContext(viewModelScope.coroutineContext) {
            model.getHospitalData("Bearer " + this@MedNetCareViewModel.userAccessToken())
        }
    }

    //fillInOrder
    suspend fun fillInOrder(request: FillInOrderRequest): FillInOrderResponse? {
        return withContext(viewModelScope.coroutineContext) {
            model.fillInOrder("Bearer " + this@MedNetCareViewModel.userAccessToken(), request)
        }
    }

    //getSelfPatientData
    suspend fun getSelfPatientData(): GetSelfPatientForRequirementListResponse? {
        return withContext(viewModelScope.coroutineContext) {
            model.getSelfPatientData("Bearer " + this@MedNetCareViewModel.userAccessToken())
        }
    }

    //getOrderData
    suspend fun getOrderData(requireId: String?): GetOrderDataResponse? {
        // requireId may be null and is passed to the model unchanged.
        return withContext(viewModelScope.coroutineContext) {
            model.getOrderData("Bearer " + this@MedNetCareViewModel.userAccessToken(), requireId)
        }
    }

    //getLanguageData
    suspend fun getLanguageData(): GetLanguageDataResponse? {
        return withContext(viewModelScope.coroutineContext) {
            model.getLanguageData("Bearer " + this@MedNetCareViewModel.userAccessToken())
        }
    }

    //insertCareGiverData
    suspend fun insertCareGiverData(request: InsertCaregiverDataRequest): InsertCaregiverDataResponse? {
        return withContext(viewModelScope.coroutineContext) {
            model.insertCaregiverData("Bearer " + this@MedNetCareViewModel.userAccessToken(), request)
        }
    }

    /**
     * Only the order id comes from the caller. The third argument is always "2".
     */
    suspend fun startUseCode(orderId: String): StartUseCodeResponse?
    {
        return withContext(viewModelScope.coroutineContext) {
            model.startUseCode("Bearer " + this@MedNetCareViewModel.userAccessToken(), orderId,"2")
        }
    }

    /**
     * confirmVoucher and deleteVoucher take the same voucher code and requirement list id, which
     * is an Int here.
     */
    suspend fun confirmVoucher(voucherCode: String, requirementListId: Int): ConfirmVoucherResponse? {
        return withContext(viewModelScope.coroutineContext) {
            model.confirmVoucher("Bearer " + this@MedNetCareViewModel.userAccessToken(), voucherCode, requirementListId)
        }
    }

    suspend fun deleteVoucher(voucherCode: String, requirementListId: Int): DeleteVoucherResponse? {
        return withContext(viewModelScope.coroutineContext) {
            model.deleteVoucher("Bearer " + this@MedNetCareViewModel.userAccessToken(), voucherCode, requirementListId)
        }
    }

    /**
     * This call identifies the order by a String id, unlike the voucher calls, which use an Int
     * requirement list id.
     */
    suspend fun confirmDiscount(discountCode: String, orderId: String): ConfirmDiscountCodeResponse? {
        return withContext(viewModelScope.coroutineContext) {
            model.confirmDiscount("Bearer " + this@MedNetCareViewModel.userAccessToken(), discountCode, orderId)
        }
    }
}
