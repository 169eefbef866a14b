package com.solvetor.chatai.db

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The current time in the API's date format (a six-digit fraction, here whole milliseconds), read
 * back by app.ui.parseApiDate. Being fixed-width GMT, it sorts as text in time order.
 */
fun createTimestamp(): String {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'", Locale.US)
    format.timeZone = TimeZone.getTimeZone("GMT")
    return format.format(Date())
}
