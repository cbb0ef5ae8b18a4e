package com.ixsavo.batterywx3.data

/**
 * One battery state from ACTION_BATTERY_CHANGED: percentage, "usb" or "ac", and whether it charges.
 */
data class Battery(val curBattery: Int, val batteryType: String, val isCharging: Boolean)
