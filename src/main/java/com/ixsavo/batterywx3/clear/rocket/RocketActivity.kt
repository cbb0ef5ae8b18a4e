/*
 * Plays a raw animation in the player view while the steps from RocketViewModel are ticked off row
 * by row. initData starts the view model's load, gives the posted list to the adapter and, for
 * each posted index, refreshes that row and the progress label; onStop pauses playback.
 */
package com.ixsavo.batterywx3.clear.rocket

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welriren.base.ext.observe
import com.welriren.base.ext.visible
import com.welriren.base.util.TextViewUtil
import com.welriren.base.view.activity.BaseBindingActivity
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.databinding.ActivityRocketBinding
import com.ixsavo.batterywx3.health.HealthAdapter
import com.ixsavo.batterywx3.util.ExoPlay

class RocketActivity : BaseBindingActivity<ActivityRocketBinding>() {
    private val rocketAdapter by lazy { HealthAdapter() }
    private val vm: RocketViewModel by lazy { ViewModelProvider(this).get(RocketViewModel::class.java) }
    val player: ExoPlay by lazy {
        ExoPlay(
            binding.player,
            RawResourceDataSource.buildRawResourceUri(R.raw.rocket_anim),
            {
                false
            },
            {
                binding.player.visible()
            }
        )
    }

    override fun onStop() {
        super.onStop()
        player.pause()
    }

    override fun initData() {
        vm.load()
        TextViewUtil.setGradientH(binding.optimize)

        player.initializePlayer(this)

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = rocketAdapter

        observe(vm.check) {
            rocketAdapter.setNewInstance(it)
        }

        observe(vm.index) {
            // With seven steps the last index is 6, which shows the finish label instead of a
            // percentage.
            if (rocketAdapter.data.size - 1 == it) {
                binding.optimize.text = "加速完成"
            } else {
                if (rocketAdapter.data.size != 0) {
                    // Index 3 of 7 gives 3 * 100 / 7 = 42 by integer division, so the label never
                    // reaches 100; an empty adapter is skipped so the division never runs on zero.
                    binding.optimize.text = "正在扫描... ${it * 100 / rocketAdapter.data.size}%"
                }
            }
            // Rebinding the row lets it show the status the view model just set.
            rocketAdapter.notifyItemChanged(it)
        }
    }
}
