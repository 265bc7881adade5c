// Stand-in for the Baidu location SDK's options: each setter keeps its value under its own name.
package com.baidu.location

class LocationClientOption {

    val values = HashMap<String, Any>()

    fun setLocationMode(mode: LocationMode) { values["setLocationMode"] = mode }
    fun setCoorType(type: String) { values["setCoorType"] = type }
    fun vYFOs(value: Boolean) { values["vYFOs"] = value }
    fun f7cKWf(value: Int) { values["f7cKWf"] = value }
    fun IgrCWRDA7B(value: Boolean) { values["IgrCWRDA7B"] = value }
    fun cmVC3V3s(value: Boolean) { values["cmVC3V3s"] = value }
    fun iAhC8sM(value: Boolean) { values["iAhC8sM"] = value }
    fun wATaGkd4(value: Boolean) { values["wATaGkd4"] = value }
    fun tsM5DV(value: Int) { values["tsM5DV"] = value }
    fun SylYTG(value: Boolean) { values["SylYTG"] = value }

    enum class LocationMode { Battery_Saving }
}
