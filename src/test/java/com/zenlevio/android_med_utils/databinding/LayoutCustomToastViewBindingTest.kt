package com.zenlevio.android_med_utils.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import com.zenlevio.mednetcare.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutCustomToastViewBindingTest {
    @Test
    fun inflatesTheToastLayoutThroughItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = LayoutCustomToastViewBinding.inflate(LayoutInflater.from(context))
        binding.textview.text = "saved"
        assertEquals("saved", binding.textview.text.toString())
        assertEquals(binding.root, binding.textview.parent)
    }
}
