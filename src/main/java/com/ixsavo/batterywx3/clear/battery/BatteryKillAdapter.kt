package com.ixsavo.batterywx3.clear.battery

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.batterywx3.R
import com.welriren.base.bean.AppInfo

/**
 * One icon per installed app; the battery saver removes them one by one.
 */
class BatteryKillAdapter : BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout.item_icon_kill) {

    override fun convert(holder: BaseViewHolder, item: AppInfo) {
        holder.setImageDrawable(R.id.icon, item.icon)
    }
}
