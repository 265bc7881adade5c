/*
 * Holds one process-wide mutable flag, kept in memory only and never persisted.
 */
package com.cyroro.dfdg.config

object ProConfigs {

    /**
     * Picks the staging hosts in RetrofitHelper; false by default.
     */
    var isDebug = false
}
