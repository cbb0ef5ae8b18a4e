/*
 * Builds a fixed list of six HealthBattery items with random first and second values on a one-off
 * background thread, and publishes that list through check. It then walks the list: every 500 ms
 * it renames the next item, sets its status to 0 and posts its position to index, so an observer
 * can re-bind that row. After the last item it posts true to success.
 */
package com.ixsavo.batterywx3.health

import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.data.HealthBattery

class HealthBatteryViewModel : ViewModel() {

    private val _check = MutableLiveData<MutableList<HealthBattery>>()
    val check: LiveData<MutableList<HealthBattery>> = _check

    private val _index = MutableLiveData(0)
    val index: LiveData<Int> = _index

    private val _success = MutableLiveData(false)
    val success: LiveData<Boolean> = _success

    fun load() {

        // Each load call starts its own thread, and the thread is quit at the end of the posted
        // block, so nothing keeps it alive afterward.
        val mHandlerThread = HandlerThread(HealthBatteryViewModel::class.java.simpleName)
        mHandlerThread.start()
        Handler(mHandlerThread.looper).post {

            val data = mutableListOf<HealthBattery>()

            data.add(
                HealthBattery(
                    R.mipmap.optimize_1,
                    "电池电量优化",
                    1,
                    (50..70).random(),
                    (1..15).random()
                )
            )

            data.add(
                HealthBattery(
                    R.mipmap.optimize_2,
                    "电池电压校准",
                    1,
                    (50..80).random(),
                    (1..15).random()
                )
            )

            data.add(
                HealthBattery(
                    R.mipmap.optimize_3,
                    "电池降温",
                    1,
                    (30..40).random(),
                    (1..10).random()
                )
            )

            data.add(
                HealthBattery(
                    R.mipmap.optimize_4,
                    "电池分子优化",
                    1,
                    (50..70).random(),
                    (1..15).random()
                )
            )

            data.add(
                HealthBattery(
                    R.mipmap.optimize_5,
                    "手机内存清理",
                    1,
                    (50..70).random(),
                    (1..15).random()
                )
            )

            data.add(
                HealthBattery(
                    R.mipmap.optimize_6,
                    "高耗电程序优化",
                    1,
                    (70..80).random(),
                    (1..15).random()
                )
            )

            // This is posted before the loop, so observers get this list object first; the loop
            // then changes its items in place.
            _check.postValue(data)

            for (i in data.indices) {

                // Sleeping 500 ms between items also spaces out the index posts, since postValue
                // keeps only the latest value until the main thread delivers it.
                Thread.sleep(500)

                // the cooling item (index 2) shows a decrease, the others an increase
                if (i != 2) {
                    // For example, a first of 60 turns the name into its previous text followed by
                    // " + 60".
                    data[i].name = data[i].name + " + " + data[i].first
                } else {
                    data[i].name = data[i].name + " - " + data[i].first
                }

                data [i].status = 0
                _index.postValue(i)
            }

            // quitSafely lets this block run to its end before the looper stops.
            mHandlerThread.quitSafely()

            _success.postValue(true)
        }
    }
}
