package com.lb.data

import android.net.Uri

/**
 * 文件项数据类
 */
data class FileItem(
    val uri: Uri,
    val name: String,
    val size: Long
)
