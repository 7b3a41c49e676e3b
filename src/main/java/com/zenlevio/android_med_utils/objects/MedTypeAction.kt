/*
 * Turns an integer action code, with an optional string target and extra data, into one app
 * action. Most codes build a URI under the medApp scheme and hand it to the navigation component
 * as a deep link. Other codes open a web view, a confirmation dialog, another app or an external
 * URL. Depending on the code, the target is read as a URL, a numeric id or a raw query value. The
 * only state read is the login flag on AboutUser.
 */
package com.zenlevio.android_med_utils.objects

import android.net.Uri
import com.zenlevio.android_med_utils.di.activityUtilComponent
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.data.ActionType
import com.zenlevio.data.responses.ExtraDataTwo
import timber.log.Timber

/**
 *
 * Move actions to somewhere in different cases.
 *
 * 依狀況進行指定行為通案, 串接成單一通案, 以便後續行為擴增管理.
 *
 */
object MedTypeAction {

    /**
     * The result comes from a single when over actionType, compared against each ActionType num,
     * and the first match wins. A null or unknown actionType falls through to the final else,
     * which only logs it.
     */
    fun goAction(
        actionType: Int?,
        actionTarget: String? = "", // do_action_to_target 可能為key value(此無法定其type，需從param取得), connect url
        extraData: ExtraDataTwo? = null
    ) {
        Timber.d("Got action type is ${actionType}, actionTarget is ${actionTarget}")
        when (actionType) {
            //  內部用 webview
            ActionType.WebView.num -> {
                // Because isNullOrEmpty is called through ?., a null target gives null, and null
                // == false is false. So navigation happens only when the target is non-null and
                // non-empty, and both null and "" are skipped silently.
                if (actionTarget?.isNullOrEmpty() == false) {
                    // Only a target that contains "http" somewhere is passed on. Any other text is
                    // dropped without a log entry.
                    if (actionTarget.contains("http") || actionTarget.contains("https")) {
                        navigationComponent.navigation().webView(
                            medUrl = actionTarget
                        )
                    }
                }
            }
            //  外部用 browser
            ActionType.OutWebView.num -> {
                // Runs the same checks and makes the same webView call as the WebView branch
                // above.
                if (actionTarget?.isNullOrEmpty() == false) {
                    if (actionTarget.contains("http") || actionTarget.contains("https")) {
                        navigationComponent.navigation().webView(
                            medUrl = actionTarget
                        )
                    }
                }
            }
            //  主頁
            ActionType.MainPage.num -> {
                val uri = Uri.parse("medApp://homeFragment")
                navigationComponent.navigation().navToDeepLink(uri)

            }
            //  健康Push文章頁
            ActionType.HealthPush.num -> {

            }
            //  健康 點數已發點
            ActionType.HealPushCreate.num -> {

            }
            //  健康Push文章列表頁
            ActionType.HealthPushItemSort.num -> {

            }
            //  單位列表頁
            ActionType.DivisionList.num -> {
                val uri = Uri.parse("medApp://doctorDivisionCategoryFragment")
                navigationComponent.navigation().navToDeepLink(uri)

            }
            //  單位對應醫師頁(每位需帶入單位Id)
            ActionType.DivisionDoctor.num -> {
                // toInt() throws NumberFormatException for a non-numeric target. A null target is
                // written into the URI as the text null, giving divisionDoctor=null.
                val uri = Uri.parse("medApp://divisionFragment/?divisionDoctor=${actionTarget?.toInt()}")
                navigationComponent.navigation().navToDeepLink(uri)

            }
            //  在地營養推薦指定單位醫師頁(每位需帶入單位Id)
            ActionType.Nutrition.num -> {

            }
            //  問券點數頁
            ActionType.HealthReportMain.num -> {
                // do_action picks the report tab: 0 here, 1 for HRA and 2 for BA below. Each of
                // them also passes the target through toInt().
                val uri = Uri.parse("medApp://healthReportTabsFragment/?do_action=0&do_action_to_target=${actionTarget?.toInt()}")
                navigationComponent.navigation().navToDeepLink(uri)

            }
            //  健檢瀏覽-HRA
            ActionType.HealthReportHRA.num -> {
                val uri = Uri.parse("medApp://healthReportTabsFragment/?do_action=1&do_action_to_target=${actionTarget?.toInt()}")
                navigationComponent.navigation().navToDeepLink(uri)

            }
            //  健檢瀏覽-BA
            ActionType.HealthReportBA.num -> {
                val uri = Uri.parse("medApp://healthReportTabsFragment/?do_action=2&do_action_to_target=${actionTarget?.toInt()}")
                navigationComponent.navigation().navToDeepLink(uri)

            }
            //  登入
            ActionType.Login.num -> {
                val uri = Uri.parse("medApp://authTabsCollectionFragment")
                // The login deep link is followed only while the user is not logged in. If the
                // user is already logged in, nothing happens.
                if (!AboutUser.userInformation.isLogin) {
                    navigationComponent.navigation().navToDeepLink(uri)
                }
            }
            //  登出
            ActionType.Logout.num -> {

            }
            //  彈出訊息框
            ActionType.Dialog.num -> {
                // The title and alert content are both forced non-null with !!, so a null
                // actionTarget or a missing alertContent throws NullPointerException before any
                // dialog shows. The confirm callback is empty.
                activityUtilComponent.dialog().showCheckDialog(
                    setCancel = true,
                    title = actionTarget!!,
                    message = extraData?.alertContent!!,
                    buttonText = "確認"
                ) {

                }
                Timber.d("NONE")

            }
            //  AI智醫APP
            ActionType.OpenAIDoctor.num -> {
                appUtilsComponent.openAnotherApp().openApp("com.zenlevio.doctorwise")

            }
            //  開啟營養師諮詢詢問(不帶入唯一碼)
            ActionType.NutritionistAdvisory.num -> {
                val uri = Uri.parse("medApp://advisoryListFragment")
                navigationComponent.navigation().navToDeepLink(uri)

            }
            //  開啟營養師詢問(調整路由問券參數)
            ActionType.NutritionistAdvisoryQuestion.num -> {
                // The target goes into the query without parsing, so any string is accepted.
                val uri = Uri.parse("medApp://advisoryListFragment/?goToQuestion=${actionTarget}")
                navigationComponent.navigation().navToDeepLink(uri)

            }
            ActionType.HealthPush.num -> {
                //  暫時不做
                TODO("")

            }
            //  使用者文章詳情頁
            ActionType.UserDiscussionDetail.num -> {
                // toAsk=false opens the question's detail view. The next branch sends toAsk=true
                // for the message page with the same questionId.
                val uri = Uri.parse("medApp://userDiscussionMainFragment/?questionId=${actionTarget}&toAsk=false")
                navigationComponent.navigation().navToDeepLink(uri)

            }
            //  使用者文章留言頁
            ActionType.UserDiscussionLeaveMessage.num -> {
                val uri = Uri.parse("medApp://userDiscussionMainFragment/?questionId=${actionTarget}&toAsk=true")
                navigationComponent.navigation().navToDeepLink(uri)

            }
            ActionType.GOLINEAT.num -> {
                appUtilsComponent.openAnotherApp().openAppWithUrl("https://line.me/R/ti/p/@example")

            }
            else -> {
                // Every code with no matching branch ends here and is only logged.
                Timber.d("MainActivity_openOutsideUrl: else action type is ${actionType}")
            }
        }
    }
}
