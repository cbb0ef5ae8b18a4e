/*
 * Draws a background bitmap, a battery bitmap with a gradient fill line rising inside it, and a
 * 270-degree gradient arc. setProgressNum starts an Animation whose per-frame step grows the arc
 * and raises the fill top in proportion to progress, then redraws. onMeasure computes every
 * rectangle, shader and stroke width that onDraw uses, so drawing relies on a prior measure pass.
 * play and stop run a background HandlerThread guarded by a volatile flag.
 */
package com.ixsavo.batterywx3.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import com.welriren.base.util.dp2px
import com.ixsavo.batterywx3.R

class HomeBatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {
    private var onAnimationListener: OnAnimationListener? = null
    private var progressSweepAngle: Float = 0f
    private var progressNum: Int = 0
    private val batteryRectF = RectF()
    private val batteryRectFLine = RectF()
    private var batteryHeight = 0f
    private val batteryBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.home_battery)
    }
    /**
     * This array and colors are read only when onMeasure builds the shaders, so replacing either
     * takes effect after the next measure.
     */
    var colorsBattery = intArrayOf(
        Color.parseColor("#3FD7B0"),
        Color.parseColor("#19F333"),
        Color.parseColor("#19F333")
    )
    private val batteryPaint = Paint()
    private val chargeBg: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.home_bg)
    }
    private val progressPaint = Paint()
    private val mRectF = RectF()
    var colors = intArrayOf(
        Color.parseColor("#00E7CC"),
        Color.parseColor("#00ADFD"),
        Color.parseColor("#00E7CC")
    )
    private var sweepGradient: SweepGradient? = null
    private var batteryGradient: SweepGradient? = null
    private val anim = CircleBarAnim()
    private var handlerThread: HandlerThread? = null

    inner class CircleBarAnim : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(interpolatedTime, t)
            // With progressNum 50 at interpolatedTime 0.5, the sweep is 0.5 × 270 × 50 / 100 =
            // 67.5 degrees. Progress 100 reaches the full 270.
            progressSweepAngle = interpolatedTime * 270 * progressNum / 100
            // The fill top rises from the line rect's bottom. With bottom 300, top 100 and
            // progress 80, the last frame gives 300 − 200 × 0.8 = 140.
            batteryHeight =
                batteryRectFLine.bottom -
                        interpolatedTime * (batteryRectFLine.bottom - batteryRectFLine.top) * progressNum / 100
            onAnimationListener?.howTiChangeProgressColor(
                progressPaint,
                interpolatedTime,
                progressNum.toFloat(),
                100f
            )
            postInvalidate()
        }
    }

    init {
        //圆弧进度条画笔
        progressPaint.style = Paint.Style.STROKE
        progressPaint.isAntiAlias = true
        progressPaint.strokeWidth = 4f.dp2px()
        progressPaint.strokeCap = Paint.Cap.ROUND
        //液体进度条画笔
        batteryPaint.style = Paint.Style.STROKE
        batteryPaint.isAntiAlias = true
        batteryPaint.strokeCap = Paint.Cap.BUTT
    }


    fun setProgressNum(progressNum: Float, time: Int) {
        // Truncates, so 75.9 animates as 75. time is the duration in milliseconds.
        this.progressNum = progressNum.toInt()
        anim.duration = time.toLong()
        startAnimation(anim)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize: Int
        val heightSize: Int
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        // Only the width mode is checked. An exact width takes both spec sizes, and any other mode
        // falls back to the background bitmap's pixel size.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            widthSize = MeasureSpec.getSize(widthMeasureSpec)
            heightSize = MeasureSpec.getSize(heightMeasureSpec)
        } else {
            widthSize = chargeBg.width
            heightSize = chargeBg.height
        }
        setMeasuredDimension(widthSize, heightSize)

        val centerX = widthSize / 2
        val centerY = heightSize / 2

        //电池条
        val batteryRectFX = centerX - batteryBitmap.width / 2
        // The battery is centered and shifted 20dp down. The fill-line rect below runs from 25dp
        // under the battery's top to 8dp above its bottom.
        val batteryRectFY = centerY - batteryBitmap.height / 2 + 20f.dp2px()
        val batteryRectFRX = centerX + batteryBitmap.width / 2
        val batteryRectFRY = centerY + batteryBitmap.height / 2 + 20f.dp2px()
        //电池实际绘制区域
        batteryRectF.set(
            batteryRectFX.toFloat(),
            batteryRectFY.toFloat(),
            batteryRectFRX.toFloat(),
            batteryRectFRY.toFloat()
        )
        //电池直线:实际绘制区域
        batteryRectFLine.set(
            (centerX - batteryBitmap.width / 2).toFloat(),
            (centerY - batteryBitmap.height / 2 + 45f.dp2px()).toFloat(),
            (centerX + batteryBitmap.width / 2).toFloat(),
            (centerY + batteryBitmap.height / 2 + 12f.dp2px()).toFloat()
        )

        // A 211dp square around the center, with its right edge pulled in by the 4dp stroke width.
        mRectF.set(
            (centerX - 105.5f.dp2px()),
            (centerY - 105.5f.dp2px()),
            (centerX + 105.5f.dp2px() - 4f.dp2px()),
            (centerY + 105.5f.dp2px())
        )

        //圆弧进度条
        sweepGradient = SweepGradient(mRectF.centerX(), mRectF.centerY(), colors, null)
        progressPaint.shader = sweepGradient
        //电池线
        batteryGradient =
            SweepGradient(batteryRectF.centerX(), batteryRectF.centerY(), colorsBattery, null)
        batteryPaint.shader = batteryGradient
        // A BUTT-capped stroke as wide as the battery bitmap makes the vertical line read as a
        // flat-ended bar.
        batteryPaint.strokeWidth = batteryBitmap.width.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        // The fill line is drawn first, so the bitmaps drawn after it cover it except where they
        // are transparent. The arc starts at 135 degrees, so a full sweep ends at 45 with the gap
        // at the bottom.
        super.onDraw(canvas)
        //电池线
        canvas.drawLine(
            batteryRectFLine.centerX(),
            batteryRectFLine.bottom,
            batteryRectFLine.centerX(),
            batteryHeight,
            batteryPaint
        )
        //电池背景
        canvas.drawBitmap(chargeBg, 0f, 0f, null)
        //电池
        canvas.drawBitmap(batteryBitmap, null, batteryRectF, null)
        //外圆进度条
        canvas.drawArc(mRectF, 135f, progressSweepAngle, false, progressPaint)
    }

    @Volatile
    private var isRun = true
    private var uiHandler = Handler(Looper.getMainLooper()) {
        invalidate()
        false
    }

    fun play() {
        isRun = true
        handlerThread = HandlerThread(HomeBatteryView::class.java.simpleName).apply {
            start()
        }
        Handler(handlerThread!!.looper).post {
            // Spins on the worker thread until stop() clears isRun
            while (isRun) {
            }
        }
    }

    fun stop() {
        // Clearing the flag first lets the posted loop return, since quitSafely cannot stop the
        // looper while that message is still running.
        isRun = false
        handlerThread?.quitSafely()
        handlerThread = null
    }

    interface OnAnimationListener {
        fun howTiChangeProgressColor(paint: Paint, interpolatedTime: Float, updateNum: Float, maxNum: Float)
    }
}
