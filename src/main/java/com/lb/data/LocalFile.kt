package com.lb.data

import android.net.Uri
import java.io.Serializable

/**
 * duration and thumbnail are optional and stay null unless a caller supplies them.
 */
data class LocalFile(
    val uri: Uri,
    val name: String,
    val size: Long,
    val mimeType: String,
    val duration: Long? = null,
    val thumbnail: Uri? = null
) : Serializable
