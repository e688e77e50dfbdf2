/*
 * Time helpers that work in the default time zone and locale. They cover the current time, day and
 * year bounds, and conversion between millis, Date and pattern strings. They also handle zodiac
 * lookup, media durations and relative-age labels. Parsing goes through string2Millis, and each
 * formatter is a new SimpleDateFormat, so no instance is shared across calls.
 */
package com.lanvarix.helper.library

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"

private val CHINESE_ZODIAC = arrayOf("猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊")

fun currentTimeMills(): Long {
    return System.currentTimeMillis()
}

fun currentYear(): Int {
    return Calendar.getInstance()[Calendar.YEAR]
}

fun todayOfStart(): Long {
    val today: Calendar = GregorianCalendar()
    today[Calendar.HOUR_OF_DAY] = 0
    today[Calendar.MINUTE] = 0
    today[Calendar.SECOND] = 0
    today[Calendar.MILLISECOND] = 0
    return today.time.time
}

fun todayOfEnd(): Long {
    val today: Calendar = GregorianCalendar()
    today[Calendar.HOUR_OF_DAY] = 23
    today[Calendar.MINUTE] = 59
    today[Calendar.SECOND] = 59
    // Milliseconds are set to 0, so the result is 23:59:59.000 today.
    today[Calendar.MILLISECOND] = 0
    return today.time.time
}

fun startOfYear(): Long {
    val calendar = Calendar.getInstance()
    // Kotlin turns this indexed assignment into set(year, month, day, hour, minute, second). That
    // call leaves MILLISECOND at its current value, so the next line sets it.
    calendar[GregorianCalendar().get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.timeInMillis
}

fun endOfYear(): Long {
    val calendar = Calendar.getInstance()
    calendar[GregorianCalendar().get(Calendar.YEAR), Calendar.DECEMBER, 31, 23, 59] = 59
    calendar[Calendar.MILLISECOND] = 999
    return calendar.timeInMillis
}

fun millis2String(millis: Long): String {
    return SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).format(Date(millis))
}

fun millis2String(millis: Long, pattern: String?): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}

@Throws(ParseException::class)
fun string2Millis(time: String?, pattern: String?): Long {
    // A null time, or a parse that returns null, gives 0.
    return if (time != null) SimpleDateFormat(pattern, Locale.getDefault()).parse(time)?.time ?: 0 else 0
}

@Throws(ParseException::class)
fun string2string(time: String?, source: String?, target: String?): String {
    return millis2String(string2Millis(time, source), target)
}

fun date2String(date: Date, pattern: String?): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}

fun date2Millis(date: Date): Long {
    return date.time
}

fun millis2Date(millis: Long): Date {
    return Date(millis)
}

fun getChineseZodiac(year: Int): String {
    // The index is year mod 12; for example, 2020 gives index 4.
    return CHINESE_ZODIAC[year % 12]
}

fun getChineseZodiac(millis: Long): String {
    return getChineseZodiac(millis2Date(millis))
}

fun getChineseZodiac(date: Date?): String {
    val calendar = Calendar.getInstance()
    // A null date falls back to the current year.
    date?.let {
        calendar.time = date
    }
    val year = calendar[Calendar.YEAR]
    return CHINESE_ZODIAC[(year % 12)]
}

fun getMediaTime(secs: Int): String {
    return when {
        secs <= 0 -> "00:00"
        secs < 60 -> "00:%02d".format(secs % 60)
        // For example, 75 gives 01:15 and 3725 gives 01:02:05.
        secs < 3600 -> "%02d:%02d".format(secs / 60, secs % 60)
        else -> "%02d:%02d:%02d".format(secs / 3600, (secs % 3600) / 60, secs % 60)
    }
}

fun getNodeTime(time: String?, source: String?, target: String?, day: Int): String? {
    return try {
        // A ParseException from string2Millis is caught here, and the input string is returned
        // unchanged.
        getNodeTime(string2Millis(time, source), day, target)
    } catch (e: ParseException) {
        time
    }
}

fun getNodeTime(time: Long, day: Int, pattern: String?): String {
    // Age is now minus time, in ms. Each band divides by its unit and truncates, so 5,400,000 ms
    // (90 minutes) gives 1 in the hours label.
    return (currentTimeMills() - time).run {
        when {
            this < 0 -> "未知"
            this <= 60 * 1000 -> "刚刚"
            this <= 60 * 60 * 1000 -> "${this / (60 * 1000)}分钟前"
            this <= 24 * 60 * 60 * 1000 -> "${this / (60 * 60 * 1000)}小时前"
            // toLong keeps the product in Long; day 25 gives 2,160,000,000, which is past Int's
            // 2,147,483,647.
            this <= day.toLong() * 24 * 60 * 60 * 1000 -> "${this / (24 * 60 * 60 * 1000)}天前"
            else -> millis2String(time, pattern)
        }
    }
}
