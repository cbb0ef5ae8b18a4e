package com.welriren.base.util

import android.content.Context
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface

object GatewayUtils {
    /** "en0": the first non-loopback IPv4 address, "network_name": its interface; empty when none. */
    fun getIp(context: Context): Map<String, String> {
        for (nif in NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()) {
            val address = nif.inetAddresses.toList()
                .firstOrNull { it is Inet4Address && !it.isLoopbackAddress } ?: continue
            return mapOf("en0" to address.hostAddress.orEmpty(), "network_name" to nif.name)
        }
        return emptyMap()
    }

    /** The first IPv6 address of the named interface without its %scope, or "". */
    fun getHostIpv6(name: String?): String {
        val nif = name?.let { NetworkInterface.getByName(it) } ?: return ""
        val address = nif.inetAddresses.toList().firstOrNull { it is Inet6Address } ?: return ""
        return address.hostAddress.orEmpty().substringBefore('%')
    }
}
