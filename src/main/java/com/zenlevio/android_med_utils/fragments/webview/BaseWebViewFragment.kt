/*
 * Hosts a web page in a fragment and links it to native app actions. onCreateView builds the view
 * once and caches it in mView. It may first send the user to login, then sets up the WebView with
 * a page client, a chrome client and a JavaScript bridge, and loads goToUrl(). Page navigations
 * pass through handleUrl, which sends custom app schemes to MedTypeAction or the subclass, sends
 * external intents to other apps, and loads everything else in the WebView. Page start and finish
 * callbacks drive the progress bar and refresh spinner. File uploads link onShowFileChooser to
 * onActivityResult through the stored mUploadMessage callback.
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
import android.webkit.JavascriptInterface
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
import com.zenlevio.android_med_utils.databinding.FragmentBaseWebViewBinding
import com.zenlevio.android_med_utils.di.activityUtilComponent
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.fragments.UICoreFragment
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.android_med_utils.objects.JavaScriptData
import com.zenlevio.android_med_utils.objects.MedTypeAction
import com.zenlevio.android_med_utils.objects.ThirdPartyShare
import com.zenlevio.android_med_utils.utils.matchDetailsInFirst
import com.zenlevio.data.ActionType
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber
import java.io.IOException
import java.net.URISyntaxException
import java.util.Locale

/**
 * Request code for the file chooser; private to this file, so it only has to be distinct among
 * requests this fragment starts.
 */
private const val FILE_CHOOSER_RESULT_CODE = 1

abstract class BaseWebViewFragment : UICoreFragment() {

    /**
     * The views are assigned in onCreateView from the binding, so they must not be touched before
     * the view is first created.
     */
    internal lateinit var webView: WebView
    internal lateinit var progressBar: ProgressBar
    internal lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var binding: FragmentBaseWebViewBinding
    /**
     * URL prefixes that require a logged-in user; needToLogin matches them by substring against
     * goToUrl(), so any target URL containing one of these counts.
     */
    private val needLoginUrl = arrayListOf(
        "https://carehub.example/Member",
        "https://carehub.example/Member/PasswordEdit",
        "https://carehub.example/Member/questionnaire",
        "https://carehub.example/DailyAnalysis",
        "https://carehub.example/PhysicalExamination",
        "https://carehub.example/CustomerDiet",
        "https://carehub.example/CustomerExercise",
        "https://carehub.example/Member/OrderList",
        "https://carehub.example/MindRecord",
        "https://carehub.example/MemberFavorite",
        "https://carehub.example/Member/Friendsettings",
        "https://sso2.carehub.example/Account/Login",
        "https://expert.carehub.example/askform/symptom",
        "https://expert.carehub.example/askform/division",
        "https://expert.carehub.example/askform",
        "https://expert.carehub.example/askform/doctor",
        "https://carehub.example/ChannelCommentRecord",
        "https://aidoctor.carehub.example/AIdoctor",
        "https://carehub.example/Cart",
        "https://expert.carehub.example/myqalist",
        "https://carehub.example/BellCenter"
    )
    /**
     * Counts login redirects: 0 means none attempted yet, and a positive value means the next
     * login-required pass navigates up instead of redirecting again.
     */
    private var loginBackCount = 0
    /**
     * Pending upload callback from the page's file input. It is set in onShowFileChooser and
     * cleared after it is answered in onActivityResult, so each callback is answered at most once.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null
    private val shareThirdParty = ThirdPartyShare()
    /**
     * Cached root view; once set, onCreateView returns it directly and skips all setup, including
     * the login check and the initial loadUrl.
     */
    private var mView: View? = null
    /**
     * One-shot flag for the cart-delete page. It alternates so that each finished load of a
     * /Cart/Del URL triggers exactly one reload, not an endless reload loop.
     */
    private var cartDelReloaded = false

    /**
     * URL to load. It is called more than once (login check, logging, loading), so it should
     * return the same value each time.
     */
    abstract fun goToUrl(): String

    abstract fun medNetCareAction(actionType: String?, actionTarget: String?)

    /**
     * Called with every message from the page before the built-in keys are handled, so subclasses
     * see keys this class also acts on.
     */
    abstract fun doWebViewJavaScriptInterface(key: String?, value: String?)

    abstract fun isYahoo(): Boolean

    /**
     * Called with the WebView after every finished page load, just before callJavaScript.
     */
    abstract fun setLocalStorage(webView: WebView?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Returning the cached view keeps the loaded page and its history when the fragment's view
        // is recreated, for example after returning from a back-stack entry.
        if (mView != null) return mView
        Timber.d("Get in web view fragment")
        // The first time a login-required URL is opened while logged out, this triggers the login
        // action. If it runs again while the counter is still positive, the user has come back
        // without logging in, so the fragment navigates up and resets the counter.
        if (needToLogin()) {
            if (loginBackCount > 0) {
                findNavController().navigateUp()
                loginBackCount = 0
            } else {
                loginBackCount++
                MedTypeAction.goAction(ActionType.Login.num)
            }
        }
        binding = FragmentBaseWebViewBinding.inflate(layoutInflater)
        mView = binding.root

        webView = binding.webView
        progressBar = binding.webViewProgressBar
        progressBar.apply {
            // The range is 0–100 to match the progress values the WebChromeClient reports;
            // starting at 1 shows a sliver before the first callback.
            max = 100
            progress = 1
        }
        swipeRefresh = binding.webViewSwipe

        swipeToRefresh()

        webView.apply {
            isClickable = true
            requestFocus(View.FOCUS_DOWN)
        }

        // Shared settings are applied first with the given tag string, and then JavaScript is
        // turned on explicitly, because the bridge and the injected scripts need it.
        appUtilsComponent.webUtil().settings(webView, "[medicrowdApp]")
        webView.settings.apply {
            javaScriptEnabled = true
        }

        webView.apply {
            webViewClient = MyWebViewClient()
            webChromeClient = MyChromeClient()

            // The page can call window.MedicrowdAppWebView.notifyApp(json); the interface must be
            // added before loadUrl so the first page already sees it.
            addJavascriptInterface(WebViewJavaScriptInterface(requireContext()), "MedicrowdAppWebView")
            Timber.d("BaseWebViewFragment_onCreateView: Get url: ${goToUrl()}")
            loadUrl(goToUrl())
        }

        // Back-key and focus handling are installed after loading. The root view takes focus last,
        // overriding the WebView's earlier requestFocus.
        webViewDoBack()
        getNewFocus()

        return binding.root
    }

    private fun needToLogin(): Boolean {
        // Both the login state and the URL check are read fresh on each call, so a login that
        // finishes between calls changes the result.
        val isLogin = AboutUser.getUserInformation().isLogin
        val needLoginCheck: Boolean = needLoginUrl.any { goToUrl().contains(it) }
        Timber.d("WebViewFragment_needToLogin: get need to login is $needLoginCheck")
        Timber.d("WebViewFragment_needToLogin: user is login $isLogin")
        return needLoginCheck && !isLogin
    }

    private fun getNewFocus() {
        binding.root.requestFocus()
    }

    private fun webViewDoBack() {
        // Only a back key-down event while the WebView has history is consumed: the page goes back
        // one step. Otherwise false lets the fragment's normal back handling run.
        webView.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN)
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    if (webView.canGoBack()) {
                        webView.goBack()
                        return@OnKeyListener true
                    }
            false
        })
    }

    /**
     * Methods marked with JavascriptInterface are called by the WebView on a background thread,
     * not the main thread.
     */
    private inner class WebViewJavaScriptInterface (context: Context) {

        @JavascriptInterface
        fun notifyApp(message: String) {
            Timber.d("Get javasScript message is: $message")
            // The message must be JSON matching JavaScriptData. Keys outside the when branches are
            // only passed to the subclass hook.
            val data = Gson().fromJson(message, JavaScriptData::class.java)
            doWebViewJavaScriptInterface(data.key, data.value)
            when (data.key) {
                "newMember" -> launchLoading {
                    findNavController().navigateUp()
                }
                "facebook share" -> shareThirdParty.facebookShare(data.value, requireActivity())
                "line share" -> shareThirdParty.lineShare(requireActivity(), data.value)
                "mainpage" -> MedTypeAction.goAction(ActionType.MainPage.num)
                "webback" -> launchLoading {
                    findNavController().navigateUp()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Request code 1 belongs to the image chooser, and every other code goes to the share helper.
     * For code 1, a missing pending callback means there is nothing to answer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("WebViewFragment_onActivityResult: show request code $requestCode, result code: $resultCode, data: $data")

        if (requestCode != 1) {
            shareThirdParty.onActivityResultForShare(requestCode, resultCode, data)
            return
        }

        if (mUploadMessage == null) return
        Timber.d("WebViewFragment_onActivityResult: start file chooser")
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK && data != null) {
            val dataStr = data.dataString
            val clipData = data.clipData
            Timber.d("WebViewFragment_onActivityResult: show dataStr: $dataStr, clip data: $clipData")
            if (clipData != null) {
                for (i in 0 until (data.clipData?.itemCount ?: 0)) {
                    clipData.getItemAt(i)
                }
            }
            // Only a single-item result from dataString is delivered. On cancel or no data,
            // results stays null and the page receives null, which ends its pending file request.
            if (dataStr.isNullOrEmpty().not()) results = arrayOf(Uri.parse(dataStr))
        }
        Timber.d("WebViewFragment_onActivityResult: got results: $results")

        mUploadMessage?.onReceiveValue(results)
        // Clearing the callback after answering means a later result cannot reach a callback that
        // was already used.
        mUploadMessage = null
    }

    private inner class MyChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            progressBar.progress = newProgress
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            Timber.d("MyChromeClient_onShowFileChooser: show file upload0")
            // Storing the callback and returning true tells the WebView that the app will answer
            // it later, in onActivityResult.
            mUploadMessage = filePathCallback
            openImageChooserActivity()
            return true
        }

        private fun openImageChooserActivity() {
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            // The request code 1 here must match the check in onActivityResult.
            startActivityForResult(Intent.createChooser(i, "Image Chooser"), 1)
        }
    }

    private inner class MyWebViewClient : WebViewClient() {

        /**
         * Both the older String overload and the request overload go through handleUrl, so the
         * routing is the same on every API level.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Timber.d("Old Override url is $url, view is $view")
            return handleUrl(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Timber.d("New Override url request url is ${request?.url}, view is $view")
            return handleUrl(request?.url.toString())
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.d("On page started url is $url, view is $view")
            // Start checking cookies.
            appUtilsComponent.webUtil().findCookie(url)
            // Every page start shows the progress bar and refresh spinner; onPageFinished hides
            // them again.
            swipeEnable(url!!)
            progressBar.visibility = View.VISIBLE
            swipeRefresh.isRefreshing = true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Example: loading /Cart/Del with the flag false sets it true and reloads. When that
            // reload finishes, the flag goes back to false, so the next delete triggers one reload
            // again.
            if (url != null && url.contains("/Cart/Del")) {
                Timber.d("WebViewFragment_handleUrl: contains cart del url")
                if (!cartDelReloaded) {
                    cartDelReloaded = true
                    view?.reload()
                } else cartDelReloaded = false
            }
            // The UI updates and the subclass hooks run inside launchLoading after every finished
            // load, including the load that starts the cart reload.
            launchLoading {
                progressBar.visibility = View.GONE
                swipeRefresh.isRefreshing = false
                setLocalStorage(view)
                callJavaScript(view)
                Timber.d("On page finished url is $url")
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Without an error URL there is nothing to check, so the load is cancelled at once.
            val sslUrl = error?.url ?: run {
                handler?.cancel()
                return
            }
            // The decision is made asynchronously: the handler proceeds only when the check
            // request gets a successful HTTP response, and it cancels on a network failure or an
            // error status.
            appUtilsComponent.certificationManager().checkIsSafeOnHttps(sslUrl, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    handler?.cancel()
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) handler?.proceed() else handler?.cancel()
                }
            })
        }

        override fun onReceivedError(
            view: WebView?, errorCode: Int, description: String?, failingUrl: String?
        ) {
            Timber.e("Got webView error code:$errorCode, description:$description, failed Url:$failingUrl")
        }
    }

    private fun swipeToRefresh() {
        // Clearing the cache with true also removes disk files, so the reload fetches fresh
        // content instead of cached pages.
        swipeRefresh.setOnRefreshListener {
            webView.clearCache(true)
            Timber.d("Start swipe to reload web view")
            webView.reload()
        }
    }

    /**
     * Pull-to-refresh is turned off on pages whose URL contains one of these prefixes and turned
     * back on for all others, on every page start.
     */
    private fun swipeEnable(url: String) {
        val scrollEnable = arrayListOf(
            "https://aidoctor.carehub.example/AIDoctor/Index",
            "https://stage.carehub.example/chatHub/",
            "https://carehub.example/chatHub/"
        ).any {
            url.contains(it)
        }
        Timber.d("scroll enable is $scrollEnable")
        swipeRefresh.isEnabled = !scrollEnable
    }

    /**
     * When isForce is true, runs script in the current page that rewrites the first viewport meta
     * tag to allow zoom up to 10×. It fails if the page has no viewport tag.
     */
    internal fun overrideZoom(view: WebView?, isForce: Boolean) {
        if (!isForce) return
        view?.apply {
            loadUrl("javascript:document.getElementsByName('viewport')[0].setAttribute('content','initial-scale=1.0,maximum-scale=10.0');")
        }
    }

    /**
     * Called for every non-empty URL that reaches handleUrl, before any branch runs, so it runs
     * even for URLs this class then redirects or blocks.
     */
    abstract fun toHandleUrl(url: String)

    private fun openWebPage(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The view intent is started only if some activity can handle it; otherwise nothing
        // happens.
        if (intent.resolveActivity(requireContext().packageManager) != null)
            requireContext().startActivity(intent)
    }

    /**
     * For an empty URL, shows a toast and returns false, so the WebView handles the URL itself.
     * Scheme branches that return true mean the WebView does not load the URL itself; the else
     * branch loads it explicitly.
     */
    private fun handleUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            appUtilsComponent.toast().showToast("連結失敗請在試一次")
            return false
        }
        Timber.d("Got redirect url is $url")
        toHandleUrl(url)
        when {
            url.contains("intent://") -> {
                webView.stopLoading()
                // A malformed intent URI is logged and returns false. Adding BROWSABLE and
                // clearing component and selector limits the parsed intent to activities that
                // accept browser links.
                val intent = (try {
                    Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                } catch (e: URISyntaxException) {
                    Timber.e(e, "Cannot parse intent url:$url")
                    return false
                }).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                } else if (url.contains("package=jp.naver.line.android")) {
                    activityUtilComponent.dialog().showCheckDialog(
                        getString(R.string.line_pay_title),
                        getString(R.string.line_pay_content),
                        getString(R.string.line_pay_install),
                        getString(R.string.line_pay_cancel),
                        {
                            openWebPage("market://details?id=jp.naver.line.android")
                        },
                        {}
                    )
                } else {
                    Timber.e("Cannot link to url:$url app.......")
                }
                // The intent-style branches stop the current load, then return false, which lets
                // the WebView continue handling the original URL.
                return false
            }
            url.contains("launch?action=") -> {
                webView.stopLoading()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (intent.resolveActivity(requireActivity().packageManager) != null) startActivity(intent)
                return false
            }
            url.contains("https://pay.google.com/gp/p/ui/pay") -> {
                webView.stopLoading()
                openWebPage(url)
                return false
            }
            url.lowercase(Locale.ROOT).matchDetailsInFirst("mednetapp://") -> {
                Timber.d("WebViewFragment_handleUrl: get action type go is $url")
                // Insert a host segment after the scheme so the query parameters can be parsed
                val u = if (url.contains("shareapp?").not()) {
                    url.substring(0, 12) + "shareapp?" + url.substring(
                        12
                    )
                } else url
                val uri = Uri.parse(u.lowercase(Locale.ROOT))
                Timber.d("WebViewFragment_handleUrl: get uri is $uri")
                val actionType = uri.getQueryParameter("actiontype")
                val actionTarget = uri.getQueryParameter("actiontarget")

                // A non-numeric actiontype becomes a null action number through toIntOrNull.
                lifecycleScope.launch {
                    MedTypeAction.goAction(actionType?.toIntOrNull(), actionTarget)
                }
            }
            url.lowercase(Locale.ROOT).matchDetailsInFirst("mednetcareapp://") -> {
                Timber.d("WebViewFragment_handleUrl: get action type go is $url")
                val u = if (url.contains("openapp?").not()) {
                    url.substring(0, 16) + "openapp?" + url.substring(16)
                } else url
                val uri = Uri.parse(u.lowercase(Locale.ROOT))
                Timber.d("BaseWebViewFragment_handleUrl: WebViewFragment_handleUrl: get uri is $uri")
                val actionType = uri.getQueryParameter("actiontype")
                val actionTarget = uri.getQueryParameter("actiontarget")
                Timber.d("BaseWebViewFragment_handleUrl: get action type is $actionType, action target is $actionTarget")

                lifecycleScope.launch {
                    medNetCareAction(actionType, actionTarget)
                }
            }
            else -> {
                Timber.d("Got redirected url is $url")
                // Ordinary links are loaded explicitly in this WebView, and the method then
                // returns true so the WebView does not start a second load.
                webView.loadUrl(url)
            }
        }
        return true
    }

    /**
     * Runs after every finished page load, after setLocalStorage, to inject script into the given
     * page.
     */
    abstract fun callJavaScript(webView: WebView?)
}
