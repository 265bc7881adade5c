package com.cyroro.dfdg.entity

/**
 * 用户消息
 */
data class UserMessage(val message: String)
