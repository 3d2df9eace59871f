package com.ixtetix.dot.utils

import android.content.Context
import android.net.ConnectivityManager
import com.ixtetix.dot.AndroidApp

object NetHelper {
    /** Whether the device has a connected network, as the app's ConnectivityManager reports it. */
    fun isInternetAvailable(): Boolean {
        val manager = AndroidApp.INSTANCE.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
