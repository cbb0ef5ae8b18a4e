package com.welriren.base.uninstall

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welriren.base.R
import com.welriren.base.bean.AppInfo
import com.welriren.base.ext.transformUnit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UninstallAdapter : BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout.item_uninstall) {
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: AppInfo) {
        holder.setImageDrawable(R.id.iv, item.icon)
        holder.setText(R.id.name, item.name)
        holder.setText(R.id.size, item.size.transformUnit())
        holder.setText(R.id.date, format.format(Date(item.installTime)))
        holder.setImageResource(R.id.select, if (item.select) R.mipmap.uninstall_select else R.mipmap.uninstall_normal)
    }
}
