package com.welriren.base.util

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import androidx.core.view.doOnLayout

object TextViewUtil {
    /** Top-to-bottom gradient over the text area. */
    fun setGradientV(view: TextView, from: Int, to: Int) = setShader(view) { _, h ->
        LinearGradient(0f, 0f, 0f, h, from, to, Shader.TileMode.CLAMP)
    }

    /** Left-to-right gradient over the text area. */
    fun setGradientH(view: TextView, from: Int, to: Int) = setShader(view) { w, _ ->
        LinearGradient(0f, 0f, w, 0f, from, to, Shader.TileMode.CLAMP)
    }

    fun setGradientH(view: TextView) =
        setGradientH(view, Color.parseColor("#00FFB7"), Color.parseColor("#00AAFF"))

    // Sizes come from the layout, so a view not laid out yet gets its shader once it is.
    private fun setShader(view: TextView, shader: (Float, Float) -> Shader) {
        view.doOnLayout {
            val w = view.width - view.totalPaddingLeft - view.totalPaddingRight
            val h = view.height - view.totalPaddingTop - view.totalPaddingBottom
            view.paint.shader = shader(w.toFloat(), h.toFloat())
            view.invalidate()
        }
    }
}
