/*
 * Stores itself as the static context and initializes MMKV at process start, so App.context and
 * CoreMMKV.mmkv work only after onCreate.
 */
package com.cyroro.dfdg.application

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        MMKV.initialize(this)
    }

    companion object {
        /**
         * The application context, set in onCreate.
         */
        lateinit var context: Context
    }
}
