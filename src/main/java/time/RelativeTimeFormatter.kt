package time

import android.text.format.DateUtils
import java.util.Date

/**
 * Labels a date relative to now: "5 minutes ago", "Yesterday", "2 days ago", then the date.
 */
class RelativeTimeFormatter {
    fun format(date: Date): String =
        DateUtils.getRelativeTimeSpanString(
            date.time,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS
        ).toString()
}
