/*
 * Plays a looping splash video from a raw resource while the privacy-policy check and the
 * permission request run. Both start in initData. Once the policy is accepted, either permission
 * outcome opens MainActivity and finishes this screen. Declining the policy finishes the activity
 * instead.
 */
package com.ixsavo.batterywx3.splash

import android.content.Intent
import com.welriren.base.view.activity.BaseBindingActivity
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.databinding.ActivitySplashBinding
import com.ixsavo.batterywx3.main.MainActivity
import com.ixsavo.batterywx3.util.Common
import com.ixsavo.batterywx3.util.ExoPlay

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {
    val player: ExoPlay by lazy {
        ExoPlay(binding.player, RawResourceDataSource.buildRawResourceUri(R.raw.splash_anim))
    }

    override fun initData() {
        privacyPolicy()
        player.initializePlayer(this)
    }

    private fun privacyPolicy() {
        Common.isPrivacyPolicy(this) {
            // Runs at once if the policy was accepted before, otherwise only after the user
            // accepts the dialog.
            XXPermissions.with(this)
                .permission(
                    Permission.READ_PHONE_STATE,
                    Permission.WRITE_EXTERNAL_STORAGE
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                        toMain()
                    }

                    // Denial, even permanent, still moves on, so entering the app never requires
                    // these permissions.
                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                        toMain()
                    }
                })
        }
    }

    fun toMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onStop() {
        super.onStop()
        // pause() releases the player, so playback does not resume after onStop.
        player.pause()
    }
}
