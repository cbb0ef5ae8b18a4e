/*
 * Answers connectivity questions from the active network's NetworkInfo, which each call reads
 * afresh through ConnectivityManager; a missing active network counts as not connected in every
 * method.
 */
package com.welriren.base.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

@Suppress("DEPRECATION")
object NetWorkUtils {
    private fun activeInfo(context: Context): NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    fun isNetworkConnected(context: Context): Boolean = activeInfo(context)?.isConnected == true

    /**
     * True only when a connected active network reports TYPE_WIFI; a null info gives false.
     */
    fun isWifi(context: Context): Boolean =
        isNetworkConnected(context) && activeInfo(context)?.type == ConnectivityManager.TYPE_WIFI

    fun getNetWorkType(context: Context): String {
        val info = activeInfo(context)
        return when {
            // The not-connected case is tested first, so an unconnected network yields 无网络
            // whatever its type, and types other than Wi-Fi and mobile fall to 其他.
            info == null || !info.isConnected -> "无网络"
            info.type == ConnectivityManager.TYPE_WIFI -> "WIFI"
            info.type == ConnectivityManager.TYPE_MOBILE -> "移动网络"
            else -> "其他"
        }
    }
}
