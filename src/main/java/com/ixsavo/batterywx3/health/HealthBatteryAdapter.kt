/*
 * Binds one HealthBattery row of the optimisation list to its icon, its name and a two-layer
 * progress bar on a 0 to 100 scale.
 */
package com.ixsavo.batterywx3.health

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.data.HealthBattery
import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar

class HealthBatteryAdapter : BaseQuickAdapter<HealthBattery, BaseViewHolder>(R.layout.item_health_optimize) {

    override fun convert(holder: BaseViewHolder, item: HealthBattery) {
        val pb = holder.getView<ZzHorizontalProgressBar>(R.id.pb)
        pb.max = 100
        // Main progress is first plus second, and secondary progress is first alone; for example
        // 60 and 10 give a bar at 70 with a secondary layer at 60.
        pb.progress = item.first + item.second
        pb.setSecondProgress(item.first)
        holder.setText(R.id.name, item.name)
        holder.setImageResource(R.id.icon, item.icon)
    }
}
