/*
 * Robolectric tests for the launch flow and app-wide wiring. They cover the splash's agreement
 * dialog and permission request, MainActivity's back handling across tabs, BatteryService keeping
 * BatteryReceiver's live data current, and whether the base module's resource ids match the app's.
 * Each test advances the main looper with idle from the shared helpers and reads what activities
 * recorded through Robolectric shadows.
 */
package com.ixsavo.batterywx3

import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.BatteryManager.BATTERY_PLUGGED_AC
import android.os.BatteryManager.BATTERY_PLUGGED_USB
import android.os.BatteryManager.BATTERY_STATUS_DISCHARGING
import android.view.View
import com.ixsavo.batterywx3.battery.BatteryFragment
import com.ixsavo.batterywx3.battery.BatteryReceiver
import com.ixsavo.batterywx3.battery.BatteryService
import com.ixsavo.batterywx3.data.Battery
import com.ixsavo.batterywx3.home.HomeFragment
import com.ixsavo.batterywx3.main.MainActivity
import com.ixsavo.batterywx3.splash.SplashActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.welriren.base.R as BR

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A fresh SplashActivity, set up and given 200 ms of looper time so its dialog or permission
     * request can appear.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle(200) }

    /** Answers the splash's permission request with [result]; MainActivity opens either way. */
    private fun answer(splash: SplashActivity, result: Int) {
        val req = shadowOf(splash).lastRequestedPermission
        assertEquals(listOf(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE), req.requestedPermissions.toList())
        // The permission dialog counts as a started activity and is taken off the queue here, so
        // the next read can find the MainActivity intent.
        assertEquals(ACTION_REQUEST_PERMISSIONS, shadowOf(splash).nextStartedActivity.action)
        // Every permission gets the same answer; the size of 2 matches the two-element list
        // asserted above.
        splash.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(2) { result })
        idle(100)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun agreeAsksPermissionsOpensMainAndIsKept() {
        val first = splash()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(first).lastRequestedPermission)
        dialog.findViewById<View>(BR.id.tv_agree).performClick()
        idle(100)
        answer(first, PERMISSION_GRANTED)
        // A later start skips the dialog; denied permissions still open MainActivity.
        answer(splash(), PERMISSION_DENIED)
        // The second splash showed no new dialog, so the agreement is remembered across starts.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun declineFinishesSplash() {
        val splash = splash()
        ShadowDialog.getLatestDialog().findViewById<View>(BR.id.tv_cancel).performClick()
        idle(100)
        // Cancelling finishes the splash without requesting permissions or starting any activity.
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).lastRequestedPermission)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun backReturnsToStartTabThenFinishes() {
        // healthOnce is set to true beforehand and found false after startMain, so starting
        // MainActivity clears it.
        MMKV.defaultMMKV().encode("healthOnce", true)
        val main = startMain(R.id.batteryFragment)
        assertFalse(MMKV.defaultMMKV().decodeBool("healthOnce"))
        val shown = { main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) }
        assertTrue(shown() is BatteryFragment)
        // The first back from a non-start tab switches to HomeFragment without finishing; only the
        // second back finishes.
        main.onBackPressed()
        idle(100)
        assertTrue(shown() is HomeFragment)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun serviceKeepsBatteryCurrent() {
        Robolectric.buildActivity(MainActivity::class.java).create()
        // Creating MainActivity starts BatteryService; its intent is taken from the application's
        // started-service queue and used to build the service.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(BatteryService::class.java.name, intent.component?.className)
        postBattery(37, BATTERY_PLUGGED_USB)
        val service = Robolectric.buildService(BatteryService::class.java, intent).create()
        idle(50)
        assertEquals(Battery(37, "usb", true), BatteryReceiver.batteryLiveData.value)
        // A discharging status makes the charging flag false even though a plug is reported.
        postBattery(80, BATTERY_PLUGGED_AC, BATTERY_STATUS_DISCHARGING)
        idle(50)
        assertEquals(Battery(80, "ac", false), BatteryReceiver.batteryLiveData.value)
        service.destroy()
        // After destroy the service no longer updates the live data, so the level stays at 80.
        postBattery(10, BATTERY_PLUGGED_USB)
        idle(50)
        assertEquals(80, BatteryReceiver.batteryLiveData.value?.curBattery)
    }

    @Test
    fun baseIdsMatchGenerated() {
        // BR is the base module's R; each id and the TitleView styleable array must equal the
        // app's generated R.
        assertEquals(BR.layout.title_view, R.layout.title_view)
        assertEquals(BR.attr.title, R.attr.title)
        assertEquals(BR.color.main_bg, R.color.main_bg)
        assertEquals(BR.drawable.ic_arrow_back_white, R.drawable.ic_arrow_back_white)
        assertEquals(BR.id.tv_agree, R.id.tv_agree)
        assertEquals(BR.mipmap.ic_launcher, R.mipmap.ic_launcher)
        assertEquals(BR.style.loading_dialog, R.style.loading_dialog)
        assertArrayEquals(BR.styleable.TitleView, R.styleable.TitleView)
    }
}
