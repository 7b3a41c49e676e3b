/*
 * Loads and saves a caregiver handover record for one requirement-list time id, and removes its
 * images, through MedNetCareModel calls made inside launchDataLoad with a "Bearer " prefixed user
 * token. getHandOverData and saveData each return a LiveData field held by the view model, so
 * repeated calls hand back the same observable and only the posted value changes. saveData first
 * updates the record, then uploads new images at most three at a time, and posts only the
 * record-update outcome.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.responses.CaregiverHandoverRecordResult
import com.zenlevio.mednetcare.models.ImageData
import com.zenlevio.mednetcare.models.MedNetCareModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import timber.log.Timber

class FillInViewModel : NewAuthBaseViewModel() {
    private val model=MedNetCareModel()
    private val caregiverHandoverRecordResult = MutableLiveData<CaregiverHandoverRecordResult>()
    private val saveResult=MutableLiveData<Boolean>()

    fun getHandOverData(requirementListTimeId:String):LiveData<CaregiverHandoverRecordResult>{
        launchDataLoad {
            val accessToken="Bearer ${userAccessToken()}"
            val caregiverHandOverDataRsp=model.getCaregiverHandoverRecord(accessToken=accessToken, requirementListTimeId = requirementListTimeId)
            // A null response posts nothing, so observers keep any earlier record or receive none
            // at all.
            caregiverHandOverDataRsp?.let {
                caregiverHandoverRecordResult.postValue(caregiverHandOverDataRsp.result)
            }
        }
        return caregiverHandoverRecordResult
    }

    fun saveData(requirementListTimeId:String,data: CaregiverHandoverRecordResult,imageData:List<ImageData>):LiveData<Boolean>{
        // Limits the number of concurrent image uploads
        val semaphore = Semaphore(3)
        launchDataLoad {
            Timber.d("FillInViewModel_saveData: start to update data")
            val accessToken="Bearer ${userAccessToken()}"
            // Only a non-null response whose successCode is exactly "1" counts as success; a null
            // response, or a code of "0", makes this false.
            val updateResult=model.updateCaregiverHandoverRecord(accessToken=accessToken, requirementListTimeId = requirementListTimeId, data)?.successCode == "1"
            Timber.d("FillInViewModel_uploadImageData: start to upload image")
            // Only images without an id are new and get uploaded; each upload attempt yields true
            val uploadImgResultList = imageData.map { data ->
                async {
                    semaphore.acquire()
                    try {
                        if(data.id==""){
                            val uploadResponse =
                                model.uploadCaregiverHandoverImage(accessToken,data.base64,requirementListTimeId)
                            // A null upload response is not logged; only a response with a code
                            // other than "1" is.
                            if (uploadResponse != null && uploadResponse.successCode != "1") {
                                Timber.e("FillInViewModel_saveData: got upload img failed")
                            }
                            true
                        }else false

                    } finally {
                        // Released in finally so the permit comes back even when the upload
                        // throws, letting the queued uploads go on.
                        semaphore.release()
                    }
                }
            }.awaitAll()
            Timber.d("FillInViewModel_saveData: all result is $uploadImgResultList")
            // The upload results are only logged above; the posted value reflects the record
            // update alone.
            saveResult.postValue(updateResult)
         }
        return saveResult
    }

    fun removeImageData(imageId:String){
        launchDataLoad {
            val accessToken="Bearer ${userAccessToken()}"
            model.removeCaregiverHandoverImage(accessToken,imageId)
        }
    }

}
