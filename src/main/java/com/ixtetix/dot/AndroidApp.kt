/*
 * Stores the Application instance at startup in a static field reachable without a Context.
 */
package com.ixtetix.dot

import android.app.Application

class AndroidApp : Application() {
    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
    }

    companion object {
        lateinit var INSTANCE: AndroidApp
    }
}
