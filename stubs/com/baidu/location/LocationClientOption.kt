// Stand-in for the Baidu location SDK's options; the stand-in client takes them and does not use
// them. Names as the app calls them.
package com.baidu.location

class LocationClientOption {

    fun setLocationMode(mode: LocationMode) {}
    fun setCoorType(type: String) {}
    fun vYFOs(value: Boolean) {}
    fun f7cKWf(value: Int) {}
    fun IgrCWRDA7B(value: Boolean) {}
    fun cmVC3V3s(value: Boolean) {}
    fun iAhC8sM(value: Boolean) {}
    fun wATaGkd4(value: Boolean) {}
    fun tsM5DV(value: Int) {}
    fun SylYTG(value: Boolean) {}

    enum class LocationMode { Battery_Saving }
}
