/*
 * Collects device properties, network state, IP addresses, storage and memory figures, and writes
 * them into the labels of one screen. Storage and memory values go through a StorageBean that the
 * two utilities fill before any of its fields are read. The IPv4 and IPv6 rows are hidden when no
 * address is found.
 */
package com.ixsavo.batterywx3.home.systeminfo

import android.text.TextUtils
import com.welriren.base.bean.StorageBean
import com.welriren.base.ext.gone
import com.welriren.base.util.DeviceUtil
import com.welriren.base.util.GatewayUtils
import com.welriren.base.util.MemoryUtils
import com.welriren.base.util.NetWorkUtils
import com.welriren.base.util.SdUtils
import com.welriren.base.view.activity.BaseBindingActivity
import com.ixsavo.batterywx3.databinding.ActivitySystemInfoBinding

class SystemInfoActivity : BaseBindingActivity<ActivitySystemInfoBinding>() {

    override fun initData() {
        val storageBean = StorageBean()
        SdUtils.getStoreInfo(this, storageBean)
        MemoryUtils.getMemoryInfo(this,storageBean)
        binding.run {
            brand.text = DeviceUtil.getProperty("ro.product.brand")
            product.text = DeviceUtil.getProperty("ro.product.name")
            wifiAvailability.text = if (NetWorkUtils.isWifi(this@SystemInfoActivity)) "是" else "否"
            netAvailability.text =
                if (NetWorkUtils.isNetworkConnected(this@SystemInfoActivity)) "是" else "否"
            netType.text = NetWorkUtils.getNetWorkType(this@SystemInfoActivity)
            val ip = GatewayUtils.getIp(this@SystemInfoActivity)
            // Only the en0 entry is shown as IPv4, and a missing key or an empty value hides the
            // whole IPv4 row.
            if (ip.containsKey("en0")) {
                val s = ip["en0"]
                if (TextUtils.isEmpty(s)) {
                    ivpv4L.gone()
                } else {
                    ipv4.text = s
                }
            } else {
                ivpv4L.gone()
            }
            // If network_name is absent, the lookup passes null, and a null or empty result hides
            // the IPv6 row.
            val hostIpv6 = GatewayUtils.getHostIpv6(ip["network_name"])
            if (TextUtils.isEmpty(hostIpv6)) {
                ivpv6L.gone()
            } else {
                ipv6.text = hostIpv6
            }
            hardware.text = DeviceUtil.getProperty("ro.hardware")

            totalStore.text = storageBean.totalStore
            freeStore.text = storageBean.freeStore

            romSize.text = storageBean.romSize

            freeMemory.text = storageBean.freeMemory

        }
    }
}
