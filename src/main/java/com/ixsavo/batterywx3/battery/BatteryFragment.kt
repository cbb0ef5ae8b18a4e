/*
 * Shows the battery level and charging state on screen. Each resume registers a fresh
 * BatteryReceiver for ACTION_BATTERY_CHANGED. The fragment observes
 * BatteryReceiver.batteryLiveData, and each model it gets updates the level text, the battery
 * view, the remaining-time label and which of three charging-stage images is highlighted and
 * animated. onPause stops every animation, and the help button opens a popup that dims the
 * activity window until it is dismissed.
 */
package com.ixsavo.batterywx3.battery

import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.welriren.base.ext.gone
import com.welriren.base.ext.acTime
import com.welriren.base.ext.usbTime
import com.welriren.base.ext.observe
import com.welriren.base.util.dp2px
import com.welriren.base.view.fragment.BaseBindingFragment
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.databinding.FragmentBatteryBinding
import com.ixsavo.batterywx3.databinding.PopBatteryBinding

class BatteryFragment : BaseBindingFragment<FragmentBatteryBinding>() {
    /**
     * Holds the receiver registered on the latest resume; the isInitialized checks stop an
     * unregister call before the first registration.
     */
    private lateinit var receiver: BatteryReceiver

    override fun onDestroy() {
        super.onDestroy()
        if (::receiver.isInitialized) {
            // The receiver stays registered across onPause, so it is only released here or when
            // the next resume replaces it.
            requireContext().unregisterReceiver(receiver)
        }
    }

    override fun initData() {
        binding.help.let { v ->
            v.setOnClickListener {
                // Disabling the view for 600 ms keeps a quick double tap from opening two stacked
                // popups.
                v.isClickable = false
                help()
                v.postDelayed({
                    v.isClickable = true
                }, 600)
            }
        }
        binding.helpBg.let { v ->
            v.setOnClickListener {
                v.isClickable = false
                help()
                v.postDelayed({
                    v.isClickable = true
                }, 600)
            }
        }


        // Binding the observer to this fragment's lifecycle stops updates once the fragment is
        // destroyed.
        observe(this, BatteryReceiver.batteryLiveData) { model ->
            binding.curBatteryValue.text = "${model.curBattery}"
            binding.battery.setCurBattery(model.curBattery)
            if (model.isCharging) {
                binding.residueTime.visibility = View.VISIBLE
                if (model.batteryType == "usb") {
                    // The time is computed from the missing percentage, so 70% charged passes 30,
                    // and the usb type uses its own formula instead of the AC one.
                    binding.residueTime.text = usbTime(100 - model.curBattery)
                } else {
                    binding.residueTime.text = acTime(100 - model.curBattery)
                }
                binding.battery.play()
            } else {
                gone(binding.residueTime)
                binding.battery.stop()
            }



            // All three images are reset to normal and stopped first, so at most one stage is
            // highlighted or animated after each update.
            binding.directImg.setSrc(R.mipmap.battery_direct_normal)
            binding.directImg.stop()
            binding.loopImg.setSrc(R.mipmap.battery_loop_normal)
            binding.loopImg.stop()
            binding.eddyImg.setSrc(R.mipmap.battery_eddy_normal)
            binding.eddyImg.stop()
            if (model.isCharging) {
                // A level below 80 selects direct, 80 to 99 selects loop, and anything higher
                // selects eddy, so 85 lights the loop image.
                when (model.curBattery) {
                    in Int.MIN_VALUE..79 -> {
                        binding.directImg.setSrc(R.mipmap.battery_direct_select)
                        binding.directImg.play()
                    }

                    in 80..99 -> {
                        binding.loopImg.setSrc(R.mipmap.battery_loop_select)
                        binding.loopImg.play()
                    }

                    else -> {
                        binding.eddyImg.setSrc(R.mipmap.battery_eddy_select)
                        binding.eddyImg.play()
                    }
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Animations are stopped while hidden, and the next model after resume restarts the
        // correct one.
        binding.battery.stop()
        binding.directImg.stop()
        binding.loopImg.stop()
        binding.eddyImg.stop()
    }

    override fun onResume() {
        super.onResume()
        // Drop the receiver registered on an earlier resume before replacing it
        if (::receiver.isInitialized) {
            requireContext().unregisterReceiver(receiver)
        }
        receiver = BatteryReceiver()
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        requireContext().registerReceiver(receiver, intentFilter)
    }

    fun help() {
        val binding = PopBatteryBinding.inflate(LayoutInflater.from(requireContext()))
        // The popup is 280 by 405 dp, and the negative offsets below move it up and to the left of
        // helpBg.
        val popupWindow = PopupWindow(binding.root, dp2px(280f), dp2px(405f))
        val params = requireActivity().window.attributes
        // Window alpha 0.4 with FLAG_DIM_BEHIND darkens the activity while the popup is open.
        params.alpha = 0.4f
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        requireActivity().window.attributes = params
        popupWindow.isOutsideTouchable = true
        // A background drawable together with outside touchability lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.showAsDropDown(
            this.binding.helpBg,
            -dp2px(260f),
            -dp2px(382f)
        )
        popupWindow.setOnDismissListener {
            // Dismissing restores full alpha and clears the dim flag that help set.
            val params = requireActivity().window.attributes
            params.alpha = 1f
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            requireActivity().window.attributes = params
        }

    }

}
