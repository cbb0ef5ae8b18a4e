package com.welriren.base.util

import android.content.res.Resources

fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Float.dp2px(): Float = this * Resources.getSystem().displayMetrics.density
