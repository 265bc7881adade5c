/*
 * Feeds LocationService a device position through Robolectric's LocationManager shadow and an
 * address through AnyGeocoder, then records what each LocationFilter receives. position sets both
 * inputs; locate starts a service, registers filters and idles the main looper so the posted fix
 * is delivered. LocationService keeps state in statics, so fixRules must run before
 * locatesTheUser, which name-ascending order ensures.
 */
package location

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Answers every Geocoder; Robolectric's own shadow answers one instance. */
@Implements(Geocoder::class)
class AnyGeocoder {
    /**
     * Ignores the coordinates and max, returning the shared list.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, max: Int) = addresses

    companion object {
        /**
         * Static so a test can set it before any Geocoder is created.
         */
        var addresses = listOf<Address>()
    }
}

/** LocationService keeps its state in statics, so the rules that need none stored run first. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnyGeocoder::class])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class LocationServiceTest {

    /**
     * Logs each call's arguments in order and returns remove; true makes the service drop the
     * filter after that call, as removed's single call shows.
     */
    private class Recorder(private val remove: Boolean = false) : LocationService.LocationFilter {
        val calls = ArrayList<List<Any>>()
        override fun matches(longitude: Double, latitude: Double, address: String, finish: Boolean): Boolean {
            calls += listOf(longitude, latitude, address, finish)
            return remove
        }
    }

    /** The device's last known position, none for a null longitude, and its address. */
    private fun position(longitude: Double?, latitude: Double, address: String?) {
        // A null longitude clears the last known location, so the client reports a failed fix.
        val known = longitude?.let { Location(GPS_PROVIDER).apply { this.longitude = it; this.latitude = latitude } }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            .setLastKnownLocation(GPS_PROVIDER, known)
        // A null address leaves the list empty, so the geocoded line is null.
        AnyGeocoder.addresses = listOfNotNull(address?.let { Address(null).apply { setAddressLine(0, it) } })
    }

    private fun locate(vararg listeners: Recorder) {
        val service = LocationService().start()
        listeners.forEach { service.addListener(it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fixRules() {
        val first = Recorder()
        val removed = Recorder(remove = true)
        val last = Recorder()
        // first is registered twice yet records one call; with no position known the failed fix
        // arrives as zero coordinates, an empty address and finish true.
        locate(first, removed, last, first)
        assertEquals(listOf(listOf(.0, .0, "", true)), first.calls)

        // Two clients started: the good fix of the first stops the second.
        position(120.1, 30.2, "杭州市")
        LocationService().start()
        locate()
        assertEquals(listOf(120.1, 30.2, "杭州市", false), first.calls.last())
        // first gets one call per round, removed only in the first round, since returning true
        // dropped it.
        assertEquals(listOf(2, 1), listOf(first.calls.size, removed.calls.size))

        // With no geocoded address the previous address is kept alongside the new coordinates.
        position(121.5, 31.2, null)
        locate()
        assertEquals(listOf(121.5, 31.2, "杭州市", false), last.calls.last())
        // With no position at all the stored fix is reported again, now with finish true.
        position(null, .0, null)
        locate()
        assertEquals(listOf(121.5, 31.2, "杭州市", true), last.calls.last())
    }

    @Test
    fun locatesTheUser() {
        // Drops the filters fixRules left registered so they record nothing here.
        LocationService().clearListeners()
        position(116.4, 39.9, "北京市")
        val listener = Recorder(remove = true)
        locate(listener)
        // A second round must not reach a filter that returned true.
        locate()
        assertEquals(listOf(listOf(116.4, 39.9, "北京市", false)), listener.calls)
        val service = LocationService()
        // A new instance still reads the last fix, since the state is static.
        assertEquals(listOf(116.4, 39.9, "北京市"),
            listOf(service.readLongitude(), service.readLatitude(), service.getCurrentLocation()?.YJ8abxx))
    }
}
