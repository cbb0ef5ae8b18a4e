/*
 * Custom view that stretches a battery outline bitmap over the whole view and draws a fill bitmap
 * inside it, clipped from the bottom to a percentage. level holds the set charge and shown holds
 * the percentage actually drawn. While an animator runs, shown sweeps from level up to 100 and
 * restarts; stop drops the animator and puts shown back to level.
 */
package com.welriren.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.welriren.base.R

/** A battery outline filled to the level; while playing the fill rises from the level to full, over and over. */
class ChargeView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val bg = BitmapFactory.decodeResource(resources, R.mipmap.battery_charge_item_bg)
    private val fill = BitmapFactory.decodeResource(resources, R.mipmap.battery_charge_item)
    private val dst = Rect()
    private val fillDst = Rect()
    private var level = 0
    private var shown = 0
    private var animator: ValueAnimator? = null

    val isPlaying: Boolean get() = animator != null

    fun setCurBattery(level: Int) {
        this.level = level.coerceIn(0, 100)
        // A running sweep takes the new level as its start; with no animator, the drawn fill jumps
        // straight to the new level.
        animator?.setIntValues(this.level, 100)
        if (animator == null) shown = this.level
        invalidate()
    }

    fun play() {
        if (animator != null) return
        animator = ValueAnimator.ofInt(level, 100).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {
                shown = it.animatedValue as Int
                invalidate()
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        shown = level
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(resolveSize(bg.width, widthMeasureSpec), resolveSize(bg.height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        dst.set(0, 0, width, height)
        canvas.drawBitmap(bg, null, dst, null)
        // The fill sits inside the outline, by the bitmaps' size difference, cut to the level from the bottom.
        val insetX = (bg.width - fill.width) * width / bg.width / 2
        val insetY = (bg.height - fill.height) * height / bg.height / 2
        // E.g. a bg 100 px wide, a fill 80 px wide and a view 200 px wide give insetX = (100 - 80)
        // * 200 / 100 / 2 = 20 px per side; multiplying before dividing keeps integer precision.
        fillDst.set(insetX, insetY, width - insetX, height - insetY)
        canvas.save()
        // Integer math: at a fill height of 150 and shown 37, the clip top sits 150 * 37 / 100 =
        // 55 px above the bottom.
        canvas.clipRect(fillDst.left, fillDst.bottom - fillDst.height() * shown / 100, fillDst.right, fillDst.bottom)
        canvas.drawBitmap(fill, null, fillDst, null)
        canvas.restore()
    }
}
