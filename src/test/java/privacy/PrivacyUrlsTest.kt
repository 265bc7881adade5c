/*
 * Checks how PrivacyUrls builds its page URLs: bundled asset pages and remote pages get the Common
 * headers appended as a query string, and channel pages are chosen by manufacturer.
 */
package privacy

import com.dreamlin.data_core.interceptor.Common
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class PrivacyUrlsTest {

    private val cdn = "https://static.cdn.example/app/privacy/dfdgd/dfdgd-"

    @Test
    fun buildsLinks() {
        Common.headers["c"] = "1"
        // The manufacturer is given in upper case while the expected channel paths are lower case,
        // so matching must ignore case.
        ShadowBuild.setManufacturer("HUAWEI")
        assertEquals(
            listOf("privacy", "agreement", "third").map { "file:////android_asset/web/$it.html?c=1" } + listOf(
                "https://pages.vendor.example/thirdPage.html?c=1", "${cdn}huawei-privacy.html?c=1", "${cdn}huawei-agreement.html?c=1"),
            PrivacyUrls.run { listOf(privacyUrl, agreementUrl, thirdPartyUrl, thirdPageUrl, channelPrivacyUrl, channelAgreementUrl) })
        Common.headers.clear()
        // Opening each asset proves the bundled pages exist.
        listOf("privacy", "agreement", "third").forEach { RuntimeEnvironment.getApplication().assets.open("web/$it.html").close() }
    }

    @Test
    fun appendsHeadersAndFallsBackToTheDefaultChannel() {
        // With no headers the URL comes back unchanged, without a question mark.
        assertEquals("u", PrivacyUrls.appendHeaders("u"))
        ShadowBuild.setManufacturer("nokia")
        assertEquals(listOf("${cdn}privacy.html", "${cdn}agreement.html"), listOf(PrivacyUrls.channelPrivacyUrl, PrivacyUrls.channelAgreementUrl))
        Common.headers["a"] = "1"
        Common.headers["b"] = "2"
        // Headers join in insertion order, separated by ampersands.
        assertEquals("u?a=1&b=2", PrivacyUrls.appendHeaders("u"))
        Common.headers.clear()
    }
}
