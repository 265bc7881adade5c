/*
 * Returns the thread of the main Looper, looked up on each access.
 */
package com.dreamlin.utils

import android.os.Looper

object ThreadUtils {

    val mainThread: Thread
        get() = Looper.getMainLooper().thread
}
