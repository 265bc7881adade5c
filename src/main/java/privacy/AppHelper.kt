/*
 * Groups app-wide helpers: a stored consent flag, a memory summary, opening a web chat page and
 * numeric version comparison. The consent flag lives in CoreMMKV.mmkv under "keyAgree". The chat
 * URL is passed through PrivacyUrls.appendHeaders before WebActivity opens it.
 */
package privacy

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.openActivity
import com.dreamlin.utils.ThreadUtils
import com.cyroro.dfdg.common.component.WebActivity
import com.cyroro.dfdg.global.GlobalInstance
import com.tencent.bugly.crashreport.CrashReport

object AppHelper {

    /**
     * Returns false until setAgreed() has written true under the same key.
     */
    fun isAgreed() = CoreMMKV.mmkv.decodeBool("keyAgree", false)

    fun setAgreed() {  CoreMMKV.mmkv.encode("keyAgree", true) }

    fun getMemoryInfo(context: Context):String {

        // Without an ActivityManager, only the labels are returned, with no numbers.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return "总内存：\n已使用内存\n可用内存:"

        val outInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(outInfo)
        val usedMem = outInfo.totalMem - outInfo.availMem

        // Byte counts are divided by 1024 * 1024 with integer division, so fractions are dropped:
        // 3,221,225,472 total bytes print as 3072MB.
        val totalMemory = "总内存:" + outInfo.totalMem / (1024 * 1024) + "MB"
        val usedMemory = "已使用内存:" + usedMem / (1024 * 1024) + "MB"
        val availMemory = "可用内存:" + outInfo.availMem / (1024 * 1024) + "MB"

        return "$totalMemory\n$usedMemory\n$availMemory"
    }

    fun openOnlineService(activity: NoBindActivity) {

        val onlineServiceUrl =
            "https://chat.vendor.example/chat.html?staffid=YOUR_STAFF_ID&groupid=YOUR_GROUP_ID&product=dfdgd&productName=多福多贵&userId=${GlobalInstance.userId}&appVersion=1.1.1"
        activity.openActivity(WebActivity::class.java, Bundle().apply {
            putString("title", "在线客服")
            putString("linkUrl", PrivacyUrls.appendHeaders(onlineServiceUrl))
        })
    }

    /**
     * 版本号比较
     *
     * @return version1大返回1，相等返回0，version1小或含非法版本号返回-1
     */
    fun compareVersion(version1: String, version2: String): Int {
        // Each dotted part is parsed as an Int, and missing parts count as 0. So "1.0" vs "1"
        // gives 0, and "1.2" vs "1.10" gives -1 because 2 < 10 at index 1.
        val versionArr1 = version1.split(".").toTypedArray()
        val versionArr2 = version2.split(".").toTypedArray()
        var i = 0
        // 取数组最大长度
        val maxLen = Math.max(versionArr1.size, versionArr2.size)
        try {
            // 循环判断每位的大小
            while (i < maxLen) {
                var versionArr1I = 0
                var versionArr2I = 0
                if (versionArr1.size > i) {
                    versionArr1I = versionArr1[i].toInt()
                }
                if (versionArr2.size > i) {
                    versionArr2I = versionArr2[i].toInt()
                }
                if (versionArr1I - versionArr2I > 0) {
                    return 1
                } else if (versionArr1I - versionArr2I < 0) {
                    return -1
                }
                i++
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            CrashReport.postCatchedException(e, ThreadUtils.mainThread)
            return -1
        }
        return 0
    }
}
