/*
 * Checks that Robolectric builds App from the manifest, that onCreate stored it as App.context and
 * initialized MMKV, and that a Boolean written through CoreMMKV reads back.
 */
package com.cyroro.dfdg.application

import com.dreamlin.data_core.share.CoreMMKV
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startsFromTheManifest() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertSame(app, App.context)
        assertFalse(CoreMMKV.mmkv.decodeBool("started", false))
        CoreMMKV.mmkv.encode("started", true)
        assertTrue(CoreMMKV.mmkv.decodeBool("started", false))
    }
}
