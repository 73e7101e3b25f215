/*
 * Looks up an advertising identifier on a background thread and reports it through OaidCallback.
 * getOaid picks a vendor client by manufacturer and checks the ID with isValidOaid. On any
 * exception it hands off to fallbackToAaid, which tries the Google client instead. All lookups
 * share one single-thread executor held in the companion object, so requests queue and run one
 * after another.
 */
package com.lb.util

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.concurrent.Executors

class OaidHelper {
    interface OaidCallback {
        fun onSuccess(oaid: String)
        fun onError(error: String)
    }

    companion object {
        /**
         * One worker thread for the whole process, so a slow identifier call delays every later
         * getOaid request until it returns.
         */
        private val executor = Executors.newSingleThreadExecutor()

        /**
         * Runs the lookup on a shared background thread, and success is always delivered on the main
         * looper. Any exception from the vendor client falls back to the Google advertising ID.
         */
        fun getOaid(context: Context, callback: OaidCallback) {
            executor.execute {
                try {
                    // Only manufacturer "HONOR", in any letter case, takes this branch; every
                    // other device goes to the Huawei client in the else branch.
                    if (Build.MANUFACTURER.equals("HONOR", ignoreCase = true)) {
                        val info = com.hihonor.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context)
                        val id = info.id
                        if (!isValidOaid(id)) {
                            // Unlike success, this onError is called directly on the executor
                            // thread rather than posted to the main looper, so callers that touch
                            // views must switch threads themselves.
                            callback.onError("Invalid OAID or ad tracking disabled")
                            return@execute
                        }
                        Log.i("HONOR_OAID_DEBUG", "getAdvertisingIdInfo id=${info.id}, isLimitAdTrackingEnabled=${info.isLimit}")
                        Handler(Looper.getMainLooper()).post { callback.onSuccess(id) }
                        return@execute
                    } else {
                        val gmsInfo = com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context)
                        val oaid = gmsInfo.id
                        if (!isValidOaid(oaid)) {
                            callback.onError("Invalid OAID or ad tracking disabled")
                            return@execute
                        }
                        Log.d("OAID_DEBUG", """
                        ID: ${gmsInfo.id}
                        LimitAdTracking: ${gmsInfo.isLimitAdTrackingEnabled}
                        """.trimIndent())
                        Handler(Looper.getMainLooper()).post { callback.onSuccess(oaid) }
                    }
                } catch (e: Exception) {
                    fallbackToAaid(context, callback, e)
                }
            }
        }


        /**
         * Returns false for null, "" and the all-zero UUID string, and true for any other text,
         * since no format check is done.
         */
        fun isValidOaid(oaid: String?): Boolean {
            return !oaid.isNullOrEmpty() && oaid != "00000000-0000-0000-0000-000000000000"
        }

        /**
         * Runs on the executor thread inside getOaid's catch block, and posts every outcome,
         * success or error, to the main looper.
         */
        private fun fallbackToAaid(context: Context, callback: OaidCallback, hmsError: Exception) {
            try {
                val aaidInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                val aaid = aaidInfo.id
                if (!isValidOaid(aaid)) {
                    Handler(Looper.getMainLooper()).post { callback.onError("Invalid AAID or ad tracking disabled") }
                    return
                }

                Handler(Looper.getMainLooper()).post {
                    // The elvis branch is never taken because isValidOaid has already rejected
                    // null; it only satisfies the nullable type.
                    callback.onSuccess(aaid ?: "") // 成功获取AAID
                }
            } catch (e: Exception) {
                Handler(Looper.getMainLooper()).post {
                    // The first line carries the message of whichever vendor client threw, Honor
                    // or Huawei, whatever its label says.
                    callback.onError("""
                    HMS Error: ${hmsError.message}
                    Google Error: ${e.message}
                """.trimIndent())
                }
            }
        }
    }
}
