/*
 * Binds section header rows: items that WallpaperAdapter marks as view type 1 show their title in
 * the title text view, and a click on a header only writes a log line.
 */
package com.ixsavo.batterywx3.wallpaper

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.data.Wallpaper

class TitleProvider(
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.item_wallpaper_title
) : BaseItemProvider<Wallpaper>() {

    override fun convert(helper: BaseViewHolder, item: Wallpaper) {
        helper.setText(R.id.title, item.title)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: Wallpaper, position: Int) {
        Log.i("chenmo", "=====")
    }

}
