/*
 * Robolectric tests of the battery tab inside MainActivity. They check how posted battery
 * broadcasts drive the level text, the remaining-time text and the three BlurMaskView stages; how
 * the help button's popup dims the window and restores it; and that battery receivers are added
 * and removed with the activity lifecycle.
 */
package com.ixsavo.batterywx3.battery

import android.os.BatteryManager.*
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.idle
import com.ixsavo.batterywx3.main.MainActivity
import com.ixsavo.batterywx3.postBattery
import com.ixsavo.batterywx3.startMain
import com.welriren.base.ext.acTime
import com.welriren.base.ext.usbTime
import com.welriren.base.widget.BlurMaskView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryTabTest {

    /** Time text per plug and exactly one lit stage per level; nothing when not charging. */
    @Test
    fun chargingStates() {
        val main = startMain(R.id.batteryFragment)
        val time = main.findViewById<TextView>(R.id.residueTime)
        val stages = listOf(R.id.directImg, R.id.loopImg, R.id.eddyImg).map { main.findViewById<BlurMaskView>(it) }
        val lit = listOf(R.mipmap.battery_direct_select, R.mipmap.battery_loop_select, R.mipmap.battery_eddy_select)
        // Posts one battery state and lets the tab react. It then checks the level text, the time
        // text's visibility and content, and that only the stage at index stage plays and shows
        // its lit image; -1 means no stage.
        fun check(level: Int, plugged: Int, status: Int, text: String?, stage: Int) {
            postBattery(level, plugged, status)
            idle(200)
            assertEquals("$level", main.findViewById<TextView>(R.id.curBatteryValue).text.toString())
            assertEquals(text != null, time.visibility == View.VISIBLE)
            if (text != null) assertEquals(text, time.text.toString())
            stages.forEachIndexed { i, v ->
                assertEquals("$level stage $i", i == stage, v.isPlaying)
                assertEquals(i == stage, v.src == lit[i])
            }
        }
        // Expected times pass the missing percent to usbTime or acTime: 100 - 70 = 30 on USB, 100
        // - 85 = 15 on AC and 0 when full. Each charging case expects a different lit stage.
        check(70, BATTERY_PLUGGED_USB, BATTERY_STATUS_CHARGING, usbTime(30), 0)
        check(85, BATTERY_PLUGGED_AC, BATTERY_STATUS_CHARGING, acTime(15), 1)
        check(100, BATTERY_PLUGGED_AC, BATTERY_STATUS_FULL, acTime(0), 2)
        // Plugged 0 and discharging must hide the time and leave every stage stopped.
        check(60, 0, BATTERY_STATUS_DISCHARGING, null, -1)
    }

    /** Help opens the popup and dims the window; dismissing restores it. */
    @Test
    fun helpPopup() {
        val main = startMain(R.id.batteryFragment)
        main.findViewById<View>(R.id.help).performClick()
        idle(100)
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(pop.isShowing)
        // While the popup shows, the window has alpha 0.4 and FLAG_DIM_BEHIND; after dismiss,
        // alpha is 1 and the flag is cleared.
        assertEquals(0.4f, main.window.attributes.alpha)
        assertTrue(main.window.attributes.flags and FLAG_DIM_BEHIND != 0)
        pop.dismiss()
        idle(100)
        assertFalse(pop.isShowing)
        assertEquals(1f, main.window.attributes.alpha)
        assertEquals(0, main.window.attributes.flags and FLAG_DIM_BEHIND)
    }

    /** Pausing and resuming the tab keeps one battery receiver; leaving the app drops them all. */
    @Test
    fun receiverPerResume() {
        fun receivers() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .count { it.broadcastReceiver is BatteryReceiver }
        // Counts are compared with this baseline rather than with zero, so only receivers added
        // through this activity matter.
        val before = receivers()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.batteryFragment
        idle(100)
        val shown = receivers()
        // Three pause/resume cycles must leave the count where it was once the tab was shown.
        repeat(3) { main.pause().resume() }
        assertEquals(shown, receivers())
        main.pause().stop().destroy()
        assertEquals(before, receivers())
    }
}
