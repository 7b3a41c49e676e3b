/*
 * Hosts a WebView page whose URL comes from the "medUrl" fragment argument, and routes page events
 * back into native navigation. Subclasses supply the WebView, root, swipe layout and progress bar,
 * and receive every message from page script through GotJSAction. onCreateView first checks
 * whether the URL needs a logged-in user. It then configures the WebView, attaches the page
 * client, the chrome client and the script bridge, and loads the URL. The page client drives the
 * progress bar and swipe refresh, and passes each navigation to handleUrl, which hands intent,
 * launch, payment and app-scheme links elsewhere and loads the rest in place. A file upload
 * request waits in uploadMessage until onActivityResult answers it.
 */
package com.zenlevio.android_med_utils.fragments.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.di.activityUtilComponent
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.fragments.NewUserCoreFragment
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.android_med_utils.objects.JavaScriptData
import com.zenlevio.android_med_utils.objects.MedTypeAction
import com.zenlevio.android_med_utils.objects.ThirdPartyShare
import com.zenlevio.android_med_utils.utils.matchDetailsInFirst
import com.zenlevio.data.ActionType

import java.io.IOException
import java.net.URISyntaxException

import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import timber.log.Timber

private const val FILE_CHOOSER_RESULT_CODE = 1

/**
 * Abstract base class; each method fetches the subclass views through the accessors below on every
 * use rather than caching them.
 */
abstract class NewBaseWebViewFragment : NewUserCoreFragment() {

    abstract fun webView(): WebView
    abstract fun rootLayout(): View?
    abstract fun swipeLayout(): SwipeRefreshLayout
    abstract fun progressBar(): ProgressBar

    /**
     * Called by notifyApp after the built-in keys are handled, for every parsed message including
     * unknown keys; it runs on the thread WebView uses for script bridge calls.
     */
    abstract fun GotJSAction(key: String?, value: String?)

    /**
     * Pending upload callback stored by onShowFileChooser; onActivityResult answers it once and
     * then clears it.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    //for back count
    private var loginBackCount: Int = 0

    //pages that need login
    private val needLoginUrl = arrayListOf(
        "https://portal.example/Member",
        "https://portal.example/Member/PasswordEdit",
        "https://portal.example/Member/questionnaire",
        "https://portal.example/DailyAnalysis",
        "https://portal.example/PhysicalExamination",
        "https://portal.example/CustomerDiet",
        "https://portal.example/CustomerExercise",
        "https://portal.example/Member/OrderList",
        "https://portal.example/MindRecord",
        "https://portal.example/MemberFavorite",
        "https://portal.example/Member/Friendsettings",
        "https://sso2.portal.example/Account/Login",
        "https://expert.portal.example/askform/symptom",
        "https://expert.portal.example/askform/division",
        "https://expert.portal.example/askform",
        "https://expert.portal.example/askform/doctor",
        "https://portal.example/ChannelCommentRecord",
        "https://aidoctor.portal.example/AIdoctor",
        "https://portal.example/Cart",
        "https://expert.portal.example/myqalist",
        "https://portal.example/BellCenter"
    )

    /**
     * Serves the share keys sent from script, and also receives results for any request code other
     * than 1 from onActivityResult.
     */
    private var shareThirdParty: ThirdPartyShare = ThirdPartyShare()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing bundle, key or null value leaves medUrl as an empty string.
            medUrl = it.getString("medUrl") ?: ""
        }
    }

    /**
     * Hands the subclass root layout to the parent fragment.
     */
    override fun rootView(): View? = rootLayout()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("Get in web view fragment")
        // The counter lives on the fragment instance, so it survives view recreation. The first
        // time a protected URL opens without login, the login action starts. The next creation, if
        // the user is still not logged in, navigates up and resets the counter. In both cases the
        // setup below still runs.
        if (needToLogin()) {
            //we only need to back once
            if (loginBackCount > 0) {
                findNavController().navigateUp()
                loginBackCount = 0
            } else {
                loginBackCount += 1
                MedTypeAction.goAction(ActionType.Login.num)
            }
        }
        // The range 0 to 100 matches the values onProgressChanged writes.
        progressBar().max = 100
        progressBar().progress = 1
        webView().isClickable = true
        webView().requestFocus(View.FOCUS_DOWN)
        // Shared web settings are applied first and JavaScript is then switched on here. Page
        // script reaches notifyApp through the bridge name registered below.
        appUtilsComponent.webUtil().settings(webView(), "[medicrowdApp]")
        webView().settings.javaScriptEnabled = true
        webView().webViewClient = MyWebViewClient()
        webView().webChromeClient = MyChromeClient()
        webView().addJavascriptInterface(WebViewJavaScriptInterface(requireContext()), "MedicrowdAppWebView")
        Timber.d("BaseWebViewFragment_onCreateView: Get url: $medUrl")
        webView().loadUrl(medUrl)
        webViewDoBack()
        getNewFocus()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * True only when medUrl contains any listed entry as a substring and the user is not logged
     * in; a null isLogin counts as logged out.
     */
    private fun needToLogin(): Boolean {
        val currentUser = AboutUser.getUserInformation()
        val needLogin = needLoginUrl.any {
            medUrl.contains(it)
        }
        Timber.d("WebViewFragment_needToLogin: get need to login is $needLogin")
        Timber.d("WebViewFragment_needToLogin: user is login ${currentUser.isLogin}")
        return needLogin && currentUser.isLogin != true
    }


    /**
     * Set in onCreate and read when the view is built, by needToLogin and loadUrl.
     */
    private var medUrl: String = ""

    private fun getNewFocus() {
        rootLayout()?.requestFocus()
    }

    /**
     * The key listener consumes a back key-down only when the page has history. Otherwise it
     * returns false, so the event continues to other handlers.
     */
    private fun webViewDoBack() {
        webView().setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                if (webView().canGoBack()) {
                    webView().goBack()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
    }

    /**
     * Page-load client. Each page start shows the loading indicators, and each page finish hides
     * them.
     */
    inner class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.d("On page started url is $url, view is $view")
            // Cookies are looked up for every URL that starts loading, before the swipe rule for
            // that URL is applied.
            appUtilsComponent.webUtil().findCookie(url)
            swipeEnable(url!!)
            progressBar().visibility = View.VISIBLE
            swipeLayout().isRefreshing = true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // A page whose URL contains the cart delete path is reloaded as soon as it finishes.
            if (url?.contains("/Cart/Del") == true) {
                Timber.d("WebViewFragment_handleUrl: contains cart del url")
                view?.reload()
            }
            // The refresh listener is set again after every finish, replacing the previous one; UI
            // changes go through launchLoading.
            launchLoading {
                progressBar().visibility = View.GONE
                swipeLayout().isRefreshing = false
                swipeToRefresh()
            }
        }

        /**
         * The SSL decision stays pending until certificationManager reports on the current page
         * URL. A failed request cancels the load, and any response, whatever its status, lets it
         * proceed.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            appUtilsComponent.certificationManager().checkIsSafeOnHttps(
                view?.url!!,
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        handler?.cancel()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        handler?.proceed()
                    }
                }
            )
        }

        /**
         * Only logs the failure; nothing is shown or retried here.
         */
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            Timber.e("Got webView error code:$errorCode, description:$description, failed Url:$failingUrl")
        }

        /**
         * Both variants defer to handleUrl. A true result tells WebView the app took the
         * navigation, and false lets WebView load the URL itself.
         */
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Timber.d("Old Override url is $url, view is $view")
            return handleUrl(url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            Timber.d("New Override url request url is ${request?.url}, view is $view")
            return handleUrl(request?.url.toString())
        }

    }

    //reload the web view on swipe
    private fun swipeToRefresh() {
        // The cache, including disk files, is cleared before the reload, so a swipe fetches the
        // page again.
        swipeLayout().setOnRefreshListener {
            webView().clearCache(true)
            Timber.d("Start swipe to reload web view")
            webView().reload()
        }
    }

    //swipe to refresh is disabled on some pages
    private fun swipeEnable(url: String) {
        // Entries are substrings: one full address and several path fragments. Any match disables
        // the swipe layout for that page, and every other URL enables it again.
        val lockListUrl = arrayListOf(
            "https://aidoctor.portal.example/AIDoctor/Index",
            "/chatHub/",
            "/mednetVideo/",
            "/new-video-meeting/",
            "/phone-advisory/"
        )
        val canNotScroll = lockListUrl.any {
            url.contains(it)
        }
        Timber.d("scroll enable is $canNotScroll")
        swipeLayout().isEnabled = !canNotScroll
    }

    /**
     * Does nothing unless isForce is true. Otherwise it rewrites the first viewport meta tag so
     * the page starts at scale 1.0 and can zoom to 10x; this needs the page to have such a tag.
     */
    fun overrideZoom(view: WebView?, isForce: Boolean) {
        if (!isForce) return
        view?.loadUrl("javascript:document.getElementsByName('viewport')[0].setAttribute('content','initial-scale=1.0,maximum-scale=10.0');")
    }

    /**
     * Reports load progress and asks the user before answering location, device and file requests
     * from the page.
     */
    inner class MyChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            progressBar().progress = newProgress
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            // The third argument false means the answer is not retained, so the same origin is
            // asked again next time.
            activityUtilComponent.dialog().showCheckDialog(
                "位置權限",
                "$origin 要求存取您的位置，是否允許？",
                "允許",
                "拒絕",
                doInPositive = { callback?.invoke(origin, true, false) },
                doNegative = { callback?.invoke(origin, false, false) }
            )
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            Timber.d("MyChromeClient_onPermissionRequest: get request is ${request?.resources}")
            if (request == null) return
            // The request is answered only from the dialog buttons: allow grants every resource
            // the page asked for, and deny refuses all of them.
            lifecycleScope.launch {
                activityUtilComponent.dialog().showCheckDialog(
                    "裝置權限",
                    "${request.origin} 要求存取相機或麥克風，是否允許？",
                    "允許",
                    "拒絕",
                    doInPositive = { request.grant(request.resources) },
                    doNegative = { request.deny() }
                )
            }
        }

        /**
         * Opens a system chooser for openable images with request code 1, which onActivityResult
         * matches to answer the pending upload.
         */
        private fun openImageChooserActivity() {
            val i = Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "Image Chooser"), 1);
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            Timber.d("MyChromeClient_onShowFileChooser: show file upload0")
            // Returning true promises WebView an answer through filePathCallback; a new request
            // replaces any stored one.
            uploadMessage = filePathCallback
            openImageChooserActivity()
            return true
        }

    }

    /**
     * Exposed to page script under the bridge name registered in onCreateView.
     */
    inner class WebViewJavaScriptInterface(context: Context) {

        @JavascriptInterface
        fun notifyApp(message: String) {
            Timber.d("Get javasScript message is: $message")
            // The message must be JSON that maps to JavaScriptData. Its key selects a built-in
            // action, and its value carries that action's argument, such as share content.
            val jsObject =
                Gson().fromJson(message, JavaScriptData::class.java)
            when (jsObject.key) {
                "webback" -> {
                    // A back request from script steps through WebView history first, and leaves
                    // the fragment only when no history remains.
                    launchLoading {
                        if (webView().canGoBack()) webView().goBack() else findNavController().navigateUp()
                    }
                }
                "line share" -> shareThirdParty.lineShare(requireActivity(), jsObject.value)
                "facebook share" -> shareThirdParty.facebookShare(jsObject.value, requireActivity())
                "mainpage" -> launchLoading { MedTypeAction.goAction(ActionType.MainPage.num) }
                "newMember" -> launchLoading { findNavController().navigateUp() }
            }
            // Runs after the built-in branch, so subclasses see every key, including those already
            // handled above.
            GotJSAction(jsObject.key, jsObject.value)
        }
    }

    /**
     * Request code 1 belongs to the image chooser; all other codes go to the share helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("WebViewFragment_onActivityResult: show request code $requestCode, result code: $resultCode, data: $data")
        if (requestCode == 1) {
            // Without a pending callback the result is ignored.
            if (uploadMessage == null) return
            Timber.d("WebViewFragment_onActivityResult: start file chooser")
            // Only a RESULT_OK intent with a non-empty dataString yields a one-element array. A
            // cancel or missing data yields null, which WebView treats as no file chosen.
            val results = if (resultCode == Activity.RESULT_OK && data != null) {
                val dataString = data.dataString
                val clipData = data.clipData
                Timber.d("WebViewFragment_onActivityResult: show dataStr: $dataString, clip data: $clipData")
                if (clipData != null) {
                    for (i in 0 until (data.clipData?.itemCount ?: 0)) {
                        val item = clipData.getItemAt(i)
                    }
                }
                if (!dataString.isNullOrEmpty()) {
                    arrayOf(Uri.parse(dataString))
                } else null
            } else null
            Timber.d("WebViewFragment_onActivityResult: got results: $results")
            uploadMessage?.onReceiveValue(results)
            // Cleared after the single answer so the same callback is never invoked twice.
            uploadMessage = null
        } else {
            shareThirdParty.onActivityResultForShare(requestCode, resultCode, data)
        }
    }

    /**
     * Opens the URL in any app that handles VIEW for it; when no app resolves, nothing happens.
     */
    private fun openWebPage(url: String) {
        val webPage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webPage)
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            requireContext().startActivity(intent)
        }
    }

    /**
     * Checks run in a fixed order and the first match wins: empty URL, intent URL, launch action,
     * the payment page, the app scheme, and finally plain loading inside the WebView.
     */
    private fun handleUrl(url: String?): Boolean {
        // A null or empty URL shows a retry toast and leaves the load to WebView.
        if (url.isNullOrEmpty()) {
            appUtilsComponent.toast().showToast("連結失敗請在試一次")
            return false
        }
        Timber.d("Got redirect url is $url")
        //handle intent url, such as line pay
        if (url.contains("intent://")) {
            // The current load stops before parsing; a parse failure is logged and returns false.
            webView().stopLoading()
            val intent = try {
                Intent.parseUri(url, 0)
            } catch (e: URISyntaxException) {
                Timber.e(e, "Cannot parse intent url:$url")
                return false
            }
            // Adding the browsable category and clearing component and selector limit the parsed
            // intent to apps that accept browsable links, rather than a component named inside the
            // URL.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            when {
                (intent.resolveActivity(requireActivity().packageManager) != null) -> startActivity(
                    intent
                )
                (url.contains("package=jp.naver.line.android")) -> {
                    // When no activity resolves and the URL names this package, a dialog offers
                    // its store page through openWebPage. Any other unresolved intent is only
                    // logged.
                    activityUtilComponent.dialog().showCheckDialog(
                        getString(R.string.line_pay_title),
                        getString(R.string.line_pay_content),
                        getString(R.string.line_pay_install),
                        getString(R.string.line_pay_cancel),
                        doInPositive = { openWebPage("market://details?id=jp.naver.line.android") },
                        doNegative = {}
                    )
                }
                else -> Timber.e("Cannot link to url:$url" + " app.......")
            }
            // Returns false even after the intent has been handed off.
            return false
        }

        //hand launch action url to an app that can view it
        if (url.contains("launch?action=")) {
            // Starts any app that resolves VIEW for this URL; when none does, only the WebView
            // load is stopped.
            webView().stopLoading()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (intent.resolveActivity(requireActivity().packageManager) != null) startActivity(intent)
            return false
        }

        // open google pay outside the web view
        when {
            (url.contains("https://pay.google.com/gp/p/ui/pay")) -> {
                // This payment page is stopped in the WebView and handed to openWebPage instead.
                webView().stopLoading()
                openWebPage(url)
                return false
            }
        }
        // App-scheme links become native actions. If shareapp? is absent, it is inserted after the
        // first 12 characters, the length of the scheme prefix, so the rest parses as a query. For
        // example, a tail of actiontype=3&actiontarget=7 becomes
        // shareapp?actiontype=3&actiontarget=7, which gives actiontype 3 and actiontarget 7.
        if (matchDetailsInFirst(url.lowercase(), "mednetapp://")) {
            Timber.d("WebViewFragment_handleUrl: get action type go is $url")
            //modify url
            val addShareApp = if (!url.contains("shareapp?")) {
                val url1 = url.substring(0, 12)
                val url2 = url.substring(12, url.length)
                //combine url
                "${url1}shareapp?${url2}"
            } else url
            // The whole URL is lowercased first, so actiontarget reaches goAction in lowercase,
            // and a non-numeric actiontype skips the action.
            val data: Uri = Uri.parse(addShareApp.lowercase())
            Timber.d("WebViewFragment_handleUrl: get uri is $data")
            val actionType = data.getQueryParameter("actiontype")
            val actionTarget = data.getQueryParameter("actiontarget")
            lifecycleScope.launch {
                actionType?.toIntOrNull()?.let { MedTypeAction.goAction(it, actionTarget) }
            }
            // Returning true keeps WebView from loading the scheme URL itself.
            return true
        }
        //handleUrl other like normal
        Timber.d("Got redirected url is $url")
        // Any other URL is loaded through loadUrl and reported as handled.
        webView().loadUrl(url)
        return true
    }
}
