/*
 * Runs the profile calls synchronously through Retrofit and folds each outcome into an Either via
 * execute, which unwraps the BaseEntity envelope. getShareUrl also turns null data into a Left,
 * while getUserMessage passes null through as a Right. Each call blocks its thread.
 */
package com.cyroro.dfdg.business.profile

import app.profile.ProfileApi
import com.cyroro.dfdg.entity.ShareUrl
import com.cyroro.dfdg.entity.UserMessage
import com.cyroro.dfdg.helper.RetrofitHelper
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.model.BaseEntity
import retrofit2.Call
import retrofit2.HttpException

/**
 * Executes the profile requests; an I/O error, an HTTP error or a code other than 0 is a Left.
 */
class ProfileRepository(
    private val api: ProfileApi = RetrofitHelper.dataRetrofit.create(ProfileApi::class.java)
) {

    /**
     * A missing link is a failure too.
     */
    fun getShareUrl(): Either<Exception, ShareUrl> =
        when (val result = execute(api.getShareUrl())) {
            is Either.Left -> result
            is Either.Right -> result.value?.let { Either.Right(it) } ?: Either.Left(IllegalStateException("分享链接为空"))
        }

    fun getUserMessage(): Either<Exception, UserMessage?> = execute(api.getUserMessage())

    private fun <T> execute(call: Call<BaseEntity<T>>): Either<Exception, T?> = try {
        val response = call.execute()
        val body = response.body()
        when {
            // Retrofit leaves the body null for a non-2xx status, so a 500 becomes an
            // HttpException holding that response.
            body == null -> Either.Left(HttpException(response))
            body.code != 0 -> Either.Left(IllegalStateException(body.msg))
            else -> Either.Right(body.data)
        }
    } catch (e: Exception) {
        // I/O failures and Gson parse errors alike end up here as a Left.
        Either.Left(e)
    }
}
