/*
 * Custom view that draws a resource bitmap centred and, only while its animator exists, a blurred
 * copy of that bitmap's alpha mask beneath it. XML attributes set the glow colour, blur radius and
 * source. setSrc reloads both bitmaps and relayouts. play and stop create and drop an endless
 * animator whose updates drive glowPaint's alpha and trigger redraws, and isPlaying simply reports
 * whether that animator exists.
 */
package com.welriren.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.welriren.base.R

/** An image that, while playing, glows in blur_mask_color behind it with a pulsing alpha. */
class BlurMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var srcRes: Int
    private var bitmap: Bitmap? = null
    /**
     * Alpha-only copy of bitmap, drawn with glowPaint so that paint's colour and blur apply; load
     * rebuilds it together with bitmap.
     */
    private var glow: Bitmap? = null
    private val radius: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var animator: ValueAnimator? = null

    /** The image resource shown. */
    val src: Int get() = srcRes

    val isPlaying: Boolean get() = animator != null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BlurMaskView)
        glowPaint.color = a.getColor(R.styleable.BlurMaskView_blur_mask_color, Color.WHITE)
        radius = a.getDimension(R.styleable.BlurMaskView_blur_mask_radius, 10f)
        srcRes = a.getResourceId(R.styleable.BlurMaskView_blur_mask_src, R.mipmap.blur_mask)
        a.recycle()
        // A radius of 0 or less leaves the glow unblurred, while the radius still pads the
        // measured size.
        if (radius > 0) glowPaint.maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        // BlurMaskFilter needs software drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        load()
    }

    fun setSrc(resId: Int) {
        srcRes = resId
        load()
        requestLayout()
        invalidate()
    }

    fun play() {
        // Repeated play calls keep the running animator instead of stacking another.
        if (animator != null) return
        // Alpha swings 60 to 255 and back, reversing every 800 ms, so one full pulse takes 1.6 s.
        animator = ValueAnimator.ofInt(60, 255).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                glowPaint.alpha = it.animatedValue as Int
                invalidate()
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        invalidate()
    }

    private fun load() {
        bitmap = BitmapFactory.decodeResource(resources, srcRes)
        glow = bitmap?.extractAlpha()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Leaves room of one radius on each side for the blur to spread; e.g. radius 10 and a
        // 100×80 bitmap ask for 120×100.
        val pad = (radius * 2).toInt()
        setMeasuredDimension(
            resolveSize((bitmap?.width ?: 0) + pad, widthMeasureSpec),
            resolveSize((bitmap?.height ?: 0) + pad, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val b = bitmap ?: return
        val left = (width - b.width) / 2f
        val top = (height - b.height) / 2f
        if (animator != null) glow?.let { canvas.drawBitmap(it, left, top, glowPaint) }
        canvas.drawBitmap(b, left, top, paint)
    }
}
