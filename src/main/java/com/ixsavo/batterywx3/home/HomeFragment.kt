/*
 * Home screen that shows the current battery level and an estimated usage time, and sets a
 * progress value on the background view scaled to that estimate. It also has buttons that open the
 * system-info, battery-info and uninstall screens. A BatteryReceiver is registered for
 * ACTION_BATTERY_CHANGED on every resume. The one observer set in initData, on
 * BatteryReceiver.batteryLiveData, drives all three displays.
 */
package com.ixsavo.batterywx3.home

import android.content.Intent
import android.content.IntentFilter
import com.welriren.base.ext.batteryHoursTime
import com.welriren.base.ext.batteryTime
import com.welriren.base.ext.launch
import com.welriren.base.ext.observe
import com.welriren.base.ext.setOnSingleClickListener
import com.welriren.base.view.fragment.BaseBindingFragment
import com.ixsavo.batterywx3.battery.BatteryReceiver
import com.ixsavo.batterywx3.databinding.FragmentHomeBinding
import com.ixsavo.batterywx3.home.battery.BatteryInfoActivity
import com.ixsavo.batterywx3.home.systeminfo.SystemInfoActivity
import com.welriren.base.uninstall.UninstallActivity

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    /**
     * lateinit lets the isInitialized checks tell whether a receiver has been registered yet.
     */
    private lateinit var receiver: BatteryReceiver

    override fun onResume() {
        super.onResume()
        // Drop the receiver registered on an earlier resume before replacing it
        if (::receiver.isInitialized) {
            requireContext().unregisterReceiver(receiver)
        }
        receiver = BatteryReceiver()
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering for it delivers the current
        // battery state right away.
        requireContext().registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun initData() {
        binding.system.setOnSingleClickListener {
            requireContext().launch(SystemInfoActivity::class.java)
        }
        binding.time.setOnSingleClickListener {
            requireContext().launch(BatteryInfoActivity::class.java)
        }
        binding.app.setOnSingleClickListener {
            requireContext().launch(UninstallActivity::class.java)
        }
        observe(BatteryReceiver.batteryLiveData){
            binding.curBatteryValue.text = it.curBattery.toString()
            binding.curBatteryTime.text = "当前电量预计使用${it.curBattery.batteryTime()}"
            // Maps 12 estimated hours to a full 100. For example, 6 hours gives 6*100/12 = 50, and
            // 12 or more is capped at 100. The animation runs with 2000 as its second argument.
            if (it.curBattery.batteryHoursTime() >= 12){
                binding.homeBg.setProgressNum(100f, 2000)
            }else{
                binding.homeBg.setProgressNum(it.curBattery.batteryHoursTime()*100f/12, 2000)
            }
        }
    }

    /**
     * The receiver is removed only here and on the next resume, so it stays registered while the
     * fragment is paused.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::receiver.isInitialized) {
            requireContext().unregisterReceiver(receiver)
        }
    }

}
