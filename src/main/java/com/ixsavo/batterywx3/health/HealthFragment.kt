/*
 * Shows the health check screen: a score, a list of check rows fed by HealthViewModel, and a
 * looping video while the check runs. A persisted healthOnce flag decides between a fixed score of
 * 100 with no video and a random score with the video. When the check reports success, the score
 * and next button appear and the video stops. Success from HealthOptimizeActivity then lifts the
 * score to 100.
 */
package com.ixsavo.batterywx3.health

import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welriren.base.ext.gone
import com.welriren.base.ext.invisible
import com.welriren.base.ext.launch
import com.welriren.base.ext.observe
import com.welriren.base.ext.setOnSingleClickListener
import com.welriren.base.ext.showToast
import com.welriren.base.ext.visible
import com.welriren.base.util.GlobalUtil
import com.welriren.base.util.TextViewUtil
import com.welriren.base.view.fragment.BaseBindingFragment
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.databinding.FragmentHealthBinding
import com.ixsavo.batterywx3.util.Common
import com.tencent.mmkv.MMKV

class HealthFragment : BaseBindingFragment<FragmentHealthBinding>() {

    private val rawUri = Uri.parse("android.resource://" + GlobalUtil.appPackage + "/" + R.raw.battery_anim)
    private var score = 0

    private val healthViewModel by lazy { ViewModelProvider(this).get(HealthViewModel::class.java) }
    private val healthCheckAdapter by lazy { HealthAdapter() }

    override fun initData() {

        // healthOnce is read from the default MMKV store; decodeBool gives false when the key is
        // absent.
        if (MMKV.defaultMMKV().decodeBool(Common.healthOnce)) {
            healthViewModel.load(false)
            score = 100
        } else {
            play()
            healthViewModel.load(true)
            // Each of the three terms is 0..3300 divided by 100, which gives 0..33 by integer
            // division, so the score runs from 0 to 99; for example 3299/100 is 32.
            score = (0..3300).random() / 100 + (0..3300).random() / 100 + (0..3300).random() / 100
        }

        setScoreValue(score)

        // The colour and the number are set now but stay hidden until success arrives.
        binding.score.invisible()

        binding.rv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = healthCheckAdapter
        }

        observe(healthViewModel.check) {
            healthCheckAdapter.setNewInstance(it)
        }

        observe(healthViewModel.index) {
            healthCheckAdapter.notifyItemChanged(it)
        }

        observe(healthViewModel.success) {
            if (it) {
                binding.next.visible()
                binding.score.visible()
                pause()
            }
        }

        // This is observed through the activity class itself, so the result arrives here without
        // passing through healthViewModel.
        observe(HealthOptimizeActivity.success) {
            if (it) {
                binding.next.text = "优化完成"
                score = 100
                setScoreValue(score)
            }
        }

        // The flag is read again on each click, so once it reads true, clicks only show a toast.
        binding.next.setOnSingleClickListener {
            if (MMKV.defaultMMKV().decodeBool(Common.healthOnce)) {
                "无需再次优化".showToast()
            } else {
                requireContext().launch(HealthOptimizeActivity::class.java)
            }
        }
    }

    private fun setScoreValue(score: Int) {
        // In the bands, 0..33 gets the first gradient pair, 34..66 the second, and anything else,
        // including 100, the third; for example 50 takes the second.
        when (score) {
            in 0..33 -> {
                TextViewUtil.setGradientV(binding.score, Color.parseColor("#FD0012"), Color.parseColor("#F90052"))
            }
            in 34..66 -> {
                TextViewUtil.setGradientV(binding.score, Color.parseColor("#FDB300"), Color.parseColor("#F9E600"))
            }
            else -> {
                TextViewUtil.setGradientV(binding.score, Color.parseColor("#00FF2A"), Color.parseColor("#00FFC0"))
            }
        }
        binding.score.text = score.toString()
    }

    private fun play() {
        binding.videoView.apply {
            setVideoURI(rawUri)
            setOnPreparedListener {
                // The info listener is installed only after preparation. Any info event clears the
                // background, and the rendering-start event also hides videoViewBg. Returning
                // false leaves the event unhandled.
                setOnInfoListener { _, what, _ ->
                    this.setBackgroundColor(Color.TRANSPARENT)
                    when (what) {
                        MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                            binding.videoViewBg.gone()
                        }
                    }
                    false
                }
            }
            // Reloading the URI and starting again on completion makes the clip loop until pause
            // is called.
            setOnCompletionListener {
                setVideoURI(rawUri)
                start()
            }
            start()
            binding.videoView.visible()
        }
    }

    /**
     * Called both on success and from onPause; it hides the video but does not reset it.
     */
    fun pause() {
        binding.videoView.pause()
        binding.videoView.invisible()
    }

    override fun onPause() {
        super.onPause()
        pause()
    }
}
