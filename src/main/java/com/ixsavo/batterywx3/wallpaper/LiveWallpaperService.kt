package com.ixsavo.batterywx3.wallpaper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Build
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.ixsavo.batterywx3.util.Common
import com.tencent.mmkv.MMKV

/**
 * The app's live wallpaper: plays the video stored under Common.dynamicPath, looped and silent,
 * and switches when DownloadActivity announces a new one with Common.dynamicAction.
 */
class LiveWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null
        private var hasSurface = false
        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                play(intent.getStringExtra(Common.dynamicPath))
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            val filter = IntentFilter(Common.dynamicAction)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(receiver, filter)
            }
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            hasSurface = true
            play(MMKV.defaultMMKV().decodeString(Common.dynamicPath))
        }

        private fun play(path: String?) {
            release()
            if (path == null || !hasSurface) return
            player = MediaPlayer().apply {
                setSurface(surfaceHolder.surface)
                setDataSource(path)
                isLooping = true
                setVolume(0f, 0f)
                prepare()
                if (isVisible) start()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) player?.start() else player?.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            hasSurface = false
            release()
        }

        override fun onDestroy() {
            super.onDestroy()
            unregisterReceiver(receiver)
            release()
        }

        private fun release() {
            player?.release()
            player = null
        }
    }
}
