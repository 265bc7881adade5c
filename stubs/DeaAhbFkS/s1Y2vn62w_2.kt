// Stand-in for the Baidu location SDK's client and its server: on start it posts one fix to the
// main looper, the device's last known position with Geocoder's first address line, or a failed
// fix (Double.MIN_VALUE, result code 62) when no position is known. Names as the app calls them.
package DeaAhbFkS

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption

class s1Y2vn62w_2(context: Context) {

    private val context = context.applicationContext
    private val handler = Handler(Looper.getMainLooper())
    private var listener: UIfKEBQNT_2? = null
    private val delivery = Runnable { listener?.UIfKEBQNT(locate()) }

    fun R12qjzG(listener: UIfKEBQNT_2) { this.listener = listener }

    fun Hj1Rp(option: LocationClientOption) {}

    fun sOC5PTT() { handler.post(delivery) }

    /** A fix not yet delivered is dropped. */
    fun hd3Orp() { handler.removeCallbacks(delivery) }

    @SuppressLint("MissingPermission")
    private fun locate(): BDLocation {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val known = try {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        } ?: return BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, 62, nI8cvYQG(null))
        val line = try {
            Geocoder(context).getFromLocation(known.latitude, known.longitude, 1)?.firstOrNull()?.getAddressLine(0)
        } catch (e: Exception) {
            null
        }
        return BDLocation(known.longitude, known.latitude, 0, nI8cvYQG(line))
    }
}
