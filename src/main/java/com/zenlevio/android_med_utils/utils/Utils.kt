package com.zenlevio.android_med_utils.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zenlevio.data.Gender
import com.zenlevio.data.normal.TimeOfTime
import okhttp3.internal.toHexString
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// look up an enum by name; always gives null for now.
inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String): T? {
    return null
}

// look up an enum by number; always gives null for now.
inline fun <reified T : Enum<T>> enumValueOfOrNull(number: Int): T? {
    return null
}

// find the gender int.
fun findGenderNumber(gender: String): Int {
    // get gender data.
    val gd = Gender.values().find { it.genderString == gender }
    // log it.
    Timber.d("Find gender: $gender, number: $gd")
    // return the number.
    return gd!!.number
}

// format time.
fun formatStringDate(
    time: String?,
    timePattern: String,
    after: String,
    locale: Locale
): String? {
    // if it is null or empty, return null.
    if (time == null || time.isEmpty()) {
        Timber.e("The time value is null")
        return null
    }

    Timber.d("Got before format time: $time, pattern: $timePattern")
    // parse date.
    val dateBefore = SimpleDateFormat(timePattern, locale).parse(time)
    // new date object.
    val afterObj = SimpleDateFormat(after, locale)
    // we have after time.
    val afterTime = afterObj.format(dateBefore!!)

    Timber.d("Got after format date is $afterTime")
    // return after format string date.
    return afterTime
}

// 取得目前秒數
// get how many timestamp now.
fun getNowTimeStampWithSeconds(): Long {
    // getting.
    val currentDate = Date()
    // Date().time is milliseconds since the epoch; integer division by 1000 drops the sub-second
    // part, so 1700000000999 ms gives 1700000000.
    val currentTimestamp = currentDate.time / 1000

    // return current timestamp.
    return currentTimestamp
}

// get decimal part.
fun getDecimalPart(value: Double): Double {
    // to string.
    val valueString = value.toString()
    // search for `.`
    val findDecimal = valueString.indexOf('.', 0)

    // get decimal part string.
    val decimalPartString = valueString.substring(findDecimal)
    // The slice keeps the leading dot, so 3.25 gives ".25" and then 0.25; a negative value keeps
    // no sign, so -3.25 also gives 0.25.
    Timber.d("Got decimal part is $decimalPartString")
    // return double type decimal part.
    return decimalPartString.toDouble()
}

// find int part.
fun getIntPart(value: Double): Int {
    // to string.
    val valueString = value.toString()
    // search for `.`
    val findDecimal = valueString.indexOf('.', 0)

    // get int part string.
    val intPartString = valueString.substring(0, findDecimal)
    // The slice stops before the dot, so 3.25 gives "3" and -3.25 gives "-3"; a value whose string
    // form uses an exponent, such as 1.0E10, gives "1" here.
    Timber.d("Got Int part is $intPartString")
    // return int type int part.
    return intPartString.toInt()
}

// Parse color
fun parseColorToString(context: Context, @ColorRes colorId: Int): String {
    // getColor returns ARGB, and toHexString of 0xFF112233 is "ff112233"; dropping the first two
    // characters removes alpha, giving "#112233". A color whose alpha is below 0x10 has fewer than
    // eight hex digits, so the cut removes part of the red channel.
    val colorString = "#" + ContextCompat.getColor(context, colorId).toHexString().substring(
        2
    )
    Timber.d("_parseColorToString: color string is $colorString")
    return colorString
}

// 取得隨機字串
fun randomName(length: Int): String {
    val charPool : List<Char> = ('0'..'9') + ('a'..'z') + ('A'..'Z')
    return (1..length)
        .map { charPool.random() }
        .joinToString("")
}

// get a random number code
fun randomNumber(length: Int): String {
    val charPool = '0'..'9'
    return (1..length)
        .map { charPool.random() }
        .joinToString("")
}

// get phone information.
fun getDensity(context: Context): Float {
    val metrics = context.resources.displayMetrics
    Timber.d("_getDensity: metrics is $metrics, and density is ${metrics.density}")
    // return density.
    return metrics.density
}

// 計算狀態列高度
fun getStatusBarHeight(context: Context): Int {
    var result = 0
    // The id is looked up by name in the platform "android" package; zero means not found, and the
    // height then stays 0.
    val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = context.resources.getDimensionPixelSize(resourceId)
    }

    Timber.d("_getStatusBarHeight: size is $result")
    // return
    return result
}

/*
* TODO: matchDetails is similar with `matchDetailsIndex`
* */
// 用來檢查特定字串是否出現在指定字串的第一個位置
fun matchDetailsInFirst(inputString: String, whatToFind: String, startIndex: Int = 0): Boolean {
    // get index with start position
    val matchPosition  = inputString.indexOf(whatToFind, startIndex = startIndex)
    Timber.d("_matchDetails: Searching for '$whatToFind' in '$inputString' starting at position $startIndex, matchposition: $matchPosition")
    // true only when found at index 0
    return matchPosition == 0
}

// The same check called on the input string.
fun String.matchDetailsInFirst(whatToFind: String) = matchDetailsInFirst(this, whatToFind)

// 用給予的字串讓其去搜尋目標字串，若有找到則回傳index
fun matchDetailsIndex(inputString: String, whatToFind: String, startIndex: Int = 0): Int {
    // get index with start position
    val matchPosition  = inputString.indexOf(whatToFind, startIndex = startIndex)
    Timber.d("_matchDetails: Searching for '$whatToFind' in '$inputString' starting at position $startIndex, matchposition: $matchPosition")
    // return number or -1
    return if(matchPosition < 0){
        -1
    }else{
        matchPosition
    }
}

// search the list and find the last matching index.
fun <T>findInIndex(inputList: List<T>, whatToFind: T): Int {
    // No early exit: every element is visited, so the last equal element wins, and -1 means no
    // match.
    var findIndex = -1
    // find.
    inputList.forEachIndexed {
            index, any ->
        // match, then set to index.
        if(any == whatToFind){
            findIndex = index
        }
    }
    // log it.
    Timber.d("findInIndex: Searching for '$whatToFind' in '$inputList' matchposition: $findIndex")
    return findIndex
}

fun getCustomDay(
    addYear: Int = 0,
    addMonth: Int = 0,
    addDate: Int = 0
): String {
    val customTime = Calendar.getInstance()
    // Days are added before months and years, and Calendar clamps the day of month at each step,
    // so the order changes results near month ends.
    customTime.add(Calendar.DATE, addDate)
    customTime.add(Calendar.MONTH, addMonth)
    customTime.add(Calendar.YEAR, addYear)

    // Calendar months start at zero, hence the +1 before padding.
    return "${customTime.get(Calendar.YEAR)}" +
        "-" + addZeroStringInTen(customTime.get(Calendar.MONTH) + 1) +
        "-" + addZeroStringInTen(customTime.get(Calendar.DATE))
}

fun getNowTimeWithPmAm(): TimeOfTime {
    val customTime = Calendar.getInstance()
    val hour = customTime.get(Calendar.HOUR_OF_DAY)
    val minute = customTime.get(Calendar.MINUTE)
    val amPm = customTime.get(Calendar.AM_PM)

    // return TimeOfTime
    return TimeOfTime(
        type = amPm.getTypeToAmPm(),
        hour = addZeroStringInTen(hour),
        minute = addZeroStringInTen(minute)
    )
}

fun createContentUri(mContext: Context, newFileUri: File, fromWhichApp: String): Uri {
    // The authority passed here must match the provider declared in the manifest, or getUriForFile
    // throws IllegalArgumentException.
    return FileProvider.getUriForFile(
        mContext,
        fromWhichApp,
        newFileUri
    )
}

/**
 * Any one matching build property is enough; an HTC manufacturer always gives false, and a Xiaomi
 * board named QC_Reference_Phone does not count.
 */
fun isProbablyRunningOnEmulator(): Boolean {

    val metros = Build.MANUFACTURER
    Timber.d("_isProbablyRunningOnEmulator: manufacturer is $metros")

    // HTC devices are never reported as emulators
    val isEmulator = !"HTC".equals(metros, ignoreCase = true) &&
            ((Build.FINGERPRINT.startsWith("google/sdk_gphone_") &&
                        Build.FINGERPRINT.endsWith(":user/release-keys") &&
                        Build.MANUFACTURER == "Google" &&
                        Build.PRODUCT.startsWith("sdk_gphone_") &&
                        Build.BRAND == "google" &&
                        Build.MODEL.startsWith("sdk_gphone_")) ||
            Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for x86") ||
            (Build.BOARD == "QC_Reference_Phone" && !"Xiaomi".equals(metros, ignoreCase = true)) ||
            Build.MANUFACTURER.contains("Genymotion") ||
            Build.HOST == "Build2" ||
            Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") ||
            "google_sdk" == Build.PRODUCT || System.getProperty("ro.kernel.qemu") == "1")

    Timber.d("_isProbablyRunningOnEmulator: it is emulator $isEmulator")
    return isEmulator
}


// debug log switch, off.
fun getDebugLog(): Boolean{
    return false
}

// debug mode switch, off.
fun getDebugMode(): Boolean{
    return false
}

fun menuItemTextColor(
    menuId: Int,
    menu: Menu,
    text: String,
    _color: Int,
    context: Context
){
    // findItem returns null when the id is absent, and the next access would then throw.
    val item = menu.findItem(menuId)
    val s = SpannableString(text)
    // The span covers the whole text with no flags; _color is a color resource id, not a color
    // value.
    s.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, _color)), 0, s.length, 0)
    item.title = s
}

// walk the view tree down to its text views.
fun findTextViews(v: View) {
    try {
        if (v is ViewGroup) {
            val vg = v as ViewGroup
            for (i in 0 until vg.getChildCount()) {
                val child = vg.getChildAt(i)
                findTextViews(child)
            }
        } else if (v is TextView) {
            // text views are left unchanged.
        }
    } catch (e: Exception) {
        e.printStackTrace();
    }

}

fun convertToHtml(htmlString: String): String{

    Timber.d("_convertToHtml: get string is $htmlString")

    // The text is placed inside the CDATA markers as is, so a "]]>" inside it ends the section
    // early.
    return "<![CDATA[$htmlString]]>"
}
