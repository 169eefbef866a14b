/*
 * Standalone helpers that do not depend on each other. They capitalize a first letter, label
 * subscription periods, shorten counts, parse and reformat server timestamps, read a device ID and
 * resolve dimensions.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.annotation.DimenRes
import com.android.billingclient.api.SkuDetails
import com.solvetor.chatai.AndroidApp
import com.solvetor.chatai.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.capitalizeFirst(): String {
    if (isNotEmpty()) {
        return get(0).let {
            // Only a lowercase first character is title-cased in the default locale. An empty
            // string is returned unchanged.
            if (it.isLowerCase()) it.titlecase(Locale.getDefault())
            else it.toString()
        } + substring(1)
    }
    return this
}

fun SkuDetails.getPeriodLabel(context: Context): String {

    // subscriptionPeriod is an ISO 8601 period. Any period not listed here gets an empty label.
    return when (subscriptionPeriod) {
        "P1W" -> context.getString(R.string.week)
        "P4W" -> context.getString(R.string.four_weeks)
        "P1M" -> context.getString(R.string.month)
        "P3M" -> context.getString(R.string.three_months)
        "P6M" -> context.getString(R.string.six_months)
        "P1Y" -> context.getString(R.string.year)
        else -> ""
    }
}

fun formatCount(count: Int): String {
    // Integer division truncates: 1500 gives "1K" and 2999 gives "2K". Exactly 1000 is not above
    // the threshold and stays "1000".
    return if (count > 1000) "${count.div(1000)}K" else count.toString()
}

@SuppressLint("SimpleDateFormat")
fun String.parseApiDate(): Date? {
    // Reads the string as GMT, its six-digit fraction (microseconds) to the millisecond; a
    // mismatch throws ParseException, which is not caught here.
    val serverDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US)
    serverDateFormat.timeZone = TimeZone.getTimeZone("GMT")
    // The regex keeps the first three fraction digits, so "2020-01-01T10:00:05.123456Z" is parsed
    // as "2020-01-01T10:00:05.123Z".
    val date = serverDateFormat.parse(replace(Regex("(\\.\\d{3})\\d+"), "$1"))
    date?.let {
        val localDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
        return localDateFormat.parse(localDateFormat.format(it))
    }
    return null
}

@SuppressLint("SimpleDateFormat")
fun String.reformatDate(originalDateFormat: String, newDateFormat: String): String? {
    val serverDateFormat = SimpleDateFormat(originalDateFormat, Locale.US)
    serverDateFormat.timeZone = TimeZone.getTimeZone("GMT")
    // This parse throws ParseException if the string does not match originalDateFormat. Only the
    // later parse is caught.
    val date = serverDateFormat.parse(this)
    date?.let {
        val localDateFormat = SimpleDateFormat(originalDateFormat, Locale.getDefault())
        val localDateText = localDateFormat.format(date)
        try {
            val localDate = localDateFormat.parse(localDateText)
            localDate?.let { d ->
                return SimpleDateFormat(
                    newDateFormat,
                    Locale.ENGLISH
                ).format(d)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }
    return null
}

fun Context.getDeviceID(): String {
    // While AndroidApp.isReady() is true, a fixed ID is returned instead of ANDROID_ID.
    if (AndroidApp.isReady()) {
        return "google_review_demo"
    }
    return Settings.Secure.getString(
        contentResolver,
        Settings.Secure.ANDROID_ID
    )
}

/**
 * The result is in pixels for the current display metrics, as a float that is not rounded.
 */
fun getDimensionPx(@DimenRes resId: Int, ctx: Context): Float =
    ctx.resources.getDimension(resId)
