// Stand-in for Bugly's crash-report service: a reported exception goes to android.util.Log.
package com.tencent.bugly.crashreport

import android.util.Log

object CrashReport {

    @JvmStatic
    fun postCatchedException(throwable: Throwable, thread: Thread) {
        Log.e("CrashReport", "caught on thread ${thread.name}", throwable)
    }
}
