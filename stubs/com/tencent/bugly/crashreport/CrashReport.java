// Stand-in for the Bugly crash-reporting SDK, an outside service that is not rebuilt here:
// initialising it only records that reporting was asked for.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting stand-in, app id " + appId + ", debug " + isDebug);
    }
}
