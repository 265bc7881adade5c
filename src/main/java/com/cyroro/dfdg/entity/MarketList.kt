/*
 * Wraps a list of SimpleVideoBean; equality compares the lists element by element.
 */
package com.cyroro.dfdg.entity

data class MarketList(val list: List<SimpleVideoBean>)
