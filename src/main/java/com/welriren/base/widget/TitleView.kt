/*
 * Compound title bar that inflates title_view into itself and configures its back image and title
 * text from XML attributes. The title colour defaults to white, and the text size is applied in
 * pixels only when the attribute is given. With is_back false the back image is hidden instead of
 * being given a click listener.
 */
package com.welriren.base.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welriren.base.R

/** Title bar: a back arrow that finishes the hosting Activity, and a centred title. */
class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.title_view, this, true)
        val back = findViewById<ImageView>(R.id.iv_title_back)
        val title = findViewById<TextView>(R.id.tv_title_title)
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
        title.text = a.getString(R.styleable.TitleView_title)
        title.setTextColor(a.getColor(R.styleable.TitleView_title_color, Color.WHITE))
        if (a.hasValue(R.styleable.TitleView_title_size)) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.TitleView_title_size, 0f))
        }
        back.setImageResource(a.getResourceId(R.styleable.TitleView_backSrc, R.drawable.ic_arrow_back_white))
        // is_back defaults to true; a click finishes the Activity found by unwrapping the context,
        // and does nothing if none is found.
        if (a.getBoolean(R.styleable.TitleView_is_back, true)) {
            back.setOnClickListener { findActivity(context)?.finish() }
        } else {
            back.visibility = View.GONE
        }
        a.recycle()
    }

    /**
     * Walks ContextWrapper base contexts until it reaches an Activity or a context that is not a
     * wrapper.
     */
    private fun findActivity(c: Context?): Activity? = when (c) {
        is Activity -> c
        is ContextWrapper -> findActivity(c.baseContext)
        else -> null
    }
}
