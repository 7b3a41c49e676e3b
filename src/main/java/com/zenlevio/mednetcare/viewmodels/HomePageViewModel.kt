/*
 * Fetches the main page from the model with the user's bearer token and stores it in one of two
 * repositories, one for the first page format and one for the V2 format. Each format has its own
 * path. A load method writes the response into its repository. An init block watches that
 * repository and republishes the first stored item as live data, paired with whether a token is
 * present. The UI calls a load method and observes the matching live data, never the repositories
 * directly.
 */
package com.zenlevio.mednetcare.viewmodels

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseAndroidViewModel
import com.zenlevio.data.requests.GetMedNetCareMainPageRequest
import com.zenlevio.data.responses.MainPageResult
import com.zenlevio.data.responses.MainPageV2Result
import com.zenlevio.mednetcare.dao.entities.MedCareRoomDatabase
import com.zenlevio.mednetcare.dao.repositories.MainPageRepository
import com.zenlevio.mednetcare.dao.repositories.MainPageV2Repository
import com.zenlevio.mednetcare.models.MedNetCareModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import timber.log.Timber

class HomePageViewModel(app: Application) : NewAuthBaseAndroidViewModel(app) {
    private val model = MedNetCareModel()
    private val mainPageRepository = MainPageRepository(MedCareRoomDatabase.getInstance(app))
    private val mainPageV2Repository = MainPageV2Repository(MedCareRoomDatabase.getInstance(app))

    /**
     * The type picks how the result is stored. Type 1 with a non-empty token calls
     * startToGetMainPage, and with an empty token calls refreshMainPage. Type 2 always calls
     * refreshMainPage. Any other type, such as 3, still fetches but stores nothing.
     */
    fun getMainPage(type: Int): Job{
        return launchDataLoad {
            Timber.d("MedNetCareViewModel_getMainPage: start to call main page execute type is $type")
            // The request is awaited at once, so this runs in sequence like a direct call; the
            // device code and the token header go with every call.
            val mainPageData = async { model.getMainPage(
                GetMedNetCareMainPageRequest(device = "2"),
                "Bearer ${userAccessToken()}"
            ) }.await()

            // A null response leaves the repository untouched, so observers keep the last value
            // they had.
            if(mainPageData != null) {
                when (type){
                    1 -> {
                        if(userAccessToken() != ""){
                            mainPageRepository.startToGetMainPage(listOf(mainPageData.result))
                        }else{
                            mainPageRepository.refreshMainPage(listOf(mainPageData.result))
                        }
                    }
                    2 -> {
                        mainPageRepository.refreshMainPage(listOf(mainPageData.result))
                    }
                }
            }
        }
    }


    /**
     * Holds the first element of the stored list, paired with true when the token is non-empty at
     * the moment of posting.
     */
    val mainPageData = MediatorLiveData<Pair<MainPageResult, Boolean>>()
    /**
     * Init blocks run in declaration order, so the repository and this live data are already set
     * here; declaring either below this block would leave it unset.
     */
    init {
        Timber.d("MedNetCareViewModel: main page live data do")
        mainPageData.addSource(mainPageRepository.mainPage){
            // An empty stored list posts nothing, so the previous value stays visible.
            if(it.isNotEmpty()) {
                mainPageData.postValue(Pair(it[0],userAccessToken()!=""))
            }
        }
    }

    /**
     * Same type rules as getMainPage, but uses the V2 model call and repository, so results reach
     * mainPageV2Data instead.
     */
    fun getMainPageV2(type: Int): Job{
        return launchDataLoad {
            Timber.d("MedNetCareViewModel_getMainPageV2: start to call main page execute type is $type")
            val mainPageData = async { model.getMainPageV2(
                GetMedNetCareMainPageRequest(device = "2"),
                "Bearer ${userAccessToken()}"
            ) }.await()

            if(mainPageData != null) {
                when (type){
                    1 -> {
                        if(userAccessToken() != ""){
                            mainPageV2Repository.startToGetMainPage(listOf(mainPageData.result))
                        }else{
                            mainPageV2Repository.refreshMainPage(listOf(mainPageData.result))
                        }
                    }
                    2 -> {
                        mainPageV2Repository.refreshMainPage(listOf(mainPageData.result))
                    }
                }
            }
        }
    }

    val mainPageV2Data = MediatorLiveData<Pair<MainPageV2Result, Boolean>>()
    init {
        Timber.d("MedNetCareViewModel: main page live data do")
        mainPageV2Data.addSource(mainPageV2Repository.mainPage){
            if(it.isNotEmpty()) {
                mainPageV2Data.postValue(Pair(it[0], userAccessToken()!=""))
            }
        }
    }
}
