package com.lb.ykzyonline.backup

import android.net.Uri

/**
 * One album bucket: its name, how many images it holds and the URI of its newest image
 * (Uri.EMPTY when it has none).
 */
data class AlbumInfo(
    val bucketName: String,
    val count: Int,
    val coverUri: Uri
)
