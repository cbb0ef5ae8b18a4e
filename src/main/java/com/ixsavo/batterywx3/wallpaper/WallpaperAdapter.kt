/*
 * Mixes header rows and wallpaper cells in one grid: getItemType and the span lookup both test for
 * an empty title, sending untitled items to ContentProvider as one-span cells and titled items to
 * TitleProvider as four-span rows.
 */
package com.ixsavo.batterywx3.wallpaper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ixsavo.batterywx3.data.Wallpaper

class WallpaperAdapter : BaseProviderMultiAdapter<Wallpaper>() {

    init {
        addItemProvider(TitleProvider())
        addItemProvider(ContentProvider())
    }

    override fun getItemType(data: List<Wallpaper>, position: Int): Int {
        val itemData = data[position]
        return if (itemData.title.isEmpty()) {
            2
        } else
            1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The cast fails unless the RecyclerView already has a GridLayoutManager, so the layout
        // manager must be set before this adapter is attached.
        val manager = recyclerView.layoutManager as GridLayoutManager
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemData = data[position]
                if (itemData.title.isEmpty()) {
                    return 1
                }
                return 4
            }

        }
    }
}
