/*
 * Shows the wallpaper home screen: load fetches a list over Retrofit, puts item 0 into the week
 * image, and copies items 1..4 into imgs and 5..8 into videos. It then adds two header rows and
 * hands the list to WallpaperAdapter. Pull-to-refresh calls load again. Item clicks rely on the
 * resulting fixed positions: headers open WallpaperActivity, and content cells pass the matching
 * list as JSON, with an index, to DownloadActivity.
 */
package com.ixsavo.batterywx3.wallpaper

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.welriren.base.ext.showToast
import com.welriren.base.view.fragment.BaseBindingFragment
import com.google.gson.Gson
import com.ixsavo.batterywx3.data.Wallpaper
import com.ixsavo.batterywx3.databinding.FragmentWallpaperBinding
import com.ixsavo.batterywx3.net.RetrofitSingleton
import com.ixsavo.batterywx3.wallpaper.download.DownloadActivity
import com.ixsavo.batterywx3.wallpaper.list.WallpaperActivity
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WallpaperFragment : BaseBindingFragment<FragmentWallpaperBinding>() {

    val wallpaperAdapter by lazy { WallpaperAdapter() }
    private var gson = Gson()
    /**
     * These lists are kept so that a click can serialize a whole section, and each successful load
     * refills them.
     */
    val videos = mutableListOf<Wallpaper>()
    val imgs = mutableListOf<Wallpaper>()
    override fun initData() {
        load()
        // The layout manager is set before the adapter because WallpaperAdapter casts it to
        // GridLayoutManager when attached. Its four spans match a header's span size, so a header
        // fills a row and four cells share one.
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rv.adapter = wallpaperAdapter
        binding.swipeRefreshLayout.isRefreshing = true
        // Positions 0 and 5 are section titles; 1..4 are images, 6..9 are videos
        wallpaperAdapter.setOnItemClickListener { _, _, i ->
            when (i) {
                0 -> {
                    WallpaperActivity.launch(requireContext(), false)
                }

                5 -> {
                    WallpaperActivity.launch(requireContext(), true)
                }

                else -> {
                    // For a video cell, i - 6 maps positions 6..9 to videos indices 0..3; for an
                    // image cell, i - 1 maps positions 1..4 to imgs indices 0..3.
                    if (wallpaperAdapter.data[i].isVideo) {
                        val videoJson = gson.toJson(videos)
                        DownloadActivity.launch(requireContext(), videoJson, i - 6)
                    } else {
                        val imgJson = gson.toJson(imgs)
                        DownloadActivity.launch(requireContext(), imgJson, i - 1)
                    }
                }
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            load()
        }
    }

    private fun load() {
        lifecycleScope.launch {
            RetrofitSingleton.wallpaperClient.home().enqueue(object : Callback<List<Wallpaper>> {
                override fun onResponse(
                    call: Call<List<Wallpaper>>,
                    response: Response<List<Wallpaper>>
                ) {
                    // The call finishes asynchronously, so the fragment may already be gone;
                    // returning early keeps the callback from touching its binding.
                    if (isDetached || isRemoving) {
                        return
                    }
                    try {
                        // Item 0 is the weekly wallpaper, 1..4 are images, 5..8 are videos
                        response.body()?.toMutableList()?.let {
                            // Indexes 0..8 are read directly, so the body must hold at least nine
                            // items; a shorter list throws into the catch below, and the refresh
                            // indicator stays on.
                            videos.clear()
                            imgs.clear()
                            videos.add(it[5])
                            videos.add(it[6])
                            videos.add(it[7])
                            videos.add(it[8])

                            imgs.add(it[1])
                            imgs.add(it[2])
                            imgs.add(it[3])
                            imgs.add(it[4])
                            Glide.with(this@WallpaperFragment).load(it[0].imagePath)
                                .into(binding.week)
                            // Removing item 0 moves images to 0..3 and videos to 4..7. A header at
                            // 0 shifts them to 1..4 and 5..8, and a header at 5 leaves videos at
                            // 6..9, which are the positions the click listener expects.
                            it.removeAt(0)
                            it.add(0, Wallpaper(title = "静态壁纸"))
                            it.add(5, Wallpaper(title = "动态壁纸"))
                            wallpaperAdapter.setNewInstance(it)
                        }
                        binding.swipeRefreshLayout.isRefreshing = false
                    } catch (e: Exception) {

                    }
                }

                override fun onFailure(call: Call<List<Wallpaper>>, t: Throwable) {
                    if (isDetached || isRemoving) {
                        return
                    }
                    try {
                        "下拉重新加载".showToast()
                        binding.swipeRefreshLayout.isRefreshing = false
                    } catch (e: Exception) {
                    }
                }

            })
        }
    }
}
