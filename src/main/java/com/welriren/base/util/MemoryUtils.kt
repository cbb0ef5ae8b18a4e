/*
 * Reads the device's total and available memory through ActivityManager and writes both, converted
 * by transformUnit, into the caller's StorageBean in place; nothing is returned.
 */
package com.welriren.base.util

import android.app.ActivityManager
import android.content.Context
import com.welriren.base.bean.StorageBean
import com.welriren.base.ext.transformUnit

object MemoryUtils {
    /** Fills total and available memory. */
    fun getMemoryInfo(context: Context, bean: StorageBean) {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        bean.romSize = info.totalMem.transformUnit()
        bean.freeMemory = info.availMem.transformUnit()
    }
}
