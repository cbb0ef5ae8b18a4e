/*
 * Installs three packages through Robolectric's package manager, each backed by a temp file whose
 * length gives its listed size. It then opens UninstallActivity from the home tab's app button. On
 * the user tab, rows show label, size and install date. Tapping marks a row, and del starts one
 * ACTION_DELETE intent per marked package. On the system tab nothing is marked, so del starts
 * nothing.
 */
package com.welriren.base.uninstall

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixsavo.batterywx3.follow
import com.ixsavo.batterywx3.idle
import com.ixsavo.batterywx3.startMain
import com.ixsavo.batterywx3.texts
import com.welriren.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class UninstallTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Noon UTC keeps the local install date on 2021-03-04 in every time zone within eleven hours
     * of UTC.
     */
    private val noon = 1614859200000L // 2021-03-04 12:00 UTC

    private fun install(pkg: String, label: String, bytes: Long, system: Boolean = false) {
        // The APK is an empty temp file stretched to the wanted length, and sourceDir points at
        // it. So 3 << 20 bytes is expected as 3.00MB, 1536 as 1.50KB and 2048 as 2.00KB.
        val apk = File.createTempFile(pkg, ".apk").apply { deleteOnExit() }
        RandomAccessFile(apk, "rw").use { it.setLength(bytes) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            firstInstallTime = noon
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                sourceDir = apk.path
                // Only the system package sets FLAG_SYSTEM, which puts Sys on the second tab and
                // leaves Alpha and Beta on the first.
                if (system) flags = ApplicationInfo.FLAG_SYSTEM
            }
        })
    }

    /** Opened from home's "app" button: user / system tabs, tap marks, del uninstalls the marked. */
    @Test
    fun listSelectUninstall() {
        install("com.a", "Alpha", 3L shl 20)
        install("com.b", "Beta", 1536)
        install("com.s", "Sys", 2048, system = true)
        val main = startMain(com.ixsavo.batterywx3.R.id.homeFragment)
        main.findViewById<View>(com.ixsavo.batterywx3.R.id.app).performClick()
        val act = follow(main, UninstallActivity::class.java)
        idle(200)
        val pager = act.findViewById<ViewPager>(R.id.viewpager)
        // A function rather than a value, so after the tab changes it returns the page then
        // current: the fragment at the pager's current index.
        fun page() = act.supportFragmentManager.fragments[pager.currentItem].requireView()
        val rows = page().findViewById<RecyclerView>(R.id.rv)
        // Each row gives label, size and date, with Alpha before Beta.
        assertEquals(listOf("Alpha", "3.00MB", "2021-03-04", "Beta", "1.50KB", "2021-03-04"), texts(rows))
        (0..1).forEach { rows.getChildAt(it).performClick() }
        idle(100)
        (0..1).forEach {
            val mark = rows.getChildAt(it).findViewById<ImageView>(R.id.select).drawable
            // Each tapped row's select image must be created from the uninstall_select mipmap.
            assertEquals(R.mipmap.uninstall_select, shadowOf(mark).createdFromResId)
        }
        page().findViewById<View>(R.id.del).performClick()
        // Both marked packages get an ACTION_DELETE intent with a package: URI. They are compared
        // as a set, so either order passes, and no third intent may follow.
        val asked = List(2) { shadowOf(act).nextStartedActivity }
        assertEquals(listOf(Intent.ACTION_DELETE, Intent.ACTION_DELETE), asked.map { it.action })
        assertEquals(setOf("package:com.a", "package:com.b"), asked.map { it.dataString }.toSet())
        assertNull(shadowOf(act).nextStartedActivity)

        act.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle(200)
        // The whole page is read here, so the one system row is followed by the del button's
        // label.
        assertEquals(listOf("Sys", "2.00KB", "2021-03-04", "卸载"), texts(page()))
        page().findViewById<View>(R.id.del).performClick()
        // Nothing on the system tab is marked, so del starts no activity.
        assertNull(shadowOf(act).nextStartedActivity)
    }
}
