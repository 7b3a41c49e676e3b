/*
 * Adds Kotlin extensions for Android text views, Base64 conversion, string keys, gender lookup,
 * JSON reads and date trimming. The two makeLinks functions rebuild a view's text as a
 * SpannableString in which each link label runs a callback when tapped. The other functions are
 * stateless one-call conversions that log through Timber. The two Gender functions map between
 * enum entries and their number or text form, and fall back to 0 or an empty string when no entry
 * matches.
 */
package com.zenlevio.android_med_utils.objects

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.zenlevio.data.Gender

import org.json.JSONObject

import timber.log.Timber

/**
 * This section for link click action
 */

fun TextView.makeLinks(context: Context, @ColorRes color: Int, vararg links: Pair<String, () -> Unit>) {
    // Spans are built on a copy of the current text, so the text must be set before this call; the
    // copy replaces it at the end.
    val spannableString = SpannableString(this.text)

    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color  = ContextCompat.getColor(context, color)
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                // Moving the selection to offset 0 clears the highlight LinkMovementMethod leaves
                // over a tapped span; the cast to Spannable works because the text is set with
                // BufferType.SPANNABLE below.
                Selection.setSelection((widget as TextView).text as Spannable, 0)
                widget.invalidate()
                link.second
                    .invoke()
            }
        }
        // indexOf finds only the first occurrence, so a label that appears twice is linked once;
        // each pair gets its own span.
        val startIndexOfLink = this.text.toString()
            .indexOf(link.first)

        // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
        // Example: text "Read terms" with label "terms" gives start 5 and end 10.
        spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Without LinkMovementMethod, ClickableSpan.onClick is never delivered to the view.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)

}

/**
 * This method for CheckBox click actions
 */
fun CheckBox.makeLinks(context: Context, @ColorRes color: Int, vararg links: Pair<String, () -> Unit>) {
    // Same span building for a CheckBox; since CheckBox extends TextView, this version is chosen
    // when the receiver's static type is CheckBox.
    val spannableString = SpannableString(this.text)

    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color  = ContextCompat.getColor(context, color)
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                Selection.setSelection((widget as TextView).text as Spannable, 0)
                widget.invalidate()
                link.second
                    .invoke()
            }
        }
        val startIndexOfLink = this.text.toString()
            .indexOf(link.first)

        spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Decode a Base64 string to ByteArray
 */

fun String.getBase64ToByteArray(): ByteArray {
    // Base64.DEFAULT accepts line breaks in the input; malformed input makes decode throw
    // IllegalArgumentException.
    val getIvVectorValue = Base64.decode(this, Base64.DEFAULT)
    Timber.d("IV byte array data: $getIvVectorValue")
    return getIvVectorValue
}

/**
 * Convert ByteArray to Base64String
 */
fun ByteArray.getByteArrayToBase64(): String {
    // With DEFAULT the output is wrapped with newline characters, so string comparisons must allow
    // for them.
    val base64 = Base64.encodeToString(this, Base64.DEFAULT)
    Timber.d("IV base64 encode: $base64")
    return base64
}

/**
 * Prefix the string with "DataType"
 */
fun String.toDataTypeKey(): String{
    // Example: "abc".toDataTypeKey() returns "DataTypeabc".
    return "DataType$this"
}

/**
 * For gender string to number, 0 if not found
 */
fun findGenderNumber(gender: String): Int{
    // An entry matches on either its getGenderString or getGenderStyleTwo text; the first match in
    // declaration order wins.
    val findGenderNum = com.zenlevio.data.Gender.values()
        .find { it.getGenderString() == gender || it.getGenderStyleTwo() == gender }
    Timber.d("Find gender: $gender, number: $findGenderNum")
    // No match falls back to 0.
    return findGenderNum?.number ?: 0
}

// The same lookup called on the gender text.
@JvmName("findGenderNumberOf") fun String.findGenderNumber(): Int = findGenderNumber(this)

/**
 * For gender number to string
 */
fun getGenderValue(genderNum: Int): String{
    var genderString = ""
    com.zenlevio.data.Gender.values()
        .forEach {
            // forEach does not stop at a match, so if several entries share a number the last
            // one's text is returned; no match leaves "".
            if (it.number.toString() == genderNum.toString()) genderString = it.getGenderString()
        }
    return genderString
}

/**
 * For JsonObject to transform data
 */
fun JSONObject.fbJsonObject(name: String): String = try{
    // apply logs the value and still returns the fetched string.
    getString(name).apply {
        Timber.d("ThirdPartyModel_fbJsonObject: get result is $this")
    }
} catch (e: Exception){
    // A missing key makes getString throw JSONException; every exception is logged and turned into
    // "".
    Timber.e("ThirdPartyModel_fbJsonObject: exception is ${e.message}")
    ""
}

/**
 * For convert the order time to show only day
 * [String?] -> [String] make sure valid
 */
fun String?.convertToUsualTimeString(): String {
    if (this != null) {
        // Keeps the first ten characters (indices 0..9) and turns hyphens into slashes, so
        // "YYYY-MM-DDThh:mm" becomes "YYYY/MM/DD".
        return substring(0..9).replace("-","/")
    }
    // A null receiver gives an empty string.
    return ""
}
