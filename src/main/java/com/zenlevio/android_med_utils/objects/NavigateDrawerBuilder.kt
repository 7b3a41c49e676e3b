/*
 * Wraps a nullable DrawerLayout to lock, unlock, open or close its start-side drawer, and every
 * call does nothing when the layout is null.
 */
package com.zenlevio.android_med_utils.objects

import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout

class NavigateDrawerBuilder(drawer: DrawerLayout?) {

    private var drawerLayout: DrawerLayout? = drawer

    fun lockDrawer() {
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

    }

    fun unlockDrawer() {
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

    }

    fun closeDrawer() {
        // Closing happens only when the drawer is open.
        if(drawerLayout?.isDrawerOpen(Gravity.START) == true) {
            drawerLayout?.closeDrawer(Gravity.START)
        }
    }

    fun openDrawer() {
        drawerLayout?.openDrawer(Gravity.START)
    }
}
