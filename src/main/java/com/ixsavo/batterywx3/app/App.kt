/*
 * Initializes the crash reporter, the shared GlobalUtil helper and MMKV storage once when the
 * application process starts.
 */
package com.ixsavo.batterywx3.app

import android.app.Application
import com.welriren.base.util.GlobalUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        GlobalUtil.init(this)
        MMKV.initialize(this)
    }
}
