package com.lb.data

/**
 * Result of an avatar upload: where the image now lives.
 */
data class UploadBean(
    val url: String = ""
)
