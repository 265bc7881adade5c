/*
 * Checks AppHelper's consent flag, memory report, customer-service page and version comparison
 * under Robolectric.
 */
package privacy

import android.app.ActivityManager
import android.webkit.WebView
import com.cyroro.dfdg.common.component.WebActivity
import com.cyroro.dfdg.global.GlobalInstance
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.interceptor.Common
import com.tencent.mmkv.MMKV
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppHelperTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun consentPersists() {
        // Consent reads false in a fresh app and, once set, still reads true after MMKV is
        // initialized again.
        assertFalse(AppHelper.isAgreed())
        AppHelper.setAgreed()
        MMKV.initialize(app)
        assertTrue(AppHelper.isAgreed())
    }

    @Test
    fun reportsMemory() {
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            // 8192 MB total with 3072 MB plus one byte free: used is 5120 MB minus one byte, shown
            // as 5119, so the report must round down; free shows 3072.
            totalMem = 8192L shl 20
            availMem = (3072L shl 20) + 1
        })
        assertEquals("总内存:8192MB\n已使用内存:5119MB\n可用内存:3072MB", AppHelper.getMemoryInfo(app))
    }

    @Test
    fun opensOnlineService() {
        GlobalInstance.userId = "u42"
        Common.headers["token"] = "t1"
        // The user id and token must be set before the call; the header is cleared right after so
        // later tests see none.
        val activity = Robolectric.buildActivity(NoBindActivity::class.java).setup().get()
        AppHelper.openOnlineService(activity)
        Common.headers.clear()
        // Rebuilds the started Intent as a real WebActivity to read its title and the URL its
        // WebView loaded.
        val page = Robolectric.buildActivity(WebActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("在线客服", page.title)
        val url = shadowOf(shadowOf(page).contentView as WebView).lastLoadedUrl
        // The URL must carry the user id and end with the app version followed by the token from
        // Common.headers.
        assertTrue(url, url.startsWith("https://chat.vendor.example/") && "userId=u42&" in url && url.endsWith("appVersion=1.1.1&token=t1"))
    }

    @Test
    fun comparesVersions() {
        // Parts compare numerically, so 10 beats 9, and extra parts count only if nonzero, so 1.0
        // equals 1.
        assertEquals(1, AppHelper.compareVersion("1.2.10", "1.2.9"))
        assertEquals(-1, AppHelper.compareVersion("1.9", "1.10"))
        assertEquals(1, AppHelper.compareVersion("1.0.1", "1.0"))
        assertEquals(0, AppHelper.compareVersion("1.0", "1"))
        // A non-numeric part ranks lower and is reported once through CrashReport, which logs
        // under that tag.
        assertEquals(-1, AppHelper.compareVersion("1.x", "1.0"))
        assertTrue(ShadowLog.getLogsForTag("CrashReport").single().throwable is NumberFormatException)
    }
}
