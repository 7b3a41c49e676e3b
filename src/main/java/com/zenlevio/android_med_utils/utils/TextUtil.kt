/*
 * Builds styled CharSequence values. bold, italic and color each join their pieces into one
 * SpannableStringBuilder and cover the whole result with a single span, and plus concatenates
 * while keeping existing spans. apply marks each span at position 0, appends the content, then
 * stretches every span over the full text.
 */
package com.zenlevio.android_med_utils.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

private fun apply(content: Array<out CharSequence>, tags: Array<out Any>): CharSequence {
    val text = SpannableStringBuilder()

    openTags(text, tags)

    content.forEach {text.append(it)}

    closeTags(text, tags)

    return text
}

private fun openTags(text: Spannable, tags: Array<out Any>) {
    tags.forEach { tag ->
        text.setSpan(tag, 0, 0, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

private fun closeTags(text: Spannable, tags: Array<out Any>) {
    tags.forEach { tag ->
        if (text.isNotEmpty()) {
            text.setSpan(tag, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            text.removeSpan(tag)
        }
    }
}

fun bold(vararg content: CharSequence): CharSequence = apply(content, arrayOf(StyleSpan(Typeface.BOLD)))

fun italic(vararg content: CharSequence): CharSequence = apply(content, arrayOf(StyleSpan(Typeface.ITALIC)))

fun color(@ColorInt color: Int, vararg content: CharSequence): CharSequence {
    return apply(content, arrayOf(ForegroundColorSpan(color)))
}

/**
 * TextUtils.concat keeps the spans of both operands, so styled pieces can be chained with +.
 */
operator fun CharSequence.plus(other: CharSequence): CharSequence = TextUtils.concat(this, other)
