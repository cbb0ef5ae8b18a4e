package com.ixsavo.batterywx3

import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixsavo.batterywx3.main.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper for [millis] of its clock, giving worker threads real time too. */
fun idle(millis: Long) {
    repeat((millis / 10).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(2)
    }
}

/** Runs the main looper until [done] holds or [millis] pass; returns whether it holds. */
fun idleUntil(millis: Long, done: () -> Boolean): Boolean {
    var left = millis
    while (!done() && left > 0) {
        idle(50)
        left -= 50
    }
    return done()
}

/** The host's battery as the device announces it: a sticky ACTION_BATTERY_CHANGED. */
fun postBattery(level: Int, plugged: Int, status: Int = BatteryManager.BATTERY_STATUS_CHARGING) {
    RuntimeEnvironment.getApplication().sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, status)
            .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
            .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305)
            .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
    )
}

/** MainActivity as the splash opens it, on the tab of the bottom menu item [tab]. */
fun startMain(tab: Int = R.id.homeFragment): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab
    idle(100)
    return main
}

/** The activity that [from] started last, checked to be [cls], created and resumed. */
fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, intent.component?.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** The texts of the shown TextViews below [view], in layout order. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
