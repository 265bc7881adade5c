/*
 * Holds Retrofit clients built by NetHelper, each created lazily on first access and reused
 * afterwards, plus base URL strings for bundled web assets and another service.
 */
package com.cyroro.dfdg.helper

import com.dreamlin.data_core.helper.NetHelper
import com.cyroro.dfdg.config.ProConfigs

import retrofit2.Retrofit

object RetrofitHelper {

    private val groupBaseUrl = "https://group5.service.example/dfdgd"
    val webAssetBaseUrl = "file:////android_asset/web/"

    val gankRetrofit: Retrofit by lazy { NetHelper.newRetrofit("https://gank.io/api/v2/") }
    /**
     * isDebug is read only on first access, so later changes to it don't rebuild this client or
     * dataRetrofit.
     */
    val middleRetrofit: Retrofit by lazy {
        NetHelper.newRetrofit(
            if (ProConfigs.isDebug) "http://bp-api.staging.example/" else "https://user.service.example/"
        )
    }
    val dataRetrofit: Retrofit by lazy {
        NetHelper.newRetrofit(
            if (ProConfigs.isDebug) "http://bp-api.staging.example/shua-dfdgd/"
            else "https://bp-api.service.example/shua-dfdgd/"
        )
    }
}
