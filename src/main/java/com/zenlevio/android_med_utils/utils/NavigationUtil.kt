/*
 * Wraps one NavController so screens can move by destination id or deep link without building
 * NavOptions themselves. Every id-based navigate call carries a popUpTo option, so the back stack
 * is trimmed before the new entry is pushed. The WithAnim variants put the same fade_in/fade_out
 * resources in all four transition slots. webView builds an app deep link for a web page, closes
 * the navigation drawer, then hands the URI to navToDeepLink.
 */
package com.zenlevio.android_med_utils.utils

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.di.getActivityLayerLayoutComponent

class NavigationUtil(private val mNavController: NavController) {

    /**
     * WebView 功能
     */
    fun webView(medUrl: String) {
        // The page address goes into the medUrl query parameter as given, and the other two flags
        // are the same on every call.
        Uri.parse("medApp://WebViewFragment/?medUrl=${medUrl}&isYahoo=false&notShowBottomBar=true").also {
            getActivityLayerLayoutComponent().navigateDrawerUtil().closeDrawer()
            navToDeepLink(it)
        }
    }

    // Navigate to deep link
    fun navToDeepLink(webViewDeepLink: Uri) {
        val request = NavDeepLinkRequest.Builder
            .fromUri(webViewDeepLink)
            .build()
        // navigate throws IllegalArgumentException when no destination in the current graph
        // matches the request's URI.
        mNavController.navigate(request)
    }

    /** 基本 Navigation API 功能 */
    fun popToDestination(
        @IdRes destinationId: Int,
        argBundle: Bundle? = null,
        popUpInclusive: Boolean = true
    ) {
        // Navigating to destinationId while popping up to it replaces the existing entry for it;
        // with popUpInclusive false the old entry stays and a second copy is pushed on top.
        mNavController.navigate(destinationId, argBundle, NavOptions.Builder().setPopUpTo(destinationId, popUpInclusive).build())
    }

    fun popToGraph(@IdRes navId: Int, bundle: Bundle? = null) {
        // setGraph replaces the whole graph and clears the back stack, starting again at the new
        // graph's start destination with bundle as its arguments.
        mNavController.setGraph(navId, bundle)
    }

    fun popToDestinationWithAnim(
        @IdRes navId: Int,
        bundle: Bundle? = null,
        inclusive: Boolean = true
    ) {
        // This uses the same pop rule as popToDestination, so with inclusive true the old entry
        // for navId is replaced by a fresh one that fades in.
        mNavController.navigate(
            navId,
            bundle,
            NavOptions.Builder()
                .setEnterAnim(R.anim.fade_in)
                .setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.fade_in)
                .setPopExitAnim(R.anim.fade_out)
                .setPopUpTo(navId, inclusive)
                .build()
        )
    }

    fun popToTargetAndNavigateToDestination(
        @IdRes navigationId: Int,
        @IdRes targetId: Int,
        navigationArgs: Bundle? = null,
        inclusive: Boolean = true
    ) {
        // Everything above targetId (and that entry as well when inclusive) is removed before
        // navigationId is pushed.
        mNavController.navigate(
            navigationId,
            navigationArgs,
            NavOptions.Builder()
                .setPopUpTo(targetId, inclusive)
                .build()
        )
    }

    fun popToTargetAndNavigateToDestinationWithAnim(
        @IdRes navigateToNavId: Int,
        @IdRes popToNavId: Int,
        bundle: Bundle? = null,
        inclusive: Boolean = true
    ) {
        mNavController.navigate(
            navigateToNavId,
            bundle,
            NavOptions.Builder()
                .setEnterAnim(R.anim.fade_in)
                .setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.fade_in)
                .setPopExitAnim(R.anim.fade_out)
                .setPopUpTo(popToNavId, inclusive)
                .build()
        )
    }

    /**
     * Both navigateUp and popBackStack drop the Boolean result of the controller, so callers
     * cannot tell whether anything was popped.
     */
    fun navigateUp() {
        mNavController.navigateUp()
    }

    fun popBackStack() {
        mNavController.popBackStack()
    }
}
