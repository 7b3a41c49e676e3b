/*
 * Runs the app under Robolectric through its first screen to home and records both screens. start
 * fixes the device id, calls signOut and starts the Backend before building MainActivity. It then
 * saves the first screen once any text shows, taps skip, and saves again once the home heading
 * shows. The Backend is stopped even if a step throws. save writes each screen as a PNG and as a
 * file with one shown text per line, replacing the files of an earlier run.
 */
package com.zenlevio.mednetcare

import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import com.zenlevio.backend.Backend
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The start command (README): runs MedCareApp and MainActivity against the backend stand-in, walks
 * from the intro pages to home and leaves a screenshot and the shown texts of each in target/start.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(application = MedCareApp::class, qualifiers = "w360dp-h1600dp")
class StartApp {
    private val out = File("target/start").apply { mkdirs() }

    @Test
    fun start() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric")
        signOut()
        val backend = Backend().apply { start() }
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val root = activity.window.decorView
            waitFor { visibleTexts(root).takeIf { it.isNotEmpty() } }
            save(root, "intro")
            activity.findViewById<View>(R.id.button_skip).performClick()
            waitFor { visibleTexts(root).takeIf { "如何使用照護平台" in it } }
            save(root, "home")
        } finally {
            backend.stop()
        }
    }

    private fun save(root: View, name: String) {
        // Needs a laid-out view, because a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect on the file.
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$name.txt").writeText(visibleTexts(root).joinToString("\n", postfix = "\n"))
    }
}
