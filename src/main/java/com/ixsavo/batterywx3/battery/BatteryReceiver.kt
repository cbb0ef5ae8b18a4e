/*
 * Turns each battery-changed broadcast into a Battery value holding the percent, the plug type and
 * a charging flag. It posts that value to one LiveData kept in the companion object, so every
 * observer of it sees the latest reading.
 */
package com.ixsavo.batterywx3.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

import androidx.lifecycle.MutableLiveData

import com.ixsavo.batterywx3.data.Battery

class BatteryReceiver : BroadcastReceiver() {

    companion object {
        val batteryLiveData = MutableLiveData<Battery>()
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
            val current = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val max = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Integer division truncates, so a level of 2 on a scale of 3 gives 66.
            val percent = current * 100 / max
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            // A full battery counts as charging, just like one that is actively charging.
            val charge =
                status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
            val chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            val usb = chargePlug == BatteryManager.BATTERY_PLUGGED_USB
            val plugStatus = if (usb) "usb" else "ac"
            // postValue hands the value to the main thread, so when several readings arrive before
            // it runs, observers may receive only the newest one.
            batteryLiveData.postValue(Battery(percent, plugStatus, charge))
        }
    }

}
