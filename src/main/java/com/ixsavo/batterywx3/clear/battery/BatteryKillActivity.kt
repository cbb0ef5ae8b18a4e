/*
 * Shows installed apps in a grid and plays a bundled animation, then removes the grid items one at
 * a time on a 300 ms timer in a lifecycle-scoped coroutine. After the loop it swaps the clearing
 * view for the success view and fills tv2 with a report of random savings figures and the loaded
 * app count, colored with spans.
 */
package com.ixsavo.batterywx3.clear.battery

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.welriren.base.ext.gone
import com.welriren.base.ext.transformUnit
import com.welriren.base.ext.visible
import com.welriren.base.util.AppUtil
import com.welriren.base.util.TextViewUtil
import com.welriren.base.view.activity.BaseBindingActivity
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.databinding.ActivityBatteryKillBinding
import com.ixsavo.batterywx3.util.ExoPlay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BatteryKillActivity: BaseBindingActivity<ActivityBatteryKillBinding>() {
    private val batteryKillAdapter by lazy { BatteryKillAdapter() }
    /**
     * Created lazily, so binding.player is first read when initData calls initializePlayer; the
     * loop lambda returns false and the display lambda makes the player view visible.
     */
    val player by lazy {
        ExoPlay(binding.player, RawResourceDataSource.buildRawResourceUri(R.raw.onekey_anim),
            loop = { false},
            display = {binding.player.visible()})
    }

    override fun initData() {
        player.initializePlayer(this)
        binding.rv.adapter = batteryKillAdapter
        binding.rv.layoutManager = GridLayoutManager(this, 6)
        load()
        TextViewUtil.setGradientH(binding.tv1)
    }

    override fun onStop() {
        super.onStop()
        player.pause()
    }

    private fun load() {
        lifecycleScope.launch {
            val apps = AppUtil.allApp(this@BatteryKillActivity, false)
            // Read before the removal loop so the report's process count reflects how many apps
            // were loaded.
            val size = apps.size
            withContext(Dispatchers.Main) {
                batteryKillAdapter.setNewInstance(apps)
            }
            // Remove the items one by one from the end to animate the cleanup
            for (index in apps.size downTo 0) {
                // The loop runs once for each index from apps.size down to 0, so 10 apps give 11
                // passes and about 3.3 seconds before the success view appears.
                delay(300)
                batteryKillAdapter.removeAt(index)
            }
            binding.clear.gone()
            binding.success.visible()
            val electric = "${(1..10).random()}%\n"
            val time = "${(1..60).random()}分钟\n"
            val process = "${size}个\n"
            // Product of five values from 1 to 60, so the raw number ranges from 1 to 777,600,000
            // before transformUnit formats it.
            val cache = ((1..60).random()*(1..60).random()*(1..60).random()*(1..60).random()*(1..60).random()).transformUnit()
            val text = "预计节省电量 ${electric}手机运行时长增 ${time}关闭后台无用进程 ${process}清理无效缓存 ${cache}"
            val builder = SpannableStringBuilder(text)
            var color = Color.parseColor("#00BAF2")
            // Each span start adds the length of the fixed label before it, which is 7, 8, 9 and 7
            // characters counting the trailing space; with electric "5%\n" (3 chars) this span
            // covers 7 to 10 and the next starts at 18.
            builder.setSpan(ForegroundColorSpan(color), 7,7+electric.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(color), 7+electric.length+8,7+electric.length+8+time.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            builder.setSpan(ForegroundColorSpan(color), 7+electric.length+8+time.length+9,7+electric.length+8+time.length+9+process.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(color), 7+electric.length+8+time.length+9+process.length+7,7+electric.length+8+time.length+9+process.length+7+cache.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tv2.text = builder

        }
    }

}
