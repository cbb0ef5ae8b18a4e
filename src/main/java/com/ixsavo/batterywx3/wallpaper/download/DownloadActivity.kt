package com.ixsavo.batterywx3.wallpaper.download

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.data.Wallpaper
import com.ixsavo.batterywx3.databinding.ActivityWallpaperDownloadBinding
import com.ixsavo.batterywx3.databinding.PopApplyBinding
import com.ixsavo.batterywx3.net.RetrofitSingleton
import com.ixsavo.batterywx3.util.Common
import com.ixsavo.batterywx3.wallpaper.LiveWallpaperService
import com.tencent.mmkv.MMKV
import com.welriren.base.ext.gone
import com.welriren.base.ext.showToast
import com.welriren.base.ext.visible
import com.welriren.base.view.activity.BaseBindingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

/**
 * Pages through the given wallpapers; "next" downloads the shown one into filesDir/wallpaper and
 * offers to set it (a picture through WallpaperManager, a video as the app's live wallpaper).
 */
class DownloadActivity : BaseBindingActivity<ActivityWallpaperDownloadBinding>() {
    private lateinit var list: List<Wallpaper>
    private var index = 0
    private val manager by lazy { LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }
    private val snapHelper = PagerSnapHelper()

    override fun initData() {
        list = Gson().fromJson(
            intent.getStringExtra(JSON),
            object : TypeToken<List<Wallpaper>>() {}.type
        )
        index = intent.getIntExtra(INDEX, 0)
        binding.rv.layoutManager = manager
        binding.rv.adapter =
            object : BaseQuickAdapter<Wallpaper, BaseViewHolder>(R.layout.item_download, list.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: Wallpaper) {
                    val icon = holder.getView<ImageView>(R.id.icon)
                    Glide.with(icon).load(if (item.isVideo) item.videoPath else item.imagePath).into(icon)
                }
            }
        snapHelper.attachToRecyclerView(binding.rv)
        binding.rv.scrollToPosition(index)
        // A swipe settles on one page: that page becomes the shown one.
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    snapHelper.findSnapView(manager)?.let { index = manager.getPosition(it) }
                }
            }
        })
        binding.left.setOnClickListener { step(-1) }
        binding.right.setOnClickListener { step(1) }
        binding.next.setOnClickListener { download(list[index]) }
    }

    private fun step(by: Int) {
        index = (index + by).coerceIn(0, list.size - 1)
        binding.rv.smoothScrollToPosition(index)
    }

    private fun download(item: Wallpaper) {
        val url = if (item.isVideo) item.videoPath else item.imagePath
        binding.display.gone()
        binding.circlePB.progress = 0
        binding.circlePB.visible()
        lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) {
                runCatching {
                    val body = RetrofitSingleton.wallpaperClient.download(url).execute().body()!!
                    val file = File(filesDir, "wallpaper/" + url.substringAfterLast('/'))
                    file.parentFile?.mkdirs()
                    val total = body.contentLength()
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var done = 0L
                            var read = input.read(buffer)
                            while (read != -1) {
                                output.write(buffer, 0, read)
                                done += read
                                if (total > 0) {
                                    val percent = (done * 100 / total).toInt()
                                    binding.circlePB.post { binding.circlePB.progress = percent }
                                }
                                read = input.read(buffer)
                            }
                        }
                    }
                    file
                }.getOrNull()
            }
            binding.display.visible()
            binding.circlePB.gone()
            if (file == null) "下载失败".showToast() else showApply(item, file)
        }
    }

    private fun showApply(item: Wallpaper, file: File) {
        val pop = PopApplyBinding.inflate(layoutInflater)
        val window = PopupWindow(
            pop.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        val apply = { flags: Int ->
            window.dismiss()
            if (item.isVideo) {
                // Every choice leads to the live wallpaper, which plays the stored path.
                MMKV.defaultMMKV().encode(Common.dynamicPath, file.path)
                MMKV.defaultMMKV().encode(Common.curWallpaperPath, file.path)
                sendBroadcast(
                    Intent(Common.dynamicAction).setPackage(packageName)
                        .putExtra(Common.dynamicPath, file.path)
                )
                startActivity(
                    Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        ComponentName(this, LiveWallpaperService::class.java)
                    )
                )
            } else {
                FileInputStream(file).use {
                    WallpaperManager.getInstance(this).setStream(it, null, true, flags)
                }
            }
        }
        pop.desktop.setOnClickListener { apply(WallpaperManager.FLAG_SYSTEM) }
        pop.screen.setOnClickListener { apply(WallpaperManager.FLAG_LOCK) }
        pop.screenDesktop.setOnClickListener {
            apply(WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK)
        }
        pop.cancel.setOnClickListener { window.dismiss() }
        window.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    companion object {
        private const val JSON = "json"
        private const val INDEX = "index"

        fun launch(context: Context, json: String, index: Int) {
            context.startActivity(
                Intent(context, DownloadActivity::class.java)
                    .putExtra(JSON, json)
                    .putExtra(INDEX, index)
            )
        }
    }
}
