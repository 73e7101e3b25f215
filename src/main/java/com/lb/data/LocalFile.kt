package com.lb.data

import java.io.Serializable

/**
 * duration and thumbnail are optional and stay null unless a caller supplies them. uri and thumbnail
 * hold a Uri's text (Uri.parse gives it back): android.net.Uri is not Serializable.
 */
data class LocalFile(
    val uri: String,
    val name: String,
    val size: Long,
    val mimeType: String,
    val duration: Long? = null,
    val thumbnail: String? = null
) : Serializable
