package com.ixsavo.batterywx3.wallpaper.list

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.data.Wallpaper
import com.ixsavo.batterywx3.databinding.ActivityWallpaperBinding
import com.ixsavo.batterywx3.net.RetrofitSingleton
import com.ixsavo.batterywx3.wallpaper.WallpaperAdapter
import com.ixsavo.batterywx3.wallpaper.download.DownloadActivity
import com.welriren.base.ext.showToast
import com.welriren.base.view.activity.BaseBindingActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The whole static or dynamic list from the wallpaper server; a tap opens it in DownloadActivity.
 */
class WallpaperActivity : BaseBindingActivity<ActivityWallpaperBinding>() {

    // The list's entries have no title, so each is one ContentProvider cell.
    private val listAdapter = WallpaperAdapter()

    override fun initData() {
        val isVideo = intent.getBooleanExtra(IS_VIDEO, false)
        binding.titleView.findViewById<TextView>(R.id.tv_title_title)?.text =
            if (isVideo) "动态壁纸" else "静态壁纸"
        binding.rv.layoutManager = GridLayoutManager(this, 3)
        binding.rv.adapter = listAdapter
        listAdapter.setOnItemClickListener { _, _, position ->
            DownloadActivity.launch(this, Gson().toJson(listAdapter.data), position)
        }
        val client = RetrofitSingleton.wallpaperClient
        (if (isVideo) client.dynamicList() else client.staticList())
            .enqueue(object : Callback<List<Wallpaper>> {
                override fun onResponse(
                    call: Call<List<Wallpaper>>,
                    response: Response<List<Wallpaper>>
                ) {
                    response.body()?.let { listAdapter.setNewInstance(it.toMutableList()) }
                        ?: "下拉重新加载".showToast()
                }

                override fun onFailure(call: Call<List<Wallpaper>>, t: Throwable) {
                    "下拉重新加载".showToast()
                }
            })
    }

    companion object {
        private const val IS_VIDEO = "isVideo"

        fun launch(context: Context, isVideo: Boolean) {
            context.startActivity(
                Intent(context, WallpaperActivity::class.java).putExtra(IS_VIDEO, isVideo)
            )
        }
    }
}
