/*
 * Shows wallpaper entries that have no title as grid cells, loading each entry's picture into its
 * icon view through Glide; it registers as view type 2, which WallpaperAdapter gives to untitled
 * items.
 */
package com.ixsavo.batterywx3.wallpaper

import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.data.Wallpaper

class ContentProvider(
    override val itemViewType: Int = 2,
    override val layoutId: Int = R.layout.item_wallpaper_content
) : BaseItemProvider<Wallpaper>() {
    override fun convert(helper: BaseViewHolder, item: Wallpaper) {
        val icon = helper.getView<AppCompatImageView>(R.id.icon)
        // A video entry supplies videoPath, and any other entry supplies imagePath.
        Glide.with(icon).load(if (item.isVideo) item.videoPath else item.imagePath).into(icon)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: Wallpaper,
        position: Int
    ) {
        Log.i("chenmo", "ContentProvider")
    }
}
