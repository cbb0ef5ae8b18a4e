/*
 * Robolectric run that walks the app's launch as a user would. It posts a USB-charging battery,
 * sets up the splash, accepts its agreement dialog, grants whatever permissions it requested, then
 * builds MainActivity from the splash's started intent and visits each bottom tab. It prints
 * screens and texts and asserts nothing.
 */
package com.ixsavo.batterywx3

import android.app.Activity
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixsavo.batterywx3.main.MainActivity
import com.ixsavo.batterywx3.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start in its host, not a test: App, then the launcher activity, driven by the main
 * looper for a few seconds, printing the activity on screen and its texts. Run as the README says.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        // Sets the VM name property to Dalvik before the app starts, and keeps any
        // wallpaper.baseUrl passed in from outside, filling in a default otherwise.
        System.setProperty("java.vm.name", "Dalvik")
        System.setProperty("wallpaper.baseUrl", System.getProperty("wallpaper.baseUrl", "http://127.0.0.1:8765/"))
        postBattery(76, BatteryManager.BATTERY_PLUGGED_USB)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(1000)
        show(splash)
        val dialog = ShadowDialog.getLatestDialog()
        println("dialog: " + texts(dialog.window!!.decorView))
        dialog.findViewById<View>(com.welriren.base.R.id.tv_agree).performClick()
        idle(500)
        val request = shadowOf(splash).lastRequestedPermission
        // A request exists only if the splash asked; every requested permission is answered as
        // granted.
        if (request != null) {
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        idle(500)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        for (item in listOf(R.id.homeFragment, R.id.batteryFragment, R.id.healthFragment, R.id.clearFragment, R.id.wallpaperFragment)) {
            nav.selectedItemId = item
            // Each tab gets five seconds of looper time before its screen is printed.
            idle(5000)
            show(main)
        }
    }

    private fun show(activity: Activity) {
        println("on screen: ${activity.javaClass.name}" + if (activity.isFinishing) " (finishing)" else "")
        println("texts: " + texts(activity.window.decorView))
    }
}
