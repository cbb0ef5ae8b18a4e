/*
 * Shows a list of battery check items supplied by a view model and marks the run as finished once
 * the view model reports success. initData sets a gradient on the optimize text, starts loading,
 * attaches the adapter and then observes three LiveData streams. The full list replaces the
 * adapter contents, a posted index redraws one row, and a true success flag updates the screen,
 * publishes the shared companion flag and stores a persisted MMKV entry.
 */
package com.ixsavo.batterywx3.health

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welriren.base.ext.observe
import com.welriren.base.ext.visible
import com.welriren.base.util.TextViewUtil
import com.welriren.base.view.activity.BaseBindingActivity
import com.ixsavo.batterywx3.databinding.ActivityHealthOptimizeBinding
import com.ixsavo.batterywx3.util.Common
import com.tencent.mmkv.MMKV

class HealthOptimizeActivity : BaseBindingActivity<ActivityHealthOptimizeBinding>() {

    private val vm by lazy { ViewModelProvider(this)[HealthBatteryViewModel::class.java] }
    private val healthBatteryAdapter by lazy { HealthBatteryAdapter() }

    override fun initData() {
        TextViewUtil.setGradientH(binding.optimize, Color.parseColor("#00FFB7"), Color.parseColor("#00AAFF"))
        with(vm) {
            load()
        }
        with(binding.rv) {
            adapter = healthBatteryAdapter
            layoutManager = LinearLayoutManager(this@HealthOptimizeActivity)
        }
        with(vm) {
            observe(check) {
                healthBatteryAdapter.setNewInstance(it)
            }
            // Redraws only the one row at the posted position instead of resetting the whole list.
            observe(index) {
                healthBatteryAdapter.notifyItemChanged(it)
            }
            observe(success) {
                if (it) {
                    binding.optimize.text = "优化完成:)"
                    binding.tvFlag.visible()
                    // The persisted key lets the completed state survive a restart, while the
                    // companion flag reaches observers in this process.
                    HealthOptimizeActivity.success.postValue(true)
                    MMKV.defaultMMKV().encode(Common.healthOnce, true)
                }
            }
        }
    }

    companion object{
        /**
         * Held in the companion object, so it outlives this activity and starts false; this class
         * only ever sets it to true.
         */
        val success = MutableLiveData(false)
    }
}
