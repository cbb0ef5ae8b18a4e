package com.welriren.base.bean

import android.graphics.drawable.Drawable

data class AppInfo(
    val icon: Drawable,
    val name: String,
    val packageName: String,
    val size: Long,
    val installTime: Long,
    var select: Boolean = false
)
