package com.welriren.base.util

import android.app.Application
import android.content.Context

object GlobalUtil {
    lateinit var application: Application
        private set

    val context: Context get() = application

    val appPackage: String get() = application.packageName

    fun init(application: Application) {
        this.application = application
    }
}
