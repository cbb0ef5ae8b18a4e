/*
 * Checks the home tab and the two screens its buttons open. Battery state is posted through
 * postBattery, and system services are set up through Robolectric shadows. The first test reads
 * HomeBatteryView's progressSweepAngle by reflection to follow its ring. The second fakes a Wi-Fi
 * network, storage stats and memory figures before opening SystemInfoActivity. The third expects
 * the posted battery values among the rows of BatteryInfoActivity. open starts the main screen,
 * clicks one button and returns the activity that follow yields for that click.
 */
package com.ixsavo.batterywx3.home

import android.app.Activity
import android.app.ActivityManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager.BATTERY_PLUGGED_AC
import android.os.BatteryManager.BATTERY_PLUGGED_USB
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.ixsavo.batterywx3.*
import com.ixsavo.batterywx3.home.battery.BatteryInfoActivity
import com.ixsavo.batterywx3.home.systeminfo.SystemInfoActivity
import com.ixsavo.batterywx3.view.HomeBatteryView
import com.welriren.base.uninstall.UninstallActivity
import com.welriren.base.util.GatewayUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Gives a TextView's text as a plain String, so it compares with string literals.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Clicks the home tab's button [id] and opens the screen it starts. */
    private fun <T : Activity> open(id: Int, cls: Class<T>): T {
        val main = startMain()
        main.findViewById<View>(id).performClick()
        return follow(main, cls)
    }

    @Test
    fun homeShowsBatteryAndFillsRing() {
        // getDeclaredField with isAccessible reaches the field whatever its visibility. The test
        // then polls it with getFloat.
        val sweep = HomeBatteryView::class.java.getDeclaredField("progressSweepAngle").apply { isAccessible = true }
        postBattery(40, BATTERY_PLUGGED_USB)
        val main = startMain()
        val ring = main.findViewById<HomeBatteryView>(R.id.home_bg)
        assertEquals("40", main.text(R.id.curBatteryValue))
        // The sweep is compared to a float exactly: 270f * 58 / 100 is 156.6f, so the ring must
        // land on the whole percentage 58.
        assertEquals("当前电量预计使用7小时12分钟", main.text(R.id.curBatteryTime))
        // The ring animates to 7 h of 12: 58% of its 270 degrees.
        assertTrue(idleUntil(3000) { sweep.getFloat(ring) == 270f * 58 / 100 })
        // 14 hours of use: the ring is full.
        postBattery(80, BATTERY_PLUGGED_AC)
        idle(100)
        assertEquals("80", main.text(R.id.curBatteryValue))
        // Fourteen hours exceed the twelve that the ring spans, so the sweep must settle at
        // exactly the full 270 degrees.
        assertTrue(idleUntil(3000) { sweep.getFloat(ring) == 270f })
        // The app button must lead to UninstallActivity.
        main.findViewById<View>(R.id.app).performClick()
        follow(main, UninstallActivity::class.java)
    }

    @Test
    fun systemInfoShowsHost() {
        val app = RuntimeEnvironment.getApplication()
        // A connected, available Wi-Fi network gives the two "是" rows and the WIFI network type.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
        )
        // ShadowStatFs uses 4096-byte blocks. 786432 blocks make 3 GiB, shown as 3.00GB, and the
        // 262144 available blocks make 1 GiB, shown as 1.00GB. The 300000 free blocks would give
        // about 1.14GB, so that figure is not the one expected on screen.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 786432, 300000, 262144)
        // totalMem is 4 GiB and availMem, 3 << 29, is 1.5 GiB. They are expected as 4.00GB in the
        // romSize row and 1.50GB as free memory.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 3L shl 29 }
        )
        val s = open(R.id.system, SystemInfoActivity::class.java)
        assertEquals(
            listOf(Build.BRAND, Build.PRODUCT, "是", "是", "WIFI", Build.HARDWARE, "3.00GB", "1.00GB", "4.00GB", "1.50GB"),
            listOf(R.id.brand, R.id.product, R.id.wifiAvailability, R.id.netAvailability, R.id.netType,
                R.id.hardware, R.id.totalStore, R.id.freeStore, R.id.romSize, R.id.freeMemory).map { s.text(it) }
        )
        // The IP rows follow what the host's interfaces really have.
        val ip = GatewayUtils.getIp(s)
        // The expected addresses come from GatewayUtils on the test host itself. IPv4 is taken
        // from the en0 key, and IPv6 is looked up for the interface named under network_name.
        val v4 = ip["en0"].orEmpty()
        val v6 = GatewayUtils.getHostIpv6(ip["network_name"])
        // Each IP row is hidden exactly when its address is empty, and its text is checked only
        // when there is one.
        assertEquals(v4.isEmpty(), s.findViewById<View>(R.id.ivpv4L).visibility == View.GONE)
        assertEquals(v6.isEmpty(), s.findViewById<View>(R.id.ivpv6L).visibility == View.GONE)
        if (v4.isNotEmpty()) assertEquals(v4, s.text(R.id.ipv4))
        if (v6.isNotEmpty()) assertEquals(v6, s.text(R.id.ipv6))
    }

    @Test
    fun batteryInfoListsBroadcast() {
        postBattery(45, BATTERY_PLUGGED_USB)
        val b = open(R.id.time, BatteryInfoActivity::class.java)
        idle(100)
        // containsAll lets these rows come in any order and allows further rows.
        assertTrue(texts(b.findViewById(R.id.rv)).containsAll(
            listOf("45%", "充电中", "良好", "USB", "4200mV", "30.5°C", "Li-ion")))
    }
}
