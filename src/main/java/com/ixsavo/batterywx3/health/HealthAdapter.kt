/*
 * Binds each Status row of the check list: while status is 1 the progress view pb shows; any other
 * status hides pb and puts childStatus into success.
 */
package com.ixsavo.batterywx3.health

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.data.Status

class HealthAdapter : BaseQuickAdapter<Status, BaseViewHolder>(R.layout.item_check) {

    override fun convert(holder: BaseViewHolder, item: Status) {
        if (item.status == 1) {
            holder.setGone(R.id.pb, false)
        } else {
            holder.setGone(R.id.pb, true)
            holder.setText(R.id.success, item.childStatus)
        }
        holder.setText(R.id.tv, item.title)
    }
}
