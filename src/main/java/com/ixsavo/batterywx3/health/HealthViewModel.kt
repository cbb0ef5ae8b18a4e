/*
 * Simulates a series of battery checks on a background thread and reports progress as LiveData.
 * load publishes seven Status entries at status 1, then sets each one to 0 in order and posts its
 * position, and posts success at the end. Observers see the list first, then the indices, then the
 * completion flag.
 */
package com.ixsavo.batterywx3.health

import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixsavo.batterywx3.data.Status

class HealthViewModel : ViewModel() {
    private var _check = MutableLiveData<MutableList<Status>>()
    val check: LiveData<MutableList<Status>>
        get() = _check

    private var _index = MutableLiveData(0)
    val index: LiveData<Int>
        get() = _index

    private var _success = MutableLiveData(false)
    val success: LiveData<Boolean>
        get() = _success

    fun load(isLoad: Boolean) {
        val handlerThread = HandlerThread(HealthViewModel::class.java.simpleName)
        handlerThread.start()
        // Each call starts its own HandlerThread, which quits itself after the loop.
        Handler(handlerThread.looper).post {
            val itemList = mutableListOf<Status>()
            itemList.add(Status("电池设计容量", 1))
            itemList.add(Status("电池电压", 1))
            itemList.add(Status("充电状态", 1))
            itemList.add(Status("电池温度", 1))
            itemList.add(Status("电池压力测试", 1))
            itemList.add(Status("电池可使用时间", 1))
            itemList.add(Status("电池技术", 1))
            _check.postValue(itemList)
            for (index in itemList.indices) {
                // Without this pause, quick postValue calls can merge, so observers may only
                // receive the last index.
                if (isLoad) {
                    Thread.sleep(1000)
                }
                // The object changed here is the same one already posted through _check, so a
                // redraw of that row shows the new status.
                itemList[index].status = 0
                _index.postValue(index)
            }
            handlerThread.quitSafely()
            _success.postValue(true)
        }
    }
}
