/*
 * Shows a one-time list of battery details: a utility fills a list of string pairs, which the
 * adapter renders in a vertical RecyclerView.
 */
package com.ixsavo.batterywx3.home.battery

import androidx.recyclerview.widget.LinearLayoutManager
import com.welriren.base.util.BatteryUtils
import com.welriren.base.view.activity.BaseBindingActivity
import com.ixsavo.batterywx3.databinding.ActivityBatteryInfoBinding

class BatteryInfoActivity : BaseBindingActivity<ActivityBatteryInfoBinding>() {

    override fun initData() {

        val arrayList: ArrayList<Pair<String, String>> = ArrayList()
        // Fills the list in place before it is handed to the adapter.
        BatteryUtils.getBatteryInfo(this, arrayList)
        batteryAdapter.setNewInstance(arrayList)
        binding.rv.apply {
            adapter = batteryAdapter
            layoutManager = LinearLayoutManager(this@BatteryInfoActivity)
        }
    }

    val batteryAdapter: BatteryAdapter by lazy { BatteryAdapter() }

}
