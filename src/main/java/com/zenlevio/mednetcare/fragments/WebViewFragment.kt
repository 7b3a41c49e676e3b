/*
 * Shows a web page in the shared web view base, reading a page path and a requirement-list time id
 * from the fragment arguments in onCreate. goToUrl turns the stored path into a full address with
 * RetrofitAPICall.serverUrl. The id is later passed to the page's startChatHub script, and the
 * user's access token is written into the page's local storage as a JSON Token entry. A handled
 * URL that matches the site's home page pops back to the app's home destination. Page actions
 * close this screen and then go to MedCareAction in a coroutine.
 */
package com.zenlevio.mednetcare.fragments

import android.os.Bundle
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.android_med_utils.fragments.webview.BaseWebViewFragment
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.android_med_utils.utils.matchDetailsInFirst
import com.zenlevio.dto.objects.RetrofitAPICall
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.objects.MedCareAction
import kotlinx.coroutines.launch
import timber.log.Timber

class WebViewFragment : BaseWebViewFragment() {

    var url = ""
    private var requirementListTimeId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = ""
        // With no arguments, both the path and the id stay empty.
        arguments?.let {
            url = it.getString("url", "")
            requirementListTimeId = it.getString("id", "")
            Timber.d("WebViewFragment_onCreate: get url is $url")
            Timber.d("WebViewFragment_onCreate: show requirementListId $requirementListTimeId")
        }
    }

    override fun isYahoo(): Boolean {
        return false
    }

    override fun doWebViewJavaScriptInterface(key: String?, value: String?) {
        Timber.d("got javascript key $key")
    }

    // Under the one server setting the page comes from that server, as every other address does.
    override fun goToUrl(): String {
        return RetrofitAPICall.serverUrl(url)
    }

    override fun toHandleUrl(url: String) {
        Timber.d("WebViewFragment_toHandleUrl: handle url $url")
        // Reaching the site's home page returns to the app's home screen
        if (url.lowercase().matchDetailsInFirst("https://clinic-portal.example/home/index_m")) {
            navigationComponent.navigation().popToDestinationWithAnim(
                R.id.homeFragment
            )
        }
    }

    override fun medNetCareAction(actionType: String?, actionTarget: String?) {
        Timber.d("WebViewFragment_medNetCareAction: get action type is $actionType, action target is $actionTarget")
        // Leaves this screen first, then runs the action in a coroutine tied to this fragment's
        // lifecycle.
        findNavController().navigateUp()
        lifecycleScope.launch {
            MedCareAction.goAction(actionType, actionTarget)
        }
    }

    override fun callJavaScript(webView: WebView?) {
        Timber.d("WebViewFragment_callJavaScript: call js start")
        try {
            // The id is inserted unquoted, so an id of 42 gives startChatHub(42), and an empty id
            // gives startChatHub().
            webView?.evaluateJavascript("javascript:startChatHub($requirementListTimeId)") {
                Timber.d("WebViewFragment_callJavaScript: call js callback is $it")
            }
        } catch (e: Exception) {
            Timber.d("WebViewFragment_callJavaScript: Got js exception is $e")
        }
    }

    override fun setLocalStorage(webView: WebView?) {
        val key = "'SendMessage'"
        // A token abc gives '{"Token":"abc"}'. With no stored token, the template writes the text
        // null in its place.
        val value = "'{\"Token\":\"${AboutUser.getUserAccessToken()?.accessToken}\"}'"

        Timber.d("WebViewFragment_setLocalStorage: get key is $key")
        try {
            // Yields localStorage.setItem('SendMessage','{"Token":"..."}'), since both values
            // already carry their own quotes.
            val js = "localStorage.setItem($key,$value)"
            webView?.evaluateJavascript(js) {
                Timber.d("set local storage $it")
            }
        } catch (e: Exception) {
            Timber.e("set local storage exception $e")
        }
    }
}
