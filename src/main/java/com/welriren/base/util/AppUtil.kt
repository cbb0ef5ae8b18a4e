package com.welriren.base.util

import android.content.Context
import android.content.pm.ApplicationInfo
import com.welriren.base.bean.AppInfo
import java.io.File

object AppUtil {

    /** The installed system apps (system = true) or user apps (false), without this app. */
    fun allApp(context: Context, system: Boolean): MutableList<AppInfo> {
        val pm = context.packageManager
        val list = mutableListOf<AppInfo>()
        for (pkg in pm.getInstalledPackages(0)) {
            val app = pkg.applicationInfo ?: continue
            if (pkg.packageName == context.packageName) continue
            if ((app.flags and ApplicationInfo.FLAG_SYSTEM != 0) != system) continue
            // The apk's size; 0 when its path is unknown or missing.
            val size = app.sourceDir?.let { File(it).length() } ?: 0L
            list.add(
                AppInfo(app.loadIcon(pm), app.loadLabel(pm).toString(), pkg.packageName, size, pkg.firstInstallTime)
            )
        }
        return list
    }
}
