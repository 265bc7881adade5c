/*
 * Builds the addresses of the privacy, agreement and third-party web pages, each passed through
 * appendHeaders so the current Common.headers ride along as query parameters. Every property is a
 * getter, so the base URL, the headers and the GlobalInstance checks are read again on each access
 * rather than fixed once. The two channel properties pick one of the private constants below
 * according to those checks.
 */
package privacy

import com.dreamlin.data_core.interceptor.Common
import com.cyroro.dfdg.global.GlobalInstance
import com.cyroro.dfdg.helper.RetrofitHelper

object PrivacyUrls {

    /**
     * The file name is concatenated directly, so webAssetBaseUrl needs its trailing slash for the
     * name to form a separate path segment.
     */
    val privacyUrl: String
        get() = appendHeaders(RetrofitHelper.webAssetBaseUrl + "privacy.html")

    val agreementUrl: String
        get() = appendHeaders(RetrofitHelper.webAssetBaseUrl + "agreement.html")

    val thirdPartyUrl: String
        get() = appendHeaders("file:////android_asset/web/third.html")

    val thirdPageUrl: String
        get() = appendHeaders("https://pages.vendor.example/thirdPage.html")

    /**
     * The checks run in order and the first true one wins; a device for which none is true gets
     * the default agreement page.
     */
    val channelAgreementUrl: String
        get() = appendHeaders(
            if (GlobalInstance.isHuawei())
                {
                huaweiAgreementUrl
            } else if (GlobalInstance.isXiaomi())
            {
                xiaomiAgreementUrl
            } else if (GlobalInstance.isVivo())
            {
                vivoAgreementUrl
            } else if (GlobalInstance.isOppo())
            {
                oppoAgreementUrl
            } else if (GlobalInstance.isHonor())
            {
                honorAgreementUrl
            } else
            {
                defaultAgreementUrl
            }
        )

    /**
     * Uses the same order and fallback as channelAgreementUrl, choosing among the privacy
     * constants.
     */
    val channelPrivacyUrl: String
        get() = appendHeaders(
            if (GlobalInstance.isHuawei())
                {
                huaweiPrivacyUrl
            } else if (GlobalInstance.isXiaomi())
            {
                xiaomiPrivacyUrl
            } else if (GlobalInstance.isVivo())
            {
                vivoPrivacyUrl
            } else if (GlobalInstance.isOppo())
            {
                oppoPrivacyUrl
            } else if (GlobalInstance.isHonor())
            {
                honorPrivacyUrl
            } else
            {
                defaultPrivacyUrl
            }
        )

    /**
     * This appends "?key=value" pairs ("&" if the URL has a query) joined by "&" and then drops the
     * last character. With headers {a=1, b=2}, "u" becomes "u?a=1&b=2". With no headers, only the
     * separator is added and then removed, giving "u".
     */
    fun appendHeaders(url: String): String {
        var url = url
        url += if ("?" in url) "&" else "?"
        // Keys and values are inserted as they are, with no URL encoding, in the order that
        // Common.headers.keys iterates.
        for (s in Common.headers.keys) {
            url += s + "=" + Common.headers[s] + "&"
        }
        // The final character is always either the "&" after the last pair or the separator added
        // when there are no headers, so only that character is cut.
        return url.substring(0, url.length - 1)
    }

    /**
     * These private constants are reached only through channelPrivacyUrl and channelAgreementUrl,
     * which add the headers.
     */
    private val defaultPrivacyUrl =
        "https://static.cdn.example/app/privacy/dfdgd/dfdgd-privacy.html"
    private val huaweiPrivacyUrl =
        "https://static.cdn.example/app/privacy/dfdgd/dfdgd-huawei-privacy.html"
    private val honorPrivacyUrl =
        "https://static.cdn.example/app/privacy/dfdgd/dfdgd-honor-privacy.html"
    private val vivoPrivacyUrl =
        "https://static.cdn.example/app/privacy/dfdgd/dfdgd-vivo-privacy.html"
    private val xiaomiPrivacyUrl =
        "https://static.cdn.example/app/privacy/dfdgd/dfdgd-xiaomi-privacy.html"
    private val oppoPrivacyUrl =
        "https://static.cdn.example/app/privacy/dfdgd/dfdgd-oppo-privacy.html"

    private val defaultAgreementUrl =
        "https://static.cdn.example/app/privacy/dfdgd/dfdgd-agreement.html"
    private val huaweiAgreementUrl =
        "https://static.cdn.example/app/privacy/dfdgd/dfdgd-huawei-agreement.html"
    private val honorAgreementUrl =
        "https://static.cdn.example/app/privacy/dfdgd/dfdgd-honor-agreement.html"
    private val vivoAgreementUrl =
        "https://static.cdn.example/app/privacy/dfdgd/dfdgd-vivo-agreement.html"
    private val xiaomiAgreementUrl =
        "https://static.cdn.example/app/privacy/dfdgd/dfdgd-xiaomi-agreement.html"
    private val oppoAgreementUrl =
        "https://static.cdn.example/app/privacy/dfdgd/dfdgd-oppo-agreement.html"

}
