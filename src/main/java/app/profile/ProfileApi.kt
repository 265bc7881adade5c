/*
 * Declares GET endpoints for the user message and invite share URL, each returning a Call of a
 * BaseEntity wrapper.
 */
package app.profile

import com.dreamlin.data_core.model.BaseEntity
import com.cyroro.dfdg.entity.ShareUrl
import com.cyroro.dfdg.entity.UserMessage
import retrofit2.Call
import retrofit2.http.GET

interface ProfileApi {
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL.
     */
    @GET("user/message")
    fun getUserMessage(): Call<BaseEntity<UserMessage?>>

    @GET("invite/shareUrl")
    fun getShareUrl(): Call<BaseEntity<ShareUrl>>
}
