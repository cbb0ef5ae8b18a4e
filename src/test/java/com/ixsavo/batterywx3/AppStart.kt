package com.ixsavo.batterywx3

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixsavo.batterywx3.main.MainActivity
import com.ixsavo.batterywx3.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The app's start in its host, not a test: App, then the launcher activity, driven by the main
 * looper for a few seconds, printing the activity on screen and its texts. Run as the README says.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        System.setProperty("java.vm.name", "Dalvik")
        System.setProperty("wallpaper.baseUrl", System.getProperty("wallpaper.baseUrl", "http://127.0.0.1:8765/"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        run(1000)
        show(splash)
        val dialog = ShadowDialog.getLatestDialog()
        println("dialog: " + texts(dialog.window!!.decorView))
        dialog.findViewById<View>(com.welriren.base.R.id.tv_agree).performClick()
        run(500)
        val request = shadowOf(splash).lastRequestedPermission
        if (request != null) {
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        run(500)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        for (item in listOf(R.id.homeFragment, R.id.batteryFragment, R.id.healthFragment, R.id.clearFragment, R.id.wallpaperFragment)) {
            nav.selectedItemId = item
            run(5000)
            show(main)
        }
    }

    private fun run(millis: Long) {
        repeat((millis / 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
    }

    private fun show(activity: Activity) {
        println("on screen: ${activity.javaClass.name}" + if (activity.isFinishing) " (finishing)" else "")
        println("texts: " + texts(activity.window.decorView))
    }

    private fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }
}
