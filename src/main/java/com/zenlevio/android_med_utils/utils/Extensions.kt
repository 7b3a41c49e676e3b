/*
 * Top-level Kotlin extensions and helpers for an Android app, grouped by concern: Base64 and AES
 * key conversion, date and duration text, dp/px sizes, styled and clickable text spans, click
 * throttling, Gson conversion, LiveData combining, pager auto-scroll, image tinting, multipart
 * bodies and calendar conversion. They share no state; each call builds its own formatter, span or
 * Gson instance. Most parse and format helpers catch every exception and return a fallback
 * ("none", "", 0 or null), so a failure there cannot be told apart from a real result of that
 * value. The @JvmName functions expose the same conversions as plain functions taking the value as
 * an argument. autoScroll depends on setTimerTask, and containerToData delegates to
 * containerToDataWithJson.
 */
package com.zenlevio.android_med_utils.utils

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.objects.LiveEvent
import com.zenlevio.android_med_utils.objects.MedTypeAction
import com.zenlevio.data.ExpertOrDivision
import com.zenlevio.data.normal.TimeOfDate
import com.zenlevio.data.responses.Division
import com.zenlevio.data.responses.Expert
import com.prolificinteractive.materialcalendarview.CalendarDay

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

/**
 * Plain concatenation with a fixed prefix, e.g. "User" becomes "DataTypeUser".
 */
fun String.toDataTypeKey(): String = "DataType"+ this

/**
 * Base64.DEFAULT wraps long output with line breaks and ends it with a newline, so the text should
 * be read back with getBase64ToByteArray (also DEFAULT) rather than compared as a bare string.
 */
fun ByteArray.getByteArrayToBase64(): String {
    val _stringIV = Base64.encodeToString(this, Base64.DEFAULT)
    Timber.d("IV base64 encode: $_stringIV")
    return _stringIV
}

/**
 * Inverse of getByteArrayToBase64. Base64.decode throws IllegalArgumentException on malformed
 * input, and nothing here catches it.
 */
fun String.getBase64ToByteArray(): ByteArray {
    val _byteArrayIV = Base64.decode(this, Base64.DEFAULT)
    Timber.d("IV byte array data: $_byteArrayIV")
    return _byteArrayIV
}

/**
 * Encodes the key's raw bytes from SecretKey.encoded; getStringToSecretKey turns the text back
 * into a key.
 */
fun SecretKey.getSecretKeyToString(): String {
    val _stringKey = Base64.encodeToString(this.encoded, Base64.DEFAULT)
    Timber.d("Key to base64")
    return _stringKey
}

/**
 * Wraps the whole decoded array (offset 0, full length) as an AES key spec. The byte count is not
 * checked against AES key sizes here, so a wrong length only surfaces when a cipher is initialised
 * with the key.
 */
fun String.getStringToSecretKey(): SecretKey {
    val _byteArrayKey = Base64.decode(this, Base64.DEFAULT)
    return SecretKeySpec(_byteArrayKey, 0, _byteArrayKey.size, "AES")
}

//url Filter for the string which the yahoo server gave

fun String?.getYahooResultCode(): String? {
    Timber.d("Got Result and Url: $this")

    if (!this.isNullOrEmpty() && this.contains("code=")) {
        // The +5 skips the five characters of "code=" itself.
        val _start = this.indexOf("code=") + 5
        val _result = this.substring(_start)
        if (_result.isEmpty()) {
            Timber.d("Can not get the code")
            return null
        }

        Timber.d("I got code: $_result")

        return _result
    }
    Timber.d("Can not get the url and code.")
    return null
}

fun String.getDomain(): String {
    var url = this.replace("http://", "").replace("https://", "")
    if (url.contains("/")) {
        url = url.substring(0, url.indexOf('/'))
    }
    return url
}

/**
 * transfer a normal liveData to single event
 * don't observe on the single event more than one time.
 */
fun <T> LiveData<T>.toSingleEvent(): LiveData<T> {
    val result = LiveEvent<T>()
    // Forwards each value of the receiver unchanged; any single-delivery behaviour comes from
    // LiveEvent, not from this function.
    result.addSource(this) {
        result.value = it
    }
    return result
}

/**
 * Formats in the device's default time zone, and the dot and the Z are literal text, so output has
 * the shape "yyyy-MM-ddTHH:mm:ss.Z" with no fraction digits. Any exception yields "none".
 */
fun Date.toTaiwanDate(local: Locale): String {
    return try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.'Z'", local).format(this)
    } catch (e: Exception) {
        Timber.e("toTaiwanDate: got exception is ${e.message}")
        "none"
    }
}

/**
 * Same as toTaiwanDate without the dot; its error log reuses the "toTaiwanDate" tag.
 */
fun Date.toHealthRecordDate(local: Locale): String {
    return try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", local).format(this)
    } catch (e: Exception) {
        Timber.e("toTaiwanDate: got exception is ${e.message}")
        "none"
    }
}

/**
 * Date-only form in the default time zone; "none" on failure.
 */
fun Date.toBirthdayDate(locale: Locale): String {
    return try {
        SimpleDateFormat("yyyy-MM-dd", locale).format(this)
    } catch (e: Exception) {
        Timber.e("_toBirthdayDate: got exception is ${e.message}")
        "none"
    }
}

/**
 * The caller supplies the part after the 'T', e.g. timeFormat "HH:mm" reads "YYYY-MM-DDThh:mm". It
 * parses in the default time zone, and 0 is returned on failure, which is indistinguishable from
 * the epoch.
 */
fun String.toTimeStampWithTime(timeFormat: String, locale: Locale): Long {
    return try {
        Timber.d("toTimeStamp: date is $this")
        val date = SimpleDateFormat("yyyy-MM-dd'T'$timeFormat", locale).parse(this)
        val time = date?.time ?: 0
        Timber.d("toTimeStamp: time stamp is $time")
        time
    } catch (e: Exception) {
        Timber.e("_toTimeStamp: got exception is ${e.message}")
        0
    }
}

/**
 * XXX accepts ISO offsets such as "+08:00" or a bare "Z", which toTimeStampRfc822 does not.
 * Returns 0 on any parse failure.
 */
fun String.toTimeStamp(locale: Locale): Long {
    return try {
        Timber.d("toTimeStamp: date is $this")
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", locale).parse(this)
        val time = date?.time ?: 0
        Timber.d("toTimeStamp: time stamp is $time")
        time
    } catch (e: Exception) {
        Timber.e("_toTimeStamp: got exception is ${e.message}")
        0
    }
}

/**
 * Z expects an RFC 822 offset with no colon, such as "+0800"; "+08:00" fails here and returns 0.
 */
fun String.toTimeStampRfc822(locale: Locale): Long {
    return try {
        Timber.d("toTimeStamp: date is $this")
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", locale).parse(this)
        val time = date?.time ?: 0
        Timber.d("toTimeStamp: time stamp is $time")
        time
    } catch (e: Exception) {
        Timber.e("_toTimeStampRfc822: got exception is ${e.message}")
        0
    }
}

/**
 * Unlike the other parsers, the formatter zone is pinned to Asia/Taipei, so text without an offset
 * is read as Taipei local time whatever the device zone is. For example, midnight Taipei becomes
 * an epoch value eight hours earlier than midnight UTC.
 */
fun String.toTimeStampMillis(pattern: String, locale: Locale): Long {
    return try {
        Timber.d("toTimeStamp: date is $this")
        val sdf = SimpleDateFormat(pattern, locale)
        sdf.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        Timber.d("show sdf is ${sdf.timeZone}")
        val date = sdf.parse(this)
        val time = date?.time ?: 0
        Timber.d("toTimeStamp: time stamp is $time")
        time
    } catch (e: Exception) {
        Timber.e("_toTimeStampMillis: got exception is ${e.message}")
        0
    }
}

/**
 * The trailing Z is literal and the time is formatted in the device zone, so the suffix does not
 * mean the value is in UTC.
 */
fun Long.timeStampToDate(locale: Locale): String {
    return try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale).format(Date(this))
    } catch (e: Exception) {
        Timber.e("timeStampToDate: got exception is ${e.message}")
        "none"
    }
}

/**
 * Only the date fields come from the value; the time part is fixed text, so every instant of a
 * local day gives the same "...T00:00:00.000Z" string.
 */
fun Long.timeStampToShortDate(locale: Locale): String {
    return try {
        SimpleDateFormat("yyyy-MM-dd'T'00:00:00.000'Z'", locale).format(Date(this))
    } catch (e: Exception) {
        Timber.e("_timeStampToShortDate: got exception is ${e.message}")
        "none"
    }
}

/**
 * Eight-digit yyyyMMdd form in the default zone, suitable for sorting as text.
 */
fun Long.timeStampToCompactDate(locale: Locale): String {
    return try {
        SimpleDateFormat("yyyyMMdd", locale).format(Date(this))
    } catch (e: Exception) {
        Timber.e("_timeStampToCompactDate: got exception is ${e.message}")
        "none"
    }
}

/**
 * An invalid pattern throws IllegalArgumentException from the constructor, and a mismatch throws
 * ParseException; both are caught and give null.
 */
fun String.toDate(pattern: String, locale: Locale): Date? {
    return try {
        Timber.d("Got parse pattern is $pattern, locale is $locale")
        val date = SimpleDateFormat(pattern, locale).parse(this)
        Timber.d("toDate: got result $date")
        date
    } catch (e: Exception) {
        Timber.e("toDate: got exception is ${e.message}")
        null
    }
}

/**
 * Builds TimeOfDate from strings, with the month and day zero-padded to two digits and the year
 * left unpadded.
 */
fun String.toTimeOfDate(pattern: String, locale: Locale) : TimeOfDate? {
    val date = this.toDate(pattern, locale)
    // Calendar.getInstance uses the default zone, the same zone toDate parsed in, so the fields
    // match the input text.
    val calendar = Calendar.getInstance()
    if (date != null) calendar.time = date
    else {
        Timber.e("_toTimeOfDate: get time date is null....")
        return null
    }
    val year = calendar.get(Calendar.YEAR)
    // Calendar.MONTH is zero-based, so March reads as 2 and becomes "03" after the +1 and padding.
    val month = (calendar.get(Calendar.MONTH) + 1).run {
        if (this < 10) "0$this" else this.toString() }
    val day = calendar.get(Calendar.DAY_OF_MONTH).run {
        if (this < 10) "0$this" else this.toString() }

    Timber.d("_toTimeOfDate: get year: $year, month: $month, day: $day")

    return TimeOfDate(year.toString(), month, day)
}

/**
 * Hours are not wrapped at a day: 90,061,000 ms gives hours 25, minutes 1501 % 60 = 1 and seconds
 * 90061 % 60 = 1, so "25:01:01". Negative input gives negative fields.
 */
fun Long.getPeriodAsHMS() : String {
    return try {
        String.format("%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(this),
            TimeUnit.MILLISECONDS.toMinutes(this) %
                    TimeUnit.HOURS.toMinutes(1),
            TimeUnit.MILLISECONDS.toSeconds(this) %
                    TimeUnit.MINUTES.toSeconds(1))
    } catch (e: Exception) {
        Timber.e("getPeriod: exception is ${e.message}")
        "none"
    }
}

/**
 * Wraps hours modulo DAYS.toHours(1) = 24; 90,061,000 ms gives "01:01:01".
 */
fun Long.getPeriodAsMS() : String {
    return try {
        Timber.d("getPeriodAsMS: get time long is $this")
        val hours = TimeUnit.MILLISECONDS.toHours(this)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(this)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(this)
        Timber.d("getPeriodAsMS: to Hours is $hours, to minutes is $minutes, to seconds is $seconds")
        val _hours = hours % TimeUnit.DAYS.toHours(1)
        val _minutes = minutes % TimeUnit.HOURS.toMinutes(1)
        // HOURS.toMinutes(1) evaluates to 60, so the seconds are taken modulo 60.
        val _seconds = seconds % TimeUnit.HOURS.toMinutes(1)
        Timber.d("getPeriodAsMS: the hours is $_hours, the minutes is $_minutes, the seconds is $_seconds")
        String.format("%02d:%02d:%02d",
            _hours,
            _minutes,
            _seconds
        )
    } catch (e: Exception) {
        Timber.e("getPeriodAsMS: exception is ${e.message}")
        "none"
    }
}

/**
 * No try block here: an invalid pattern throws to the caller instead of returning "none".
 */
fun Date.toStringText(pattern: String, locale: Locale): String {
    return SimpleDateFormat(pattern, locale).format(this)
}

/** Extension functions **/

fun Int.dp(): Float = (this * Resources.getSystem().displayMetrics.density)

/**
 * Uses system-wide display metrics and truncates toward zero, e.g. 3 at density 2.75 gives 8.25
 * and then 8.
 */
fun Int.dpInt(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

// The same conversions called with the value as argument.
@JvmName("dpIntOf") fun dpInt(value: Int): Int = value.dpInt()

/**
 * Size is in sp, so it follows the user's font scale as well as density.
 */
fun TextView.textSpSize(size: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
}

/**
 * COMPLEX_UNIT_DIP multiplies by density, the same result as dp() but starting from a Float.
 */
fun Float.dpToPx(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
/**
 * Inverse of dpToPx, using the same system density.
 */
fun Float.pxToDp(): Float = this / Resources.getSystem().displayMetrics.density
/**
 * Integer forms truncate rather than round.
 */
fun Float.dpToPxInt(): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics).toInt()
fun Float.pxToDpInt(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Scales by whatever getDensity returns for the given context, rather than by the system metrics
 * used above.
 */
fun Float.convertDpToPx(context: Context): Float {
    return this * getDensity(context)
}

/**
 * Inverse of convertDpToPx with the same density source.
 */
fun Float.convertPxToDp(context: Context): Float {
    return this / getDensity(context)
}

/**
 * Utility function to calculate the soft transition for an old value and a new value,
 * given a scale factor and maximum allowable difference.
 */
fun Float.softTransition(compareWith: Float, allowedDiff: Float, scaleFactor: Float): Float {
    // Returning the receiver unchanged keeps the later division by scaleFactor away from zero.
    if (scaleFactor == 0f) return this //avoid zero division

    // Moves the receiver toward compareWith by |difference| / scaleFactor only when larger /
    // smaller exceeds allowedDiff. Example: this = 10, compareWith = 30, allowedDiff = 2,
    // scaleFactor = 4 gives 30 / 10 = 3 > 2, so the result is 10 + 20 / 4 = 15. With compareWith =
    // 15 the ratio is 1.5 and 10 comes back. Equal values never change.
    var result = this
    if (compareWith > this) {
        if (compareWith/this > allowedDiff) {
            // The coerceAtLeast/coerceAtMost pair is max minus min, i.e. the absolute difference.
            // A zero receiver makes the float ratio Infinity instead of throwing.
            result += ( this.coerceAtLeast(compareWith) - this.coerceAtMost(compareWith) ) / scaleFactor
        }
    } else if (this > compareWith) {
        if (this/compareWith > allowedDiff) {
            result -= ( this.coerceAtLeast(compareWith) - this.coerceAtMost(compareWith) ) / scaleFactor
        }
    }
    return result
}

/**
 * Shrinks from start to the end of the string to 60%. start must lie within 0..length or setSpan
 * throws; the result is never actually null.
 */
fun setSpan(str: String, start: Int ): SpannableString? {
    val spannableString = SpannableString(str)
    spannableString.setSpan(RelativeSizeSpan(0.6f), start, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}

/**
 * Bolds the first occurrence of each listed word through ClickableSpan.updateDrawState. No
 * movement method is set, so the span only styles the text. Each word must occur in the current
 * text, or the -1 position makes setSpan throw.
 */
fun TextView.changeBold(context: Context, list : List<String>) {
    val spannableString = SpannableString(text)

    fun setBold(text: String) {
        val ds = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Timber.d("do nothing")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.isUnderlineText = false
            }
        }

        // After the first setText the view holds this same spannable, so indexOf still searches
        // identical characters and positions stay consistent.
        val position = this.text.indexOf(text)
        spannableString.setSpan(ds, position,position.plus(text.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Refreshing the view after every word lets spans accumulate on one SpannableString that
        // is pushed after each step.
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    for (i in list) {
        setBold(i)
    }
}

/**
 * Same mechanics as changeBold, but it paints the first occurrence of each string in colorMedcolor
 * without underline.
 */
fun TextView.changeColor(context: Context, vararg links: String) {
    val spannableString = SpannableString(text)

    fun setColor(text: String) {
        val ds = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Timber.d("do nothing")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.colorMedcolor)
                ds.isUnderlineText = false
            }
        }

        val position = this.text.indexOf(text)
        spannableString.setSpan(ds, position,position.plus(text.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    for (i in links) {
        setColor(i)
    }
}

/**
 * Unlike changeColor, it sets LinkMovementMethod, so touches reach onClick and run the paired
 * lambda.
 */
fun TextView.changeColorForLevel(context: Context, links: List<Pair<String, () -> Unit>>) {
    val spannableString = SpannableString(text)

    fun setColorForLevel(link: Pair<String, () -> Unit>) {
        val ds: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val spannable: Spannable = (widget as TextView).text as Spannable
                // Moving the selection to 0 drops the highlight LinkMovementMethod leaves on a
                // tapped span before the action runs.
                Selection.setSelection(spannable, 0)
                widget.invalidate()
                link.second()
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.colorMedcolor)
                ds.isUnderlineText = false
            }
        }

        val position = this.text.indexOf(link.first)

        spannableString.setSpan(
                ds,
                position,
                position.plus(link.first.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    for (i in links) {
        setColorForLevel(i)
    }
}

/**
 * color is a colour resource id passed to ContextCompat.getColor, not an ARGB value.
 */
fun TextView.changeColorLength(context: Context, color: Int, vararg words: String) {
    val spannableString = SpannableString(text)

    fun setColorLength(word: String) {
        val ds: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Timber.d("do nothing")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, color)
                ds.isUnderlineText = false
            }
        }
        Timber.d("TextView_changeColorLength: word is $word")
        Timber.d("TextView_changeColorLength: the text is ${text}")
        val position = text.indexOf(word)
        Timber.d("TextView_changeColorLength: get length is $position")

        spannableString.setSpan(
                ds,
                position,
                position.plus(word.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    for (i in words) {
        setColorLength(i)
    }
}

/**
 * Pair.first is the text to find (first occurrence only) and Pair.second is the action. All spans
 * are added first, then the movement method and text are set once.
 */
fun TextView.makeLinks(context: Context, vararg links: Pair<String, () -> Unit> ) {
    val spannableString = SpannableString(text)

    fun setLink(link: Pair<String, () -> Unit>) {
        val ds: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = ContextCompat.getColor(context, R.color.colorDarkBlue)
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                val spannable: Spannable = (view as TextView).text as Spannable
                Selection.setSelection(spannable, 0)
                view.invalidate()
                link.second()
            }
        }
        val position = text.indexOf(link.first)
        spannableString.setSpan(
                ds,
                position,
                position.plus(link.first.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    for (i in links) {
        setLink(i)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * CheckBox form of makeLinks, with the same fixed dark-blue underlined links.
 */
fun CheckBox.makeLinks(context: Context, vararg links: Pair<String, () -> Unit> ) {
    val spannableString = SpannableString(text)

    fun setLink(link: Pair<String, () -> Unit>) {
        val ds: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = ContextCompat.getColor(context, R.color.colorDarkBlue)
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                val spannable: Spannable = (view as TextView).text as Spannable
                Selection.setSelection(spannable, 0)
                view.invalidate()
                link.second()
            }
        }
        val position = text.indexOf(link.first)
        spannableString.setSpan(
                ds,
                position,
                position.plus(link.first.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    for (i in links) {
        setLink(i)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Like the form above, but color is a resource id chosen by the caller.
 */
fun CheckBox.makeLinks(context: Context, color: Int, vararg links: Pair<String, () -> Unit> ) {
    val spannableString = SpannableString(text)

    fun setLink(link: Pair<String, () -> Unit>) {
        val ds: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = ContextCompat.getColor(context, color)
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                val spannable: Spannable = (view as TextView).text as Spannable
                Selection.setSelection(spannable, 0)
                view.invalidate()
                link.second()
            }
        }
        val position = text.indexOf(link.first)
        spannableString.setSpan(
            ds,
            position,
            position.plus(link.first.length),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    for (i in links) {
        setLink(i)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * i selects how the list is read, Division or Expert; the cast is unchecked, so a mismatched list
 * fails with ClassCastException when an element is read. A null or empty list leaves the text
 * untouched.
 */
fun TextView.makeLinks(context: Context, list: List<*>?, i: Int) {
    if (list.isNullOrEmpty()) return

    if (i == ExpertOrDivision.Division.getType()) {
        val spannableString = SpannableString(text)

        for (division in list as List<Division>) {

            val ds: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = ContextCompat.getColor(context, R.color.colorMedcolor)
                    textPaint.isUnderlineText = true
                }

                override fun onClick(view: View) {
                    val spannable: Spannable = (view as TextView).text as Spannable
                    Selection.setSelection(spannable, 0)
                    view.invalidate()
                    Timber.d("go to doctor list actionType:${division.action?.actionType},actionTarget:${division.action?.actionTarget}")
                    // Division links always pass action type 8 with the division's target,
                    // whatever division.action.actionType holds.
                    MedTypeAction.goAction(8, division.action?.actionTarget)
                }
            }

            // A null divisionName throws here; a name repeated in the list re-marks its first
            // occurrence only.
            val position = text.indexOf(division.divisionName!!)
            spannableString.setSpan(
                ds,
                position,
                position.plus(division.divisionName!!.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableString, TextView.BufferType.SPANNABLE)
    } else {
        val spannableString = SpannableString(text)
        for (expert in list as List<Expert>) {

            val ds: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = ContextCompat.getColor(context, R.color.colorMedcolor)
                    textPaint.isUnderlineText = true
                }

                override fun onClick(view: View) {
                    val spannable: Spannable = (view as TextView).text as Spannable
                    Selection.setSelection(spannable, 0)
                    view.invalidate()
                    // Expert links pass the expert's own action type and target, and both are null
                    // when the expert has no action.
                    MedTypeAction.goAction(expert.action?.actionType?.toInt(), expert.action?.actionTarget)
                }
            }

            val position = text.indexOf(expert.name!!)
            spannableString.setSpan(
                ds,
                position,
                position.plus(expert.name!!.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableString, TextView.BufferType.SPANNABLE)
    }

}

/**
 * The action runs first, then the view is disabled for duration ms and re-enabled on the main
 * thread. The coroutine runs in GlobalScope, so its delay completes independently of the view's
 * lifecycle.
 */
fun Button.delayClick(duration: Long, clickAction: (view: View) -> Unit) {
    setOnClickListener {
        clickAction(it)
        GlobalScope.launch (Dispatchers.Main) {
            it.isEnabled = false
            delay(duration)
            it.isEnabled = true
        }
    }
}

/**
 * General form; the Button, ImageView and TextView overloads have identical bodies and are chosen
 * statically by the receiver's declared type.
 */
fun View.delayClick(duration: Long, clickAction: (view: View) -> Unit) {
    setOnClickListener {
        clickAction(it)
        GlobalScope.launch (Dispatchers.Main) {
            it.isEnabled = false
            delay(duration)
            it.isEnabled = true
        }
    }
}

fun ImageView.delayClick(duration: Long, clickAction: (view: View) -> Unit) {
    setOnClickListener {
        clickAction(it)
        GlobalScope.launch (Dispatchers.Main) {
            it.isEnabled = false
            delay(duration)
            it.isEnabled = true
        }
    }
}

fun TextView.delayClick(duration: Long, clickAction: (view: View) -> Unit) {
    setOnClickListener {
        clickAction(it)
        GlobalScope.launch (Dispatchers.Main) {
            it.isEnabled = false
            delay(duration)
            it.isEnabled = true
        }
    }
}

/**
 * Converts one object shape to another by a JSON round trip, e.g. a map into a data class. The
 * reified TypeToken keeps generic arguments such as List<Foo>. Any exception gives null, and Gson
 * also returns null for the JSON "null".
 */
inline fun <reified T> Any.anyToData() : T? {
    Timber.d("list is $this")
    return try {
        val json = Gson().toJson(this)
        Timber.d("json list is $json")
        val type = object : TypeToken<T>() {}.type
        Timber.d("type is :$type")
        val newData = Gson().fromJson<T>(json, type)
        Timber.d("json newData is $newData")
        newData
    } catch (e: Exception) {
        Timber.e("Json newData is null $e ")
        null
    }
}

/**
 * Returns "" when serialisation throws, so callers cannot tell a failure from empty output.
 */
fun Any.dataToJSON() : String {
    Timber.d("list is $this")
    return try {
        val json = Gson().toJson(this)
        Timber.d("json list is $json")
        json
    } catch (e: Exception) {
        Timber.e("Json newData is null $e ")
        ""
    }

}

/**
 * The distinct JVM name is needed because the extension and this function would otherwise both
 * compile to dataToJSON(Object) in the same class.
 */
@JvmName("dataToJSONOf") fun dataToJSON(data: Any): String = data.dataToJSON()

/**
 * T::class.java drops generic arguments, so List<Foo> comes back with map elements;
 * containerToDataWithJson keeps them. Null or empty input gives null without calling Gson.
 */
inline fun <reified T> String?.jsonToData() : T? {
    Timber.d("json is $this")
    if (this.isNullOrEmpty()) {
        Timber.w("JsonToData: the string is null ")
        return null
    }
    return try {
        val newData = Gson().fromJson(this, T::class.java)
        Timber.d("json newData is $newData")
        newData
    } catch (e: Exception) {
        Timber.e("Json newData is null $e ")
        null
    }
}

inline fun <reified T> String.containerToDataWithJson(): T?{
    // this[0] throws on an empty string. Only text whose first character is '[' is parsed;
    // anything else, including leading whitespace or '{', throws.
    return when (this[0]) {
        '[' ->{
            val type = object : TypeToken<T>() {}.type
            Timber.d("type is :$type")

            val list = Gson().fromJson<T>(this, type)
            Timber.d("list newData is $list")

            return list
        }
        else -> {
            Timber.e("containerToData: this is not a list or dictionary list string")
            throw Exception("This is not a list string....")
        }
    }
}

// The same parse called with the text as argument, and under its short name for a list that is
// there.
@JvmName("containerToDataWithJsonOf")
inline fun <reified T> containerToDataWithJson(text: String): T? = text.containerToDataWithJson<T>()

/**
 * Casts away the nullable result; exceptions from containerToDataWithJson propagate unchanged.
 */
inline fun <reified T> String.containerToData(): T = containerToDataWithJson<T>() as T

/**
 * color is a resource id used while the field has text; empty text switches to black. Each call
 * adds another watcher, so repeated calls stack.
 */
fun EditText.addChangTextColor(context: Context, color: Int) {
    addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    setTextColor(ContextCompat.getColor(context, color))
                } else {
                    setTextColor(ContextCompat.getColor(context, android.R.color.black))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
}

/**
 * Not focusable, so tapping does not focus the field, while click listeners still fire; returns
 * the receiver for chaining.
 */
fun EditText.letEditClickable(): EditText {
    this.apply {
        isFocusable = false
        isClickable = true
    }
    return this
}

//set view focus color
fun EditText.focusChangeTextColor(context: Context, onFocusColor : Int, defaultColor : Int) {
    // Assigning onFocusChangeListener replaces any listener set before, including one from an
    // earlier call.
    this.apply {
        onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                setTextColor(ContextCompat.getColor(context, onFocusColor))
            else
                setTextColor(ContextCompat.getColor(context, defaultColor))
        }
    }
}

/**
 * Null and empty both become "0"; any other text, including whitespace, is returned as is.
 */
fun String?.zeroString() : String {
    return if (this.isNullOrEmpty()) "0" else this
}

/**
 * Pads only one-character results: 5 gives "05", 10 gives "10", and -5 stays "-5" because it
 * already has two characters.
 */
fun Int.addZeroStringInTen() : String {
    return if (this.toString().length == 1) "0$this" else this.toString()
}

/**
 * Argument form of addZeroStringInTen under its own JVM name.
 */
@JvmName("addZeroStringInTenOf") fun addZeroStringInTen(number: Int): String = number.addZeroStringInTen()

//合併LiveData，要使用的話要用存另個變數存 LiveData <Pair<A,B>>
fun <A, B> mergeLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    // Emits only after both sources have produced non-null values; after that, each change
    // re-emits a pair with the other side's latest value. A null from either source suppresses
    // emission until it is non-null again.
    return MediatorLiveData<Pair<A, B>>().apply {
        var lastA: A? = null
        var lastB: B? = null

        fun update() {
            // Copies into locals because captured vars cannot be smart-cast to non-null.
            val localLastA = lastA
            val localLastB = lastB
            if (localLastA != null && localLastB != null)
                this.value = Pair(localLastA, localLastB)
        }

        addSource(a) {
            lastA = it
            update()
        }
        addSource(b) {
            lastB = it
            update()
        }
    }
}

/**
 * A BitmapDrawable hands back its own bitmap. Any other drawable is rendered at its intrinsic
 * size, which must be positive: one reporting -1, as a plain colour drawable does, makes
 * createBitmap throw.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap {

    if (drawable is BitmapDrawable) {
        return drawable.bitmap
    }
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Bounds must be set before draw, or the drawable renders into an empty area.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas);
    return bitmap
}

/**
 * Checks that the text parses as a float, then keeps the part before the first '.': "12.50" gives
 * "12" and "-3.9" gives "-3". Non-numeric text gives "".
 */
fun String.removeFloatZero() : String {
    Timber.d("removeFloatZero: get str is $this")
    try {
        this.toFloat()
    } catch (e : Exception) {
        Timber.d("_removeFloatZero: this is not a float type")
        return ""
    }
    val str = this.split('.')
    return str[0]
}

/**
 * Reads fixed positions, so the input needs at least 16 characters in the shape
 * "YYYY-MM-DDThh:mm..."; that shape yields "YYYY/MM/DD hh:mm". Shorter text throws, and null gives
 * "".
 */
fun String?.toGetDate() : String {
    return if (this == null) "" else
        this.substring(0..3) + "/" + this.substring(5..6) + "/" + this.substring(8..9) + " " + this.substring(11..15)
}

//自動輪播上方的View Pager
fun ViewPager2.autoScroll(list : List<*>, delay : Long, period : Long) {
    // position starts at the current page and is shared by every tick. With three pages starting
    // at 0, ticks select 0, 1, 2, 0, ..., so the first tick re-selects the page already shown. An
    // empty list keeps selecting 0.
    var position = currentItem
    val update = Runnable {
        if (position == list.size) {
            position = 0
        }
        Timber.d("show now position $position")
        // The post-increment selects the current index, then advances it for the next tick.
        setCurrentItem(position++, true)
    }
    // The timer runs while the pager is attached: it stops when the pager leaves the window and
    // starts again when the pager comes back.
    var timer = update.setTimerTask(delay, period)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Cancelling first means only one timer drives the pager; on the first attach this
            // cancels the timer started above.
            timer.cancel()
            timer = update.setTimerTask(delay, period)
        }

        override fun onViewDetachedFromWindow(v: View) = timer.cancel()
    })
}

/**
 * Timer ticks run on its background thread; each tick posts the Runnable to the main looper so UI
 * work stays on the main thread. Timer.schedule with a period is fixed-delay: first run after
 * delay ms, then period ms after each run. The caller must keep the returned Timer to cancel it.
 */
fun Runnable.setTimerTask(delay: Long, period: Long): Timer {

    val handler = Handler(Looper.getMainLooper())

    return Timer().apply { schedule(object : TimerTask() {
        override fun run() {
            handler.post(this@setTimerTask)
        }

        override fun cancel(): Boolean {
            handler.removeCallbacks(this@setTimerTask) // this is unreachable
            return super.cancel()
        }
    }, delay, period) }
}

//imageView 灰色
fun ImageView.greyOut() {
    // Combines zero saturation with half alpha; normal() undoes both settings.
    val matrix = ColorMatrix()
    matrix.setSaturation(0f) //0 means grayscale
    val cf: ColorFilter = ColorMatrixColorFilter(matrix)
    this.colorFilter = cf
    this.imageAlpha = 128 // 128 = 0.5
}

//imageView 正常
fun ImageView.normal() {
    // Clearing the filter and restoring full alpha reverses both changes made by greyOut.
    this.colorFilter = null
    this.imageAlpha = 255 // 255 = 1.0
}

//數字小數點去零
fun String.getFormatted() : String {
    // "0.#" keeps at most one decimal and drops a trailing zero: "12.0" gives "12" and "3.14"
    // gives "3.1". DecimalFormat rounds half-even by default, so "2.25" gives "2.2". The default
    // locale sets the decimal mark, and non-numeric text is returned unchanged.
    val format = DecimalFormat()
    format.applyPattern("0.#")
    return try {
        format.format(this.toDouble())
    } catch (e: Exception) {
        this
    }
}

/**
 * Same rule as zeroString: null or empty becomes "0".
 */
fun String?.evaluationCount() : String {
    return if (this.isNullOrEmpty()) "0" else this
}

/**
 * Overload that enlarges [start, end) to 140%, while the two-argument form shrinks to the end of
 * the string.
 */
fun setSpan(str: String, start: Int, end: Int): SpannableString? {
    val spannableString = SpannableString(str)
    spannableString.setSpan(RelativeSizeSpan(1.4f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}

//日期去秒數
fun String?.covertToDate() : String{
    // Cuts at the last ':' and turns dashes into slashes: "YYYY-MM-DD hh:mm:ss" gives "YYYY/MM/DD
    // hh:mm". The text must contain ':', because lastIndexOf gives -1 otherwise and substring
    // throws.
    return if (this.isNullOrEmpty()) "" else this.substring(0 until this.lastIndexOf(":")).replace("-","/")
}

/**
 * Same mechanics as changeColor, with hra_red_color.
 */
fun TextView.changeRedColor(context: Context, vararg links: String) {
    val spannableString = SpannableString(text);

    fun setColor(text: String) {
        val ds = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Timber.d("do nothing")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.hra_red_color)
                ds.isUnderlineText = false
            }
        }

        val position = this.text.indexOf(text)
        spannableString.setSpan(ds, position,position.plus(text.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    for (i in links) {
        setColor(i)
    }
}

/**
 * Needs a LinearLayoutManager: another manager type fails the cast, and a null manager fails the
 * !!. Returns the first at least partly visible item, or RecyclerView.NO_POSITION (-1) when there
 * are none.
 */
fun RecyclerView.getCurrentPosition() : Int {
    val layoutManager : LinearLayoutManager? = this.layoutManager as LinearLayoutManager?
    return layoutManager!!.findFirstVisibleItemPosition()
}

/**
 * convert file to MultipartBody.Part
 **/

fun File.convertToMultipartBody(keyName: String, mediaType: MediaType): MultipartBody.Part {
    // keyName is the form field name and the file's own name becomes the part's filename; the body
    // reads the file when the request is written.
    val body = this.asRequestBody(mediaType)
    return MultipartBody.Part.createFormData(keyName, this.name, body)
}

/**
 * Because "text/plain" carries no charset, OkHttp encodes in UTF-8 and appends charset=utf-8 to
 * the content type.
 */
fun String.convertToRequestBody(): RequestBody {
    return this.toRequestBody("text/plain".toMediaType())
}

fun TextView.partResize(start: Int, end: Int, propotion: Float) {
    try {
        // Rebuilding from toString discards any spans already on the text. Indexes out of range
        // are caught and logged, and the text is left as it was.
        val spannable = SpannableString(this.text.toString())
        spannable.setSpan(RelativeSizeSpan(propotion), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = spannable
    } catch (e: Exception) {
        Timber.e("part resize got error $e")
    }
}

fun String.checkHasSpecialCharacter() : Boolean {
    return try {
        // True when any of the five characters / % = " | appears.
        contains("/") || contains("%") || contains("=") || contains("\"") || contains("|")
    } catch (e: Exception) {
        Timber.e("check special characters got exception $e")
        false
    }
}

fun Dialog.expandToFullScreen(fragment: Fragment) {
    // Looks up the Material bottom-sheet container; if it is not present yet, the result is null
    // and the next line throws NullPointerException.
    val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
    bottomSheet.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
    // Setting the peek height to the full screen height makes the collapsed state already show the
    // sheet at full height.
    bottomSheetBehavior.peekHeight = fragment.resources.displayMetrics.heightPixels
    fragment.view?.requestLayout()
}

/**
 * Calendar day
 **/

fun String?.toCalendarDay(pattern: String) : CalendarDay {
    try {
        // Null input maps to the fixed fallback day built here instead of failing.
        if (this == null) return CalendarDay.from(1970, 1 ,1)
        // Always parses with Locale.TAIWAN; a parse failure is rethrown below, so callers must
        // handle ParseException.
        val date = SimpleDateFormat(pattern, Locale.TAIWAN).parse(this)
        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar.MONTH is zero-based; the +1 here is undone by the -1 in CalendarDay.toCalendar,
        // so the two conversions are inverses.
        return CalendarDay.from(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH)+1,
                cal.get(Calendar.DAY_OF_MONTH)
        )
    } catch (e: Exception) {
        throw e
    }
}

/**
 * Argument form of String?.toCalendarDay under its own JVM name.
 */
@JvmName("toCalendarDayOf") fun toCalendarDay(text: String?, pattern: String): CalendarDay = text.toCalendarDay(pattern)

/**
 * Unlike toCalendarDay it has no null fallback. The parse exception reaches the caller, and the
 * parsed time of day is kept in the Calendar.
 */
fun String.toCalendar(pattern: String) : Calendar {
    val date = SimpleDateFormat(pattern, Locale.TAIWAN).parse(this)
    val cal = Calendar.getInstance()
    cal.time = date
    return cal
}

/**
 * Argument form of String.toCalendar under its own JVM name.
 */
@JvmName("toCalendarOf") fun toCalendar(text: String, pattern: String): Calendar = text.toCalendar(pattern)

fun CalendarDay.toCalendar() : Calendar {
    val cal = Calendar.getInstance()
    // set(y, m, d) changes only the date fields, so the hours, minutes and seconds of the moment
    // of the call remain.
    cal.set(year, month-1, day)
    return cal
}

/**
 * Named apart from the String-taking toCalendarOf so the two argument forms stay distinct on the
 * JVM.
 */
@JvmName("toCalendarOfDay") fun toCalendar(day: CalendarDay): Calendar = day.toCalendar()

/**
 * Inverse of CalendarDay.toCalendar; the time of day is dropped.
 */
fun Calendar.toCalendarDay() : CalendarDay {
    return CalendarDay.from(
            this.get(Calendar.YEAR),
            this.get(Calendar.MONTH)+1,
            this.get(Calendar.DAY_OF_MONTH)
    )
}

/**
 * Fixed Locale.TAIWAN, matching the parsers above, with the default time zone.
 */
fun Calendar.toPatternString(pattern: String) : String{
    return SimpleDateFormat(pattern, Locale.TAIWAN).format(this.time)
}

/**
 * Argument form of Calendar.toPatternString under its own JVM name.
 */
@JvmName("toPatternStringOf") fun toPatternString(calendar: Calendar, pattern: String): String = calendar.toPatternString(pattern)

/**
 * i is an ARGB colour value, not a resource id. size is relative to the view's text size, and both
 * spans cover the whole string.
 */
fun styleSizeAndColor(text: String, size: Float, i: Int): SpannableString {
    val spannableString = SpannableString(text)
    spannableString.setSpan(ForegroundColorSpan(i), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(RelativeSizeSpan(size), 0, spannableString.length, 0)
    return spannableString
}

fun Int.getTypeToAmPm() : String {
    // Only 1 selects the afternoon label; every other value gives the morning label.
    return if (this == 1) "下午" else "上午"
}

fun Int.switchToAmPm() : String {
    // 12 counts as "AM", and only 13 and above give "PM".
    return if (this > 12) "PM" else "AM"
}

fun Boolean.toInt() : Int {
    return if (this) 1 else 0
}

fun Int.toTaiwanWeekOfDay() : String {
    // Maps Calendar.DAY_OF_WEEK constants to single-character weekday labels; any other value
    // gives "".
    return when (this) {
        Calendar.MONDAY -> "一"
        Calendar.TUESDAY -> "二"
        Calendar.WEDNESDAY -> "三"
        Calendar.THURSDAY -> "四"
        Calendar.FRIDAY -> "五"
        Calendar.SATURDAY -> "六"
        Calendar.SUNDAY -> "日"
        else -> ""
    }
}

/**
 * Argument form of toTaiwanWeekOfDay under its own JVM name.
 */
@JvmName("toTaiwanWeekOfDayOf") fun toTaiwanWeekOfDay(day: Int): String = day.toTaiwanWeekOfDay()
