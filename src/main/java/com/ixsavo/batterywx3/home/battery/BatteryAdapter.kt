/*
 * Binds each string pair to one battery info row, with the pair's first value in the name view and
 * its second in subName.
 */
package com.ixsavo.batterywx3.home.battery

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.batterywx3.R

class BatteryAdapter :
    BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(
        R.layout.item_battery_info
    ) {

    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        holder.setText(R.id.name, item.first)
        holder.setText(R.id.subName, item.second)
    }
}
