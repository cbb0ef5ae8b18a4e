package com.welriren.base.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.welriren.base.util.GlobalUtil
import java.util.Locale

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("goneView")
fun gone(view: View) = view.gone()

/** Observes with the receiver (a Fragment's view lifecycle, since views are bound in initData). */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, block: (T) -> Unit) =
    observe(this, liveData, block)

@JvmName("observeWith")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) {
    val lifecycleOwner = if (owner is Fragment) owner.viewLifecycleOwner else owner
    liveData.observe(lifecycleOwner) { block(it) }
}

fun Context.launch(cls: Class<*>) {
    val intent = Intent(this, cls)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** Ignores a tap that follows the last handled one within 500 ms. */
fun View.setOnSingleClickListener(block: (View) -> Unit) {
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == null || now - last!! >= 500) {
            last = now
            block(it)
        }
    }
}

fun String.showToast() {
    Toast.makeText(GlobalUtil.context, this, Toast.LENGTH_SHORT).show()
}

/** A byte count as text, e.g. 36000000 -> "34.33MB". */
fun Long.transformUnit(): String {
    val units = arrayOf("B", "KB", "MB", "GB")
    var size = toDouble()
    var i = 0
    while (size >= 1024 && i < units.size - 1) {
        size /= 1024
        i++
    }
    return String.format(Locale.US, "%.2f%s", size, units[i])
}

fun Int.transformUnit(): String = toLong().transformUnit()
