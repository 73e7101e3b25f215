/*
 * Tracks the rewarded download allowance in MMKV: each counted ad watch grants a fixed byte quota,
 * and remainingBytes subtracts the bytes already charged against it.
 */
package com.lb.ykzyonline.down

import com.tencent.mmkv.MMKV

object AdRewardStore {
    private const val KEY_REWARDED_BYTES = "ad_reward_used_bytes"
    private const val KEY_WATCH_COUNT = "ad_watch_count"
    const val REWARD_BYTES_PER_AD = 100L * 1024 * 1024 // 100 MB

    fun addRewardBytes(bytes: Long) {
        val used = getUsedBytes()
        MMKV.defaultMMKV().encode(KEY_REWARDED_BYTES, used + bytes)
    }

    fun getUsedBytes(): Long =
        MMKV.defaultMMKV().decodeLong(KEY_REWARDED_BYTES, 0L)

    val watchCount: Int get() =
        MMKV.defaultMMKV().decodeInt(KEY_WATCH_COUNT, 0)

    fun incrementWatchCount() {
        val count = watchCount
        MMKV.defaultMMKV().encode(KEY_WATCH_COUNT, count + 1)
    }

    /**
     * An Int watchCount times the Long constant multiplies in Long; for example, 3 watches give
     * 300 MB, and 350 MB already used clamps the result to 0.
     */
    val remainingBytes: Long get() =
        (watchCount * REWARD_BYTES_PER_AD - getUsedBytes()).coerceAtLeast(0)
}
