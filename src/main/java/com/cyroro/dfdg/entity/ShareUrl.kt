package com.cyroro.dfdg.entity

/**
 * 邀请分享链接
 */
data class ShareUrl(val url: String)
