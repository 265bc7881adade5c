/*
 * The headers map is global mutable state read on every request, so adding or clearing entries
 * changes all later calls.
 */
package com.dreamlin.data_core.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts each of the common headers on every request.
 */
object Common : Interceptor {

    /**
     * 公共请求头, in insertion order.
     */
    val headers: MutableMap<String, String> = LinkedHashMap()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // header() replaces any header of the same name already on the request instead of adding a
        // second.
        headers.forEach { (name, value) -> request.header(name, value) }
        return chain.proceed(request.build())
    }
}
