/*
 * Reads the total and available byte counts of the data directory's file system through StatFs and
 * stores them, converted by transformUnit, into the passed StorageBean.
 */
package com.welriren.base.util

import android.content.Context
import android.os.Environment
import android.os.StatFs
import com.welriren.base.bean.StorageBean
import com.welriren.base.ext.transformUnit

object SdUtils {
    /** Fills total and free size of the data storage. */
    fun getStoreInfo(context: Context, bean: StorageBean) {
        val stat = StatFs(Environment.getDataDirectory().path)
        bean.totalStore = stat.totalBytes.transformUnit()
        bean.freeStore = stat.availableBytes.transformUnit()
    }
}
