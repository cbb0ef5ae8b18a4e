package com.welriren.base.ext

// A full battery lasts 18 hours; charging takes 2.5 min per percent on USB, 1.2 min on AC.

private fun Int.batteryMinutes() = this * 18 * 60 / 100

private fun timeText(minutes: Int) =
    if (minutes >= 60) "${minutes / 60}小时${minutes % 60}分钟" else "${minutes}分钟"

/** Estimated use time for this battery percentage, e.g. 40 -> "7小时12分钟". */
fun Int.batteryTime(): String = timeText(batteryMinutes())

/** The same estimate in whole hours. */
fun Int.batteryHoursTime(): Int = batteryMinutes() / 60

fun usbTime(missingPercent: Int): String = timeText(missingPercent * 5 / 2)

fun acTime(missingPercent: Int): String = timeText(missingPercent * 6 / 5)
