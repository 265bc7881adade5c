/*
 * Drives both profile use cases against a MockWebServer through a real ProfileRepository built by
 * NetHelper, so requests pass the Common interceptor. Each test enqueues one envelope per call
 * with reply, then checks the Either and the recorded request; failures walks execute's cases in
 * order.
 */
package app.profile

import com.cyroro.dfdg.business.profile.ProfileRepository
import com.cyroro.dfdg.entity.ShareUrl
import com.cyroro.dfdg.entity.UserMessage
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.NetHelper
import com.dreamlin.data_core.interceptor.Common
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ProfileUseCaseTest {

    private val server = MockWebServer()
    private val repository by lazy {
        ProfileRepository(NetHelper.newRetrofit(server.url("/").toString()).create(ProfileApi::class.java))
    }

    /**
     * The msg text is fixed, so it only becomes a failure message when code is nonzero.
     */
    private fun reply(data: String, code: Int = 0, status: Int = 200) =
        server.enqueue(MockResponse().setResponseCode(status).setBody("""{"code":$code,"msg":"请先登录","data":$data}"""))

    @After
    fun stop() = server.shutdown()

    @Test
    fun getsShareUrl() = runBlocking {
        reply("""{"url":"https://invite.example/u42"}""")
        assertEquals(Either.Right(ShareUrl("https://invite.example/u42")), GetShareUrlUseCase(repository).run(Unit))
        assertEquals("/invite/shareUrl", server.takeRequest().path)
    }

    @Test
    fun getsUserMessage() = runBlocking {
        reply("""{"message":"欢迎"}""")
        assertEquals(Either.Right(UserMessage("欢迎")), GetUserMessageUseCase(repository).run(Unit))
        assertEquals("/user/message", server.takeRequest().path)
    }

    @Test
    fun failures() = runBlocking {
        Common.headers["token"] = "t1"
        // Code 401 fails with msg as the message, and the token header set above must reach the
        // request.
        reply("null", code = 401)
        assertEquals("请先登录", (GetShareUrlUseCase(repository).run(Unit) as Either.Left).value.message)
        assertEquals("t1", server.takeRequest().getHeader("token"))
        Common.headers.clear()
        // Code 0 with null data: getShareUrl turns the missing link into a Left.
        reply("null")
        assertTrue(GetShareUrlUseCase(repository).run(Unit) is Either.Left)
        reply("null")
        // For user messages, null data stays a Right(null).
        assertEquals(Either.Right(null), GetUserMessageUseCase(repository).run(Unit))
        // A 500 yields no body, so the Left holds an HttpException.
        reply("null", status = 500)
        assertTrue((GetUserMessageUseCase(repository).run(Unit) as Either.Left).value is HttpException)
    }
}
