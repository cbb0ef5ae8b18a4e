package com.welriren.base.util

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import androidx.core.animation.doOnEnd
import com.airbnb.lottie.LottieAnimationView
import com.welriren.base.R

class LotterSuccessUtils private constructor() {

    /** Plays the success animation in a dialog, then dismisses it and runs the block. */
    fun showSuccess(activity: Activity, block: () -> Unit) {
        val dialog = Dialog(activity, R.style.loading_dialog)
        dialog.setContentView(R.layout.dialog_success)
        dialog.setCancelable(false)
        val lottie = dialog.findViewById<LottieAnimationView>(R.id.lottie)
        dialog.show()
        // The progress is driven here rather than by the view, whose own playback pauses while
        // its window does not report itself visible.
        lottie.addLottieOnCompositionLoadedListener { composition ->
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = composition.duration.toLong()
                addUpdateListener { lottie.progress = it.animatedValue as Float }
                doOnEnd {
                    dialog.dismiss()
                    block()
                }
                start()
            }
        }
    }

    companion object {
        private var instance: LotterSuccessUtils? = null

        fun getInstance(): LotterSuccessUtils? {
            if (instance == null) instance = LotterSuccessUtils()
            return instance
        }
    }
}
