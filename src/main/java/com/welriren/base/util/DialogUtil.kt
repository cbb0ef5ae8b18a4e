package com.welriren.base.util

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.welriren.base.R

object DialogUtil {
    /** Shows the privacy policy; the listener gets true on agree, false on cancel. */
    fun privacyPolicyDialog(activity: AppCompatActivity, listener: (Boolean) -> Unit) {
        val dialog = Dialog(activity, R.style.loading_dialog)
        dialog.setContentView(R.layout.dialog_privacy_policy)
        dialog.setCancelable(false)
        dialog.findViewById<View>(R.id.tv_agree).setOnClickListener {
            dialog.dismiss()
            listener(true)
        }
        dialog.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
            listener(false)
        }
        dialog.show()
    }
}
