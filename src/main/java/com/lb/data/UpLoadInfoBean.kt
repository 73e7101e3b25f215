package com.lb.data

/**
 * One file stored on the server; file_path is its address, file_size its length in bytes.
 */
data class UpLoadInfoBean(
    val id: Int = 0,
    val file_name: String = "",
    val file_path: String = "",
    val file_ext: String = "",
    val file_size: Long = 0,
    val created_at: String = ""
) : java.io.Serializable
