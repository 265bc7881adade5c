/*
 * Holds only a video id, so beans with equal ids compare equal.
 */
package com.cyroro.dfdg.entity

data class SimpleVideoBean(val id: Long)
