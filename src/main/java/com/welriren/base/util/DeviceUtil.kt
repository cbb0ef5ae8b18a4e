package com.welriren.base.util

import android.annotation.SuppressLint

object DeviceUtil {
    /** A system property such as "ro.product.brand", or "" when unknown. */
    @SuppressLint("PrivateApi")
    fun getProperty(name: String): String = try {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, name) as? String ?: ""
    } catch (e: Exception) {
        ""
    }
}
