/*
 * Builds eight detection steps on a HandlerThread, posts them to check, then every 500 ms sets one
 * step's status from 1 to 0 and posts that position to index, and posts true to success after the
 * last step.
 */
package com.ixsavo.batterywx3.clear.virus

import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixsavo.batterywx3.data.Status

class VirusViewModel : ViewModel() {
    private var _check = MutableLiveData<MutableList<Status>>()
    val check: LiveData<MutableList<Status>> = _check

    private var _index = MutableLiveData(0)
    val index: LiveData<Int> = _index

    private var _success = MutableLiveData(false)
    val success: LiveData<Boolean> = _success

    private var started = false

    fun load() {
        // A recreated activity finds the scan already running and only observes it
        if (started) return
        started = true
        val thread = HandlerThread(VirusViewModel::class.java.simpleName)
        thread.start()
        Handler(thread.looper).post {
            val list = mutableListOf<Status>()
            list.add(Status(title = "流行病毒检测", status = 1))
            list.add(Status(title = "系统敏感设置检测", status = 1))
            list.add(Status(title = "数字签名服务检测", status = 1))
            list.add(Status(title = "程序加载项检测", status = 1))
            list.add(Status(title = "安全模式检测", status = 1))
            list.add(Status(title = "系统敏感设置检测", status = 1))
            list.add(Status(title = "木马检测", status = 1))
            list.add(Status(title = "环境变量检测", status = 1))
            _check.postValue(list)
            // Marks the items done one after another at a fixed pace
            list.forEachIndexed { index, _ ->
                Thread.sleep(500)
                list[index].status = 0
                // postValue hands the index to the main thread and keeps only the latest if
                // several arrive before it runs; the 500 ms pause makes that unlikely.
                _index.postValue(index)
            }
            // The looper stops once this block returns, so the success post below still runs on
            // this thread.
            thread.quitSafely()
            _success.postValue(true)
        }
    }
}
