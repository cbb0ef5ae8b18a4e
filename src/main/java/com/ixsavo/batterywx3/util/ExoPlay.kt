/*
 * Wraps an ExoPlayer that repeats one URI inside a StyledPlayerView. initializePlayer builds and
 * starts the player and listens to it. Reaching the ready state calls display. Each automatic
 * restart passes a running count to loop, which ends playback by returning true. pause releases
 * the player.
 */
package com.ixsavo.batterywx3.util

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

class ExoPlay(
    private val playerView: StyledPlayerView,
    private val uri: Uri,
    private val loop: ((Int) -> Boolean)? = null,
    private val display: (() -> Unit)? = null
) : Player.Listener {
    private var player: ExoPlayer? = null
    private var repeatCount = 0
    fun initializePlayer(context: Context): ExoPlay {
        repeatCount = 0
        val player: ExoPlayer = ExoPlayer.Builder(context).build()
        playerView.player = player
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        player.play()
        this.player = player
        // With REPEAT_MODE_ONE, each finished pass wraps to the start as an automatic-transition
        // discontinuity, which onPositionDiscontinuity counts.
        this.player?.repeatMode = Player.REPEAT_MODE_ONE
        this.player?.addListener(this)
        return this
    }


    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_READY) {
            display?.invoke()
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            // The count is pre-incremented, so the first completed pass sends 1. A null loop
            // yields null, never true, so the clip keeps repeating.
            if (loop?.invoke(++repeatCount) == true) {
                pause()
            }
        }
    }

    fun pause() {
        Log.e("jdoe", "player = pause")
        player?.release()
        player = null
    }
}
