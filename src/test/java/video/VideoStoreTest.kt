/*
 * Checks that VideoStore.currentVideo starts null and holds what is set; the test puts null back
 * because the value is shared.
 */
package video

import com.cyroro.dfdg.entity.SimpleVideoBean
import org.junit.Assert.assertEquals
import org.junit.Test

class VideoStoreTest {

    @Test
    fun sharesTheCurrentVideo() {
        assertEquals(null, VideoStore.currentVideo)
        VideoStore.currentVideo = SimpleVideoBean(7)
        assertEquals(SimpleVideoBean(7), VideoStore.currentVideo)
        VideoStore.currentVideo = null
    }
}
