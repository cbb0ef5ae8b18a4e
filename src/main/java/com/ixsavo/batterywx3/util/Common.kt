/*
 * Holds shared keys and a privacy-policy gate that records acceptance in the default MMKV store,
 * so the dialog shows only until the user accepts once.
 */
package com.ixsavo.batterywx3.util

import androidx.appcompat.app.AppCompatActivity
import com.welriren.base.util.DialogUtil
import com.tencent.mmkv.MMKV

object Common {
    const val dynamicAction = "com.video.path"
    const val dynamicPath = "dynamicPath"//视频路径
    const val curWallpaperPath = "curWallpaperPath"//当前壁纸路径
    const val healthOnce = "healthOnce"
    const val clearOnce = "clearOnce"
    //隐私协议
    const val first = "isFirst"

    fun isPrivacyPolicy(activity: AppCompatActivity, privacyPolicySuccessListener: () -> Unit) {
        // A missing key reads as false, so a fresh install shows the dialog, and true means it was
        // accepted earlier.
        val isFirst = MMKV.defaultMMKV().decodeBool(first, false)
        if (isFirst) {
            privacyPolicySuccessListener()
        } else {
            DialogUtil.privacyPolicyDialog(activity) {
                if (it) {
                    MMKV.defaultMMKV().encode(first, true)
                    privacyPolicySuccessListener()
                } else {
                    activity.finish()
                }
            }
        }
    }
}
