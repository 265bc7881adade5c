// Stand-in for the Baidu location SDK's fix; names as the app calls them.
package com.baidu.location

import DeaAhbFkS.nI8cvYQG

class BDLocation(
    private val longitude: Double,
    private val latitude: Double,
    private val resultCode: Int,
    private val address: nI8cvYQG
) {
    fun VQsw0gjel() = longitude

    fun zGt2P2xQs() = latitude

    fun s1Y2vn62w() = resultCode

    fun nI8cvYQG() = address
}
