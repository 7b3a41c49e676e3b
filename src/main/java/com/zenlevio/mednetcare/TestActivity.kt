package com.zenlevio.mednetcare

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * A minimal activity whose content is a single FrameLayout container.
 */
class TestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set a simple layout that consists of the container only.
        val frameLayout = FrameLayout(this).apply {
            // Giving the FrameLayout R.id.container lets other code find it, or place content into
            // it, by that id.
            id = R.id.container
        }
        setContentView(frameLayout)
    }
}
