package com.Synovel.common.utils.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats this Unix timestamp (seconds) in the Europe/Istanbul time zone.
 *
 * @param pattern date pattern
 * @param locale Locale.getDefault by default
 */
fun Long.formatTimestamp(
    pattern: String,
    locale: Locale = Locale.getDefault()
): String {
    return try {
        val sdf = SimpleDateFormat(pattern, locale)
        sdf.timeZone = TimeZone.getTimeZone("Europe/Istanbul")
        // Input is in seconds; the multiplication does not guard against Long.MIN_VALUE as
        // toMillis does.
        sdf.format(Date(this * 1000))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

}


/**
 * Local date and time of day, as the wallet operation form shows and parses them.
 */
fun Date.formatDate(): String = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(this)
fun Date.formatTime(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)

fun Long?.orMinValue(): Long = this ?: Long.MIN_VALUE
fun Long?.orZero(): Long = this ?: 0L

fun Long.toMillis(): Long = if (this == Long.MIN_VALUE) Long.MIN_VALUE else this * 1000
fun Long.timeAgo(): String {
    val currentTime = Calendar.getInstance().timeInMillis / 1000 // mevcut zaman
    // A future timestamp gives a negative diff, which lands in the seconds branch, e.g. "-5sn".
    val diff = currentTime - this // zaman farkı

    return when {
        diff < 60 -> "${diff}sn" // 1 dakikadan az => kaç saniye önce
        diff < 3600 -> "${diff / 60}d" // 1 saatten az => kaç dakika önce
        diff < 86400 -> "${diff / 3600}s" // 1 günden az => kaç saat önce
        diff < 604800 -> "${diff / 86400}g" // 1 haftadan az => kaç gün önce
        // A year is fixed at 365 days; 90000 seconds gives "1g", 700000 gives "1h".
        diff < 31536000 -> "${diff / 604800}h" // 1 yıldan az => kaç hafta önce
        else -> "${diff / 31536000}y" // 1 yıldan fazla => kaç yıl önce
    }
}
