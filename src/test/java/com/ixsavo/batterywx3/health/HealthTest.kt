/*
 * Runs the health tab under Robolectric on a 1000dp-tall screen. It waits for the scan, checks
 * every result row and the band colours of the score, then clicks next into
 * HealthOptimizeActivity. After optimising it expects six change rows, healthOnce stored through
 * MMKV and a score of 100. A second click on next must only raise a toast and start no activity.
 * HealthOptimizeActivity.success is reached through the class, not an instance, so it is set to
 * false before the main screen starts.
 */
package com.ixsavo.batterywx3.health

import android.graphics.Color
import android.graphics.LinearGradient
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.follow
import com.ixsavo.batterywx3.idle
import com.ixsavo.batterywx3.idleUntil
import com.ixsavo.batterywx3.startMain
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class HealthTest {

    /** The score's vertical gradient is that of the band its number falls in. */
    private fun assertBand(score: TextView) {
        // The text must parse as a whole number, or toInt throws. For example, 33 still takes the
        // first pair, 34 the second, and anything above 66, such as the 100 after optimising,
        // takes the last.
        val band = when (score.text.toString().toInt()) {
            in 0..33 -> listOf("#FD0012", "#F90052")
            in 34..66 -> listOf("#FDB300", "#F9E600")
            else -> listOf("#00FF2A", "#00FFC0")
        }
        // The cast fails unless the score's paint carries a LinearGradient. Its end y and colours
        // are private fields, so they are read by name through ReflectionHelpers, and mY1 must be
        // above zero.
        val g = score.paint.shader as LinearGradient
        assertTrue(ReflectionHelpers.getField<Float>(g, "mY1") > 0f)
        // mColorLongs holds the colours as packed longs. toArgb turns each back into the int that
        // parseColor gives, so the two lists compare element by element.
        assertEquals(band.map(Color::parseColor),
            ReflectionHelpers.getField<LongArray>(g, "mColorLongs").map(Color::toArgb))
    }

    @Test
    fun checksScoreOptimizeThenToast() {
        HealthOptimizeActivity.success.value = false
        val main = startMain(R.id.healthFragment)
        val next = main.findViewById<View>(R.id.next)
        val score = main.findViewById<TextView>(R.id.score)
        // The next button showing is the sign that the scan is over; the seven rows are checked
        // only after it.
        assertTrue(idleUntil(40000) { next.isShown })
        val rv = main.findViewById<RecyclerView>(R.id.rv)
        assertEquals(7, rv.childCount)
        for (i in 0 until 7) {
            val row = rv.getChildAt(i)
            assertEquals(View.GONE, row.findViewById<View>(R.id.pb).visibility)
            // Each finished row must have hidden its progress bar and show the finished text.
            assertEquals("完成", row.findViewById<TextView>(R.id.success).text.toString())
        }
        assertTrue(score.isShown)
        assertBand(score)

        next.performClick()
        val opt = follow(main, HealthOptimizeActivity::class.java)
        // tvFlag showing marks the end of optimisation on the second screen.
        assertTrue(idleUntil(25000) { opt.findViewById<View>(R.id.tvFlag).isShown })
        assertEquals("优化完成:)", opt.findViewById<TextView>(R.id.optimize).text.toString())
        val orv = opt.findViewById<RecyclerView>(R.id.rv)
        assertEquals(6, orv.childCount)
        for (i in 0 until 6) {
            val name = orv.getChildAt(i).findViewById<TextView>(R.id.name).text.toString()
            // Row 2 must read as a name, space, minus, space and a number, as in "x - 5"; every
            // other row uses a plus, as in "x + 5". The row's name is the failure message.
            assertTrue(name, name.matches(Regex(".+ ${if (i == 2) "-" else "\\+"} \\d+")))
        }
        assertTrue(MMKV.defaultMMKV().decodeBool("healthOnce"))
        idle(600)
        // Back on the main screen, after that idle, the score reads 100 and so falls in the last
        // band.
        assertEquals("100", score.text.toString())
        assertBand(score)

        next.performClick()
        // With healthOnce set, a second click only shows this toast and starts no further
        // activity.
        assertEquals("无需再次优化", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
