/*
 * Drives the cleaning screen. It shows a randomly generated size and plays a fan animation whose
 * callback advances a scan percentage. It also offers a one-time clean that is remembered in MMKV
 * under Common.clearOnce. The player is created lazily from the binding, started in initData and
 * paused in onDestroyView. Once the flag is set, both the animation callback and the next button
 * go straight to the finished state.
 */
package com.ixsavo.batterywx3.clear

import android.graphics.Color

import com.welriren.base.ext.gone
import com.welriren.base.ext.invisible
import com.welriren.base.ext.launch
import com.welriren.base.ext.showToast
import com.welriren.base.ext.transformUnit
import com.welriren.base.ext.visible
import com.welriren.base.util.LotterSuccessUtils
import com.welriren.base.util.TextViewUtil
import com.welriren.base.view.fragment.BaseBindingFragment
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.clear.battery.BatteryKillActivity
import com.ixsavo.batterywx3.clear.rocket.RocketActivity
import com.ixsavo.batterywx3.clear.virus.VirusActivity
import com.ixsavo.batterywx3.databinding.FragmentClearBinding
import com.ixsavo.batterywx3.util.Common
import com.ixsavo.batterywx3.util.ExoPlay
import com.tencent.mmkv.MMKV

class ClearFragment : BaseBindingFragment<FragmentClearBinding>(), Player.Listener {

    /**
     * Holds the scan percentage shown in fanFlag, which the player callback caps at 100.
     */
    var curLoading = 0
    val player by lazy {
        // Each call of this first callback adds a random 1 to 10, times its argument, to
        // curLoading. For example, starting at 95 with an argument of 1 and a draw of 7 gives 102,
        // which is capped to 100; the player is then hidden and the clear button is revealed. The
        // callback always returns false.
        ExoPlay(binding.player, RawResourceDataSource.buildRawResourceUri(R.raw.clear_fan_anim), {
            if (MMKV.defaultMMKV().decodeBool(Common.clearOnce)) {
                binding.next.text = "清理完成"
                binding.fanFlag.gone()
                binding.next.visible()
            } else {
                curLoading += (1..10).random() * it
                curLoading = if (curLoading >= 100) 100 else curLoading
                binding.fanFlag.text = "正在扫描... $curLoading%"
                if (curLoading >= 100) {
                    binding.player.invisible()
                    binding.fanFlag.gone()
                    binding.clear.visible()
                }
            }
            false
        }, {
            binding.player.visible()
        })
    }

    override fun initData() {
        // 内存大小
        val random6 = (1..5).random()
        val random1 = (10..50).random()
        val random2 = (10..50).random()
        val random3 = (10..50).random()
        val random4 = (10..50).random()
        val random5 = (10..50).random()
        // The size is random, not measured. It ranges from 100,000 (1 × 10⁵) to 1,562,500,000 (5 ×
        // 50⁵), which still fits in an Int before the toLong conversion.
        val size = random6 * random1 * random2 * random3 * random4 * random5
        binding.size.text = size.toLong().transformUnit()
        TextViewUtil.setGradientH(
            binding.size,
            Color.parseColor("#00FFB7"),
            Color.parseColor("#00AAFF")
        )

        player.initializePlayer(requireContext())

        binding.next.setOnClickListener {
            // Disabling the view for 600 ms blocks rapid repeat taps; the battery, rocket and
            // virus buttons use the same guard.
            binding.next.isClickable = false
            if (MMKV.defaultMMKV().decodeBool(Common.clearOnce)) {
                "已经是最佳状态了".showToast()
            } else {
                // If getInstance returns null, nothing runs and the flag stays unset, so a later
                // tap tries again.
                LotterSuccessUtils.getInstance()?.showSuccess(requireActivity()) {
                    binding.size.text = "清理完成"
                    binding.sizeFlag.gone()
                    // Persisting the flag makes every later visit show the finished state at once.
                    MMKV.defaultMMKV().encode(Common.clearOnce, true)
                }
            }
            binding.next.postDelayed({
                binding.next.isClickable = true
            }, 600)
        }

        binding.battery.setOnClickListener {
            binding.battery.isClickable = false
            requireContext().launch(BatteryKillActivity::class.java)
            binding.battery.postDelayed({
                binding.battery.isClickable = true
            }, 600)
        }
        binding.rocket.setOnClickListener {
            binding.rocket.isClickable = false
            requireContext().launch(RocketActivity::class.java)
            binding.rocket.postDelayed({
                binding.rocket.isClickable = true
            }, 600)
        }
        binding.virus.setOnClickListener {
            binding.virus.isClickable = false
            requireContext().launch(VirusActivity::class.java)
            binding.virus.postDelayed({
                binding.virus.isClickable = true
            }, 600)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player.pause()
    }

}
