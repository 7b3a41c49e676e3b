/*
 * Turns an action-type string, plus an optional target such as a URL or an id, into a navigation
 * destination, an argument bundle and two flags: whether login is required and the inclusive value
 * passed to the back-stack pop. goAction picks these values in a single when block. It then either
 * shows a login prompt or pops the back stack to the chosen destination. The chat branch also
 * removes the target from a comma-joined id list kept in storage under "savedIdArray", which
 * getStoreIdList reads back.
 */
package com.zenlevio.mednetcare.objects

import android.os.Bundle
import androidx.core.os.bundleOf
import com.zenlevio.android_med_utils.di.getActivityUtilComponent
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.di.getNavigationComponent
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.android_med_utils.utils.getDebugMode
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.utils.MedCareType
import com.zenlevio.mednetcare.utils.WHERE_IS_INSTRUCTION_FROM
import timber.log.Timber.Forest.d

object MedCareAction {
    /**
     * actionTarget is read only by the branches that put it in a bundle or act on it; when it is
     * omitted, those bundles carry null under their key.
     */
    fun goAction(actionType: String?, actionTarget: String? = null) {
        // A null or empty type returns before anything is logged or navigated.
        if (actionType.isNullOrEmpty()) {
            return
        }
        d("MedCareAction_goAction: get action type is $actionType, action target is $actionTarget")
        // goId stays null when no branch matches or for JoinToLINE, which makes the navigation
        // step at the end do nothing.
        var goId: Int? = null
        var needLogin = false
        // Passed unchanged as the last argument of popToDestination.
        var needInclusive = false
        var bundle: Bundle? = null
        // Each branch compares against a MedCareType's type string; there is no else branch, so
        // unknown types fall through with every value at its default.
        when (actionType) {
            MedCareType.WebView.type -> {
                goId = R.id.webViewFragment
                needInclusive = true
                // Here the target is taken as the page URL.
                bundle = bundleOf("url" to actionTarget)
            }
            MedCareType.HomeWithInclusivePage.type -> {
                goId = R.id.homeFragment
                needInclusive = true
            }
            MedCareType.HomeWithNonInclusivePage.type -> {
                goId = R.id.homeFragment
            }
            MedCareType.BeProvider.type -> {
                goId = R.id.instructionTabFragment
                needLogin = true
                // The BeProvider and UserHowToUsePage branches open the same fragment and differ
                // only in this value (0 vs 1) and in needLogin.
                bundle = bundleOf(WHERE_IS_INSTRUCTION_FROM to 0)
            }
            MedCareType.UserHowToUsePage.type -> {
                goId = R.id.instructionTabFragment
                bundle = bundleOf(WHERE_IS_INSTRUCTION_FROM to 1)
            }
            MedCareType.CaregiverDetail.type -> {
                goId = R.id.carePersonServiceDetailFragment
                bundle = bundleOf("careGiverId" to actionTarget)
            }
            MedCareType.NewNormalPersonalProfilePage.type -> {
                goId = R.id.newNormalPersonProfileFragment
                bundle = bundleOf("careGiverId" to actionTarget)
                needLogin = true
            }
            MedCareType.CarePersonDataPage.type -> {
                goId = R.id.carePersonDataFragment
                bundle = bundleOf("careGiverId" to actionTarget)
                needLogin = true
            }
            MedCareType.CarePersonDataInclusivePage.type -> {
                goId = R.id.carePersonDataFragment
                bundle = bundleOf("careGiverId" to actionTarget)
                needInclusive = true
                needLogin = true
            }
            MedCareType.EditServicePage.type -> {
                goId = R.id.editServiceFragment
                needLogin = true
            }
            MedCareType.EditServiceTimePage.type -> {
                goId = R.id.editServiceTimeFragment
                needLogin = true
            }
            MedCareType.ExperienceSharePage.type -> {
                goId = R.id.experienceShareFragment
                needLogin = true
            }
            MedCareType.BenefitCalculatePage.type -> {
                goId = R.id.benefitCalculateFragment
                needLogin = true
            }
            MedCareType.EditCellPhonePage.type -> {
                goId = R.id.editCellphoneFragment
            }
            MedCareType.LoginAndRegisterTabsPage.type -> {
                goId = R.id.loginRegisterTabFragment
            }
            MedCareType.AllNurseListPage.type -> {
                goId = R.id.allNurseListFragment
            }
            MedCareType.ChooseCareServicePage.type -> {
                goId = R.id.chooseServiceFragment
                bundle = bundleOf("careGiverId" to actionTarget)
                needLogin = true
            }
            MedCareType.ReservationRecordTabsOKPage.type -> {
                goId = R.id.reservationRecordTabsFragment
                // The OK and WaitProcess branches use the same two keys with "1"/false vs
                // "2"/true; only the OK branch sets needLogin.
                bundle = bundleOf("getOrderShowType" to "1", "getOrderShowTypeBoolean" to false)
                needInclusive = true
                needLogin = true
            }
            MedCareType.ReservationRecordTabsWaitProcessPage.type -> {
                goId = R.id.reservationRecordTabsFragment
                bundle = bundleOf("getOrderShowType" to "2", "getOrderShowTypeBoolean" to true)
                needInclusive = true
            }
            MedCareType.ServiceLocation.type -> {
                goId = R.id.serviceAreasFragment
            }
            MedCareType.VerifyCarePersonPage.type -> {
                goId = R.id.verifyCarePersonFragment
            }
            MedCareType.ChangePaymentAccountPage.type -> {
                goId = R.id.changePaymentAccountFragment
            }
            MedCareType.PatientListPage.type -> {
                goId = R.id.chooseNeedsPersonFragment
                bundle = bundleOf("hideCheckBox" to true)
                needLogin = true
            }
            MedCareType.CareRecordPage.type -> {
                goId = R.id.careRecordChildFragment
                needLogin = true
            }
            MedCareType.OrderDetailPage.type -> {
                goId = R.id.careGiverTakeOrderFragment
                bundle = bundleOf("requireListTimeID" to actionTarget)
                needLogin = true
            }
            MedCareType.EvaluationPage.type -> {
                goId = R.id.evaluationFragment
                bundle = bundleOf("requireId" to actionTarget)
                needLogin = true
            }
            MedCareType.OrderRecordChat.type -> {
                goId = R.id.webViewFragment
                // Debug mode selects the stage host; the target travels beside the URL under "id".
                val url = if (getDebugMode()) "https://stage.careportal.example/chatHub/" else "https://careportal.example/chatHub/"
                d("MedCareAction_goAction: chat hub url is $url, action target is $actionTarget")
                bundle = bundleOf("url" to url, "id" to actionTarget)
                needLogin = true
                // The list is reread from storage on every call, so earlier removals are seen.
                val list = getStoreIdList()
                d("MedCareAction_goAction: show store list $list")
                // remove the id if in the array group
                if (list.contains(actionTarget)) {
                    d("this order need to update")
                    list.remove(actionTarget)
                    getAppUtilsComponent().storage().dataSave("savedIdArray", list.joinToString(","))
                }
            }
            MedCareType.TradeRecord.type -> {
                goId = R.id.tradeDetailFragment
                needLogin = true
            }
            MedCareType.EditServiceFee.type -> {
                goId = R.id.newEditServiceFeeFragment
                needLogin = true
            }
            MedCareType.ExchangeList.type -> {
                goId = R.id.exchangeMainFragment
                needLogin = true
            }
            MedCareType.ExchangeDetail.type -> {
                goId = R.id.exchangeDetailFragment
                bundle = bundleOf("code" to actionTarget)
                needLogin = true
            }
            MedCareType.FilterService.type -> {
                goId = R.id.filterServiceFragment
            }
            MedCareType.JoinToLINE.type -> {
                // This branch shows only a confirm dialog; the positive action opens the URL in
                // another app, and goId stays null so no navigation follows.
                getActivityUtilComponent().dialog().showCheckDialog("康和照護平台", "系統即將跳轉至「line」", "確定", "取消",
                    doInPositive = {
                        getAppUtilsComponent().openAnotherApp().openAppWithUrl("https://lin.ee/EXAMPLE")
                    }, doNegative = {})
            }
            MedCareType.GoToQA.type -> {
                goId = R.id.caregiverQAListFragment
            }
        }
        // Copied into a val so the null check below smart-casts it to Int.
        val target = goId
        d("MedCareAction_goAction: go id is $target, bundle is $bundle, need inclusive is $needInclusive")
        if (target != null) {
            // Login is checked only after a destination has been chosen; if the user is not logged
            // in, the requested destination is never opened, and the dialog offers the login page
            // instead.
            if (needLogin && !AboutUser.getUserInformation().isLogin) {
                getActivityUtilComponent().dialog().showCheckDialog(
                    "照護平台", "此功能需要登入", "登入", "返回",
                    doInPositive = {
                        // go to login has one difference with others
                        // when close the login page, we should back to home page not to the place where we just from.
                        val component = getNavigationComponent()
                        component.navigation().popToTargetAndNavigateToDestination(R.id.loginRegisterTabFragment,
                            R.id.homeFragment, null, false)
                    }, doNegative = {})
            } else {
                // Taken when no login is needed or the user is logged in; the bundle may be null
                // for branches that set none.
                getNavigationComponent().navigation().popToDestination(target, bundle, needInclusive)
            }
        }
    }

    /**
     * getStoreIdList
     * @return the ids saved under "savedIdArray"
     */
    private fun getStoreIdList(): MutableList<String?> {
        // A loaded value that is not a String fails the cast, is caught and printed, and leaves
        // the list empty.
        val array = getAppUtilsComponent().storage().dataLoad("savedIdArray")
        var list = mutableListOf<String?>()
        if (array != null) {
            try {
                val string = array as String
                d("show array string $string")
                // An empty stored string splits into a single empty entry, not an empty list.
                list = string.split(",").toMutableList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return list
    }

    private fun changeUnread() {
    }
}
