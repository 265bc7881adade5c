package com.dreamlin.data_core.model

/**
 * The server's JSON envelope; code 0 is success.
 */
data class BaseEntity<T>(val code: Int, val msg: String?, val data: T?)
