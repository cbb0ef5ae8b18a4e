package com.ixsavo.batterywx3.wallpaper.list

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.data.Wallpaper
import com.ixsavo.batterywx3.databinding.ActivityWallpaperBinding
import com.ixsavo.batterywx3.net.RetrofitSingleton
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

    private val listAdapter =
        object : BaseQuickAdapter<Wallpaper, BaseViewHolder>(R.layout.item_wallpaper_content) {
            override fun convert(holder: BaseViewHolder, item: Wallpaper) {
                val icon = holder.getView<ImageView>(R.id.icon)
                Glide.with(icon).load(if (item.isVideo) item.videoPath else item.imagePath).into(icon)
            }
        }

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
