package com.yb.basic.ktx

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import java.net.Inet4Address
import java.net.NetworkInterface

enum class AccessType(val typeName: String) {
    WIFI("wifi"), MOBILE("mobile"), ETHERNET("ethernet"), NONE("none")
}

/** How the device reaches the network now. */
fun Context.getAccessType(): AccessType {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return AccessType.NONE
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> AccessType.WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> AccessType.MOBILE
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> AccessType.ETHERNET
        else -> AccessType.NONE
    }
}

/** The device's own IPv4 address on its network, "" without one. */
@Suppress("UnusedReceiverParameter")
fun Context.getClientIp(): String {
    return NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
        .filter { it.isUp && !it.isLoopback }
        .flatMap { it.inetAddresses.toList() }
        .firstOrNull { it is Inet4Address }?.hostAddress ?: ""
}

/** The Wi-Fi MAC address as the system reports it, "" when it reports none. */
@Suppress("DEPRECATION")
fun Context.getMacAddress(): String {
    val manager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    return manager.connectionInfo?.macAddress ?: ""
}
