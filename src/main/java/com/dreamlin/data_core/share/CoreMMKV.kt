/*
 * Calls MMKV.defaultMMKV on every read; this object caches nothing.
 */
package com.dreamlin.data_core.share

import com.tencent.mmkv.MMKV

object CoreMMKV {

    /**
     * The app's default MMKV, ready once App.onCreate has run.
     */
    val mmkv: MMKV
        get() = MMKV.defaultMMKV()
}
