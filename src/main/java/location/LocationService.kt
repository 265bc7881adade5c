/*
 * Runs a location client behind one process-wide instance: start() creates and configures the
 * client with LocationReceiver as its callback, and each successful callback writes coordinates,
 * address and the latest location into the companion object. After a successful result the client
 * is stopped, so getting another result needs another start(). Every result, successful or not, is
 * offered to the registered LocationFilter listeners, and a listener is dropped once its matches
 * returns true.
 */
package location

import DeaAhbFkS.UIfKEBQNT_2
import DeaAhbFkS.nI8cvYQG
import DeaAhbFkS.s1Y2vn62w_2
import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption
import com.cyroro.dfdg.application.App
import logging.Logger

class LocationService {

    private class LocationReceiver: UIfKEBQNT_2(){
        override fun UIfKEBQNT(location: BDLocation) {
            val longitude = location.VQsw0gjel()
            val latitude = location.zGt2P2xQs()
            val errorCode = location.s1Y2vn62w()

            // A longitude equal to Double.MIN_VALUE counts as failure: the stored values stay
            // unchanged, the client keeps running, and the listeners below receive the previous
            // values.
            if (longitude == Double.MIN_VALUE){
                setLocating(true)
                Logger.log("定位失败, 错误码:$errorCode")
            }else{
                Companion.longitude = longitude
                Companion.latitude = latitude

                instance.setCurrentLocation(location.nI8cvYQG())
                // The address is replaced only when YJ8abxx is non-null; otherwise the earlier
                // address stays.
                instance.getCurrentLocation()?.YJ8abxx?.let {
                    address = it
                }
                setLocating(false)
                instance.stopLocation()
            }

            // Walk backwards so that removing a listener does not skip the next one
            for (index in listeners.indices.reversed()) {
                val filter = listeners[index]
                // finish is true when errorCode is 62 or both stored coordinates are exactly 0.0,
                // as they are before any successful result has been stored.
                val remove = filter.matches(Companion.longitude, Companion.latitude, address, errorCode == 62 || (Companion.longitude == .0 && Companion.latitude == .0))
                if (remove) {
                    // addListener rejects duplicates, so this removes the entry at index.
                    listeners.remove(filter)
                }
            }
        }
    }

    companion object{

        private var longitude: Double = .0
        var latitude: Double = .0
        @JvmField
        var address: String = ""
        /**
         * Null until start() creates it and again after stopLocation(); every client call uses ?.,
         * so calls on a null client are skipped.
         */
        private var client: s1Y2vn62w_2? = null

        private val receiver = LocationReceiver()

        private val instance: LocationService = LocationService()

        /**
         * Kept across restarts; entries leave only through clearListeners() or a true result from
         * matches.
         */
        private val listeners: MutableList<LocationFilter> = ArrayList()

        private var currentLocation: nI8cvYQG? = null

        private fun setLocating(locating: Boolean) {
            // The locating state is currently not stored anywhere
        }
    }

    /**
     * Must run after client is assigned in start(); with a null client the options are built and
     * then dropped.
     */
    private fun applyOptions() {
        val option = LocationClientOption()
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving)
        option.vYFOs(true)
        option.setCoorType("bd09ll")
        option.f7cKWf(0)
        option.IgrCWRDA7B(true)
        option.cmVC3V3s(true)
        option.iAhC8sM(false)
        option.wATaGkd4(true)
        option.tsM5DV(5 * 60 * 1000)
        option.SylYTG(false)

        client?.Hj1Rp(option)
    }

    /**
     * 设置当前位置信息
     */
    fun setCurrentLocation(currentLocation: nI8cvYQG?)  {
        Companion.currentLocation = currentLocation
    }
    /**
     * 获取当前位置信息
     */
    fun getCurrentLocation() = currentLocation

    fun readLatitude()  = latitude


    fun readLongitude() = longitude

    fun stopLocation() {
        if (client != null) {
            client?.hd3Orp()
            client = null
        }
    }

    /**
     * The order matters: create the client, register the receiver, apply the options, then start.
     * A client left from an earlier start() is stopped first.
     * Exceptions are printed and swallowed, and this is returned for chaining either way.
     */
    fun start() : LocationService {
        try {
            stopLocation()
            client = s1Y2vn62w_2(App.context)
            client?.R12qjzG(receiver)
            applyOptions()
            client?.sOC5PTT()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * Null filters and filters already present by equals are ignored, so each entry appears only
     * once.
     */
    fun addListener(filter: LocationFilter?) {
        if (filter != null && !listeners.contains(filter)) {
            listeners.add(filter)
        }
    }

    /**
     * 清空所有监听
     */
    fun clearListeners() {
        try {
            listeners.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returning true from matches removes this listener after the current callback.
     */
    interface LocationFilter {
        fun matches(longitude: Double, latitude: Double, address: String, finish: Boolean): Boolean
    }
}
