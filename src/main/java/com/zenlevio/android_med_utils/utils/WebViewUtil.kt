/*
 * Prepares WebViews for the medical web login and manages the cookie and storage state that all
 * WebViews in the process share. settings applies a common configuration and remembers the stock
 * user agent for webViewInfo. webLoginWithHtml fills an HTML asset template with localStorage
 * writes and loads it in a hidden WebView, suspending until the page finishes loading. syncCookie,
 * clearCookie and clearWebStorage seed or reset the CookieManager and WebStorage singletons.
 */
package com.zenlevio.android_med_utils.utils

import android.content.Context
import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenlevio.data.MedUrl
import com.zenlevio.data.responses.CookieArray
import com.zenlevio.data.responses.LocalStorageArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class WebViewUtil(context: Context) {
    internal val mContext = context

    fun settings(webView: WebView, agentString: String) {
        val settings = webView.settings
        // Read before the append below, so webViewInfo reports the unmodified user agent; each
        // call overwrites it, including the call made by webLoginWithHtml.
        userAgent = settings.userAgentString
        settings.run {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            databaseEnabled = true
            allowContentAccess = true
            allowFileAccess = true
            builtInZoomControls = true
            displayZoomControls = false
            setSupportZoom(true)
            textZoom = 100
            mediaPlaybackRequiresUserGesture = false
            setGeolocationEnabled(true)
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // The suffix is joined with a space, e.g. agentString "X" yields "<default> X"; an empty
        // agentString leaves a trailing space.
        settings.userAgentString += " $agentString"
        Timber.d("WebViewUtil_settings: show user agent ${settings.userAgentString}")
    }

    private var userAgent: String? = null
    private val cookieManager = CookieManager.getInstance()

    /**
     * Runs on the main thread because a WebView must be created and driven there; the result is
     * always true once onPageFinished fires.
     */
    suspend fun webLoginWithHtml(localStorageArr: List<LocalStorageArray>): Boolean =
        withContext(Dispatchers.Main) {
            Timber.d("WebViewUtil_webLoginWithHtml: start to load html")
            val localStorageString = StringBuilder()
            val localWebView = WebView(mContext)
            settings(localWebView, "")
            localWebView.settings.setAppCacheEnabled(false)
            localWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            localStorageArr.forEach {
                // Keys and values go through jsStringLiteral, so any text stays inside the string
                // literals of the generated script.
                localStorageString.append("localStorage.setItem(${jsStringLiteral(it.key)}, ${jsStringLiteral(it.value)});")
                    .append('\n')
                    .append("  ")
            }
            Timber.d("WebViewUtil_webLoginWithHtml: $localStorageString")
            // The asset template contains a placeholder that receives the localStorage script
            val htmlContent = withContext(Dispatchers.IO) {
                mContext.assets.open("Medical_med_Login.html")
                    .bufferedReader().use { it.readText() }
                    .replace("%SetLocalStorage%", localStorageString.toString())
            }
            Timber.d("WebViewUtil_webLoginWithHtml: load html is \n$htmlContent")
            val baseUrl = if (debugMode) {
                MedUrl.WEB_LOGIN_TEST2.url
            } else {
                MedUrl.WEB_LOGIN2.url
            }
            suspendCoroutine { cont ->
                localWebView.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        Timber.d("webLoginWithHtml_onPageStarted: url is $url")
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        Timber.d("webLoginWithHtml_onPageFinished: On page finished url is $url")
                        // The stored login info is read back only for logging; the resume call
                        // below does not wait for this callback.
                        view?.evaluateJavascript(
                            "window.localStorage.getItem('MedNet_Login_Info');"
                        ) {
                            Timber.d("webLoginWithHtml_onPageFinished: got local storage value is $it")
                        }
                        cont.resume(true)
                    }
                }
                localWebView.webChromeClient = WebChromeClient()
                // Loading with a base URL runs the page under that site's origin, so the
                // localStorage writes are stored for that origin.
                localWebView.loadDataWithBaseURL(
                    baseUrl,
                    htmlContent,
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }

    /**
     * A null list keeps the existing cookies; a non-null list, even an empty one, first clears
     * every cookie and then sets each entry as key=value on the fixed domain.
     */
    fun syncCookie(getCookie: List<CookieArray>?) {
        Timber.d("Check cookie is empty: ${getCookie == null}")
        cookieManager.setAcceptCookie(true) // 啟用 Cookie 支持
        if (getCookie != null) {
            clearCookie()
        }
        Timber.d("Got cookie is $getCookie")
        getCookie?.forEach {
            cookieManager.setCookie(".clinic-portal.example", "${it.key}=${it.value}")
        }
    }

    fun findCookie(url: String?) {
        val cookieStr = cookieManager.getCookie(url)
        Timber.d("----Get url: $url insert cookie is $cookieStr")
    }

    fun clearCookie() {
        cookieManager.removeAllCookies {
            Timber.d("Remove all cookies: $it")
        }
        cookieManager.flush()
    }

    fun clearWebStorage() {
        // Deletes all Web Storage data, including the localStorage entries written by
        // webLoginWithHtml.
        WebStorage.getInstance().deleteAllData()
    }

    fun webViewInfo(): String? {
        return userAgent
    }

    private fun jsStringLiteral(text: String): String {
        val sb = StringBuilder(text.length + 2).append('"')
        for (c in text) {
            when {
                c == '\\' -> sb.append("\\\\")
                c == '"' -> sb.append("\\\"")
                c == '\'' -> sb.append("\\'")
                c < ' ' || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029' ->
                    sb.append(String.format("\\u%04x", c.code))
                else -> sb.append(c)
            }
        }
        return sb.append('"').toString()
    }

    private suspend fun retryLoadUrl(): Boolean {
        Timber.d("Get retry load......")
        // Suspends for 600 ms without blocking the thread, then always returns true.
        delay(600)
        Timber.d("Got retry....")
        return true
    }
}
