/*
 * Sends a cooperation sign for the signed-in user through EventPageModel with the user's bearer
 * token. The type is either read from app storage under "cooperationType" or passed in by the
 * caller. Both paths run inside launchDataLoad, skip empty types, and log any exception from the
 * request instead of rethrowing it.
 */
package com.zenlevio.med_login_library.viewmodels

import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.med_login_library.model.EventPageModel

import timber.log.Timber

class EventPageViewModel : NewAuthBaseViewModel() {

    private val model = EventPageModel()

    fun addCooperateType() = launchDataLoad {
        // A missing stored value becomes an empty string, which ends the call before any request
        // is made.
        val cooperationType = getAppUtilsComponent().storage()
            .dataLoad("cooperationType") as String? ?: ""

        Timber.d("EventPageViewModel_addCooperateType: got cooperation type when login, type is $cooperationType")

        if (cooperationType.isEmpty()) {
            return@launchDataLoad
        }

        try {
            val eventResult = model.addCooperationSign(
                AboutUser.bearerAccessToken(),
                cooperationType
            )

            Timber.d("show event page result $eventResult")
        } catch (ex: Exception) {
            Timber.e("event page model got exception $ex")
        } finally {
            // Removes the stored type whether the request succeeded or threw, so a stored type is
            // tried only once.
            getAppUtilsComponent().storage().dataRemove(
                "cooperationType"
            )
        }
    }

    /**
     * Unlike the no-argument overload, this one leaves storage untouched.
     */
    fun addCooperateType(type: String) = launchDataLoad {
        if (type.isEmpty()) {
            Timber.d("EventPageViewModel_addCooperateType: cannot be empty")
            return@launchDataLoad
        }

        try {
            val eventResult = model.addCooperationSign(
                AboutUser.bearerAccessToken(), type
            )

            Timber.d("show event page result $eventResult")
        } catch (ex: Exception) {
            Timber.e("event page model got exception $ex")
        }
    }
}
