/*
 * Runs a timed scan on its own HandlerThread and publishes it through LiveData: check carries the
 * step list, index the position just finished, and success a final true. load builds seven steps
 * with status 1, posts them, then every 500 ms sets one step to 0 and posts its index.
 */
package com.ixsavo.batterywx3.clear.rocket

import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixsavo.batterywx3.data.Status

class RocketViewModel : ViewModel() {
    private var _check = MutableLiveData<MutableList<Status>>()
    val check: LiveData<MutableList<Status>> = _check

    private var _index = MutableLiveData(0)
    val index: LiveData<Int> = _index

    private var _success = MutableLiveData(false)
    val success: LiveData<Boolean> = _success

    /**
     * Guards load so that one view model starts at most one thread.
     */
    private var started = false

    fun load() {
        // A recreated activity finds the scan already running and only observes it
        if (started) return
        started = true
        val thread = HandlerThread(RocketViewModel::class.java.simpleName)
        thread.start()
        Handler(thread.looper).post {
            val list = mutableListOf<Status>()
            list.add(Status(title = "内存清理", status = 1))
            list.add(Status(title = "系统缓存清理", status = 1))
            list.add(Status(title = "垃圾进程清理", status = 1))
            list.add(Status(title = "无用后台进程清理", status = 1))
            list.add(Status(title = "系统漏洞修复", status = 1))
            list.add(Status(title = "网络漏洞修复", status = 1))
            list.add(Status(title = "仿冒应用清理", status = 1))
            _check.postValue(list)
            // Marks the items done one after another at a fixed pace
            list.forEachIndexed { index, _ ->
                Thread.sleep(500)
                // This changes an item of the list already posted to check, so anyone holding that
                // list sees the new status.
                list[index].status = 0
                _index.postValue(index)
            }
            // quitSafely stops the looper once this posted block returns, which ends the thread.
            thread.quitSafely()
            _success.postValue(true)
        }
    }
}
