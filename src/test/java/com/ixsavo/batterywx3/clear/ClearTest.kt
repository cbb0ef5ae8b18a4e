/*
 * Robolectric tests of the clear tab and the three activities it opens, run with a 1000 dp
 * screen-height qualifier. They poll with idleUntil rather than fixed waits, because scans and
 * animations take seconds of looper time. Results are read from view texts, dialogs, toasts,
 * RecyclerView children and MMKV flags.
 */
package com.ixsavo.batterywx3.clear

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.clear.battery.BatteryKillActivity
import com.ixsavo.batterywx3.clear.rocket.RocketActivity
import com.ixsavo.batterywx3.clear.virus.VirusActivity
import com.ixsavo.batterywx3.follow
import com.ixsavo.batterywx3.idle
import com.ixsavo.batterywx3.idleUntil
import com.ixsavo.batterywx3.startMain
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ClearTest {

    /**
     * Short helpers: v finds a view by id, and text reads a TextView's text, yielding the string
     * "null" when the view is absent.
     */
    private fun <T : View> Activity.v(id: Int) = findViewById<T>(id)
    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text.toString()

    /** Scan rises with the clip's loops to 100%, clean runs the dialog once, then the toast; reopened, the tab is done. */
    @Test
    fun scanCleanThenFinishedState() {
        val main = startMain(R.id.clearFragment)
        val seen = mutableListOf<Int>()
        assertTrue(idleUntil(40000) {
            // Each poll records any percentage shown in fanFlag; polling ends once next is shown.
            Regex("(\\d+)%").find(main.text(R.id.fanFlag))?.let { seen += it.groupValues[1].toInt() }
            main.v<View>(R.id.next).isShown
        })
        // The recorded readings must never decrease, must take more than one value, and must end
        // at 100.
        assertEquals(seen.sorted(), seen)
        assertTrue(seen.toSet().size > 1)
        assertEquals(100, seen.last())
        assertFalse(main.v<View>(R.id.fanFlag).isShown)

        main.v<View>(R.id.next).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The dialog shows right after the click and must be gone once size reads 清理完成, by which
        // time clearOnce is stored as true.
        assertTrue(idleUntil(10000) { main.text(R.id.size) == "清理完成" })
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(MMKV.defaultMMKV().decodeBool("clearOnce"))
        idle(700)
        main.v<View>(R.id.next).performClick()
        // A second click after completion only shows a toast.
        assertEquals("已经是最佳状态了", ShadowToast.getTextOfLatestToast())

        val nav = main.v<BottomNavigationView>(R.id.bottomNavigationView)
        nav.selectedItemId = R.id.homeFragment
        idle(200)
        nav.selectedItemId = R.id.clearFragment
        // Returning to the tab after clearOnce is set shows the finished state directly, with next
        // reading 清理完成 and fanFlag hidden.
        assertTrue(idleUntil(10000) { main.text(R.id.next) == "清理完成" && main.v<View>(R.id.next).isShown })
        assertFalse(main.v<View>(R.id.fanFlag).isShown)
    }

    /** Battery saver empties the icon grid, then colours the four figures of its summary. */
    @Test
    fun batterySaver() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Three extra installed packages make sure the kill list has at least three rows.
        for (n in 1..3) pm.installPackage(PackageInfo().apply {
            packageName = "org.example.app$n"
            applicationInfo = ApplicationInfo().also { it.packageName = packageName }
        })
        val main = startMain(R.id.clearFragment)
        main.v<View>(R.id.battery).performClick()
        val kill = follow(main, BatteryKillActivity::class.java)
        val rv = kill.v<RecyclerView>(R.id.rv)
        assertTrue(idleUntil(1000) { rv.childCount >= 3 })
        val apps = rv.adapter!!.itemCount
        // The wait grows with the row count, 300 ms per app on top of 4 s; e.g. 5 apps allow 5.5
        // s.
        assertTrue(idleUntil(4000 + 300L * apps) { kill.v<View>(R.id.tv2).isShown })
        assertEquals(0, rv.adapter!!.itemCount)
        val tv2 = kill.v<TextView>(R.id.tv2).text as Spanned
        val figures = tv2.getSpans(0, tv2.length, ForegroundColorSpan::class.java)
            .map { tv2.substring(tv2.getSpanStart(it), tv2.getSpanEnd(it)) }
        assertEquals(4, figures.size)
        // Each coloured span is a number followed by %, 分钟, 个 or a byte unit, possibly ending in a
        // line break; the third span is the app count.
        for (f in figures) assertTrue(f, f.matches(Regex("[\\d.]+(%|分钟|个|[KMG]?B)\n?")))
        assertEquals("${apps}个\n", figures[2])
    }

    /** Speed-up and virus scan tick off every row and end on their done texts. */
    @Test
    fun rocketAndVirus() {
        val main = startMain(R.id.clearFragment)
        // The entries destructure as Any, so the button, class and row count are cast back before
        // use.
        for ((button, cls, rows, done) in listOf(
            listOf(R.id.rocket, RocketActivity::class.java, 7, "加速完成"),
            listOf(R.id.virus, VirusActivity::class.java, 8, "杀毒完成"))) {
            main.v<View>(button as Int).performClick()
            val a = follow(main, cls as Class<out Activity>)
            assertTrue(idleUntil(25000) { a.text(R.id.optimize) == done })
            idle(100)
            val rv = a.v<RecyclerView>(R.id.rv)
            // Rocket must list 7 rows and virus 8; every row must have its progress bar gone and
            // read 完成.
            assertEquals(rows, rv.childCount)
            for (i in 0 until rows as Int) {
                assertEquals(View.GONE, rv.getChildAt(i).findViewById<View>(R.id.pb).visibility)
                assertEquals("完成", rv.getChildAt(i).findViewById<TextView>(R.id.success).text.toString())
            }
        }
    }
}
