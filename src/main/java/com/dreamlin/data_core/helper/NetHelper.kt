/*
 * Every Retrofit made here shares one lazily built OkHttpClient, so all services send the Common
 * headers and reuse one connection pool; baseUrl must end in a slash or Retrofit throws.
 */
package com.dreamlin.data_core.helper

import com.dreamlin.data_core.interceptor.Common
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetHelper {

    private val client: OkHttpClient by lazy { OkHttpClient.Builder().addInterceptor(Common).build() }

    /**
     * A Retrofit on baseUrl that sends the common headers and reads JSON with Gson.
     */
    fun newRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
