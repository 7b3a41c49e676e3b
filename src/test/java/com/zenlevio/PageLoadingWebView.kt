/*
 * A Robolectric shadow that changes what WebView.loadDataWithBaseURL does in tests.
 */
package com.zenlevio

import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * Robolectric's WebView never finishes loading a page; as a device's does, this one tells its client
 * that a page given as data (the web login's template) has loaded. Named in robolectric.properties.
 */
@Implements(WebView::class)
class PageLoadingWebView : ShadowWebView() {
    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        // The client's page-load callbacks run inside this same call, before the base shadow
        // records the data, so a test does not need to wait for them.
        performSuccessfulPageLoadClientCallbacks()
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }
}
