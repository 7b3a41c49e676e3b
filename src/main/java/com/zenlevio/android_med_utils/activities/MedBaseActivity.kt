/*
 * Adds toolbar setup and keyboard handling on top of UIBaseActivity. On each onStart, the
 * subclass's toolbar becomes the action bar, with an up button and the title from toolBarTitle.
 * The home item triggers back navigation. A touch that starts outside the focused text field
 * clears its focus and hides the soft keyboard.
 */
package com.zenlevio.android_med_utils.activities

import android.content.Context
import android.graphics.Rect
import android.view.MenuItem
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import timber.log.Timber

abstract class MedBaseActivity : UIBaseActivity() {
    abstract fun toolBar(): Toolbar

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the action bar is set again each time the activity returns to
        // the foreground.
        setActionBar()
    }

    private fun setActionBar() {
        Timber.d("Set action bar.")
        setSupportActionBar(toolBar())
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.title = toolBarTitle()
    }

    /**
     * Empty by default, so the action bar shows no title unless a subclass overrides this.
     */
    open fun toolBarTitle() = ""

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val view = currentFocus
        val duration = ev?.let { it.eventTime - it.downTime }
        Timber.d("Got event duration: $duration")
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            Timber.d("This is mouse ${ev.action}.....")
            if (view is EditText) {
                val outRect = Rect()
                // Fills outRect in screen coordinates, which is why the check below uses rawX and
                // rawY rather than the view-local x and y.
                view.getGlobalVisibleRect(outRect)
                // Touch outside the focused EditText: drop focus and hide the keyboard
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    view.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        // Always passes the event on, so the tap still reaches its target after focus is cleared.
        return super.dispatchTouchEvent(ev)
    }
}
