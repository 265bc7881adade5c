/*
 * Keeps the current user id and answers manufacturer checks by comparing Build.MANUFACTURER
 * case-insensitively with a fixed lower-case name.
 */
package com.cyroro.dfdg.global

import android.os.Build

object GlobalInstance {

    /**
     * Empty until the user is known.
     */
    var userId = ""

    fun isHuawei() = isMaker("huawei")

    fun isXiaomi() = isMaker("xiaomi")

    fun isVivo() = isMaker("vivo")

    fun isOppo() = isMaker("oppo")

    fun isHonor() = isMaker("honor")

    private fun isMaker(maker: String) = Build.MANUFACTURER.equals(maker, ignoreCase = true)
}
