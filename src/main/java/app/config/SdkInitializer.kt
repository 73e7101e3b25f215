package app.config

import android.app.Application
import com.tencent.mmkv.MMKV

/**
 * Start-up that needs no privacy consent; runs first in Application.onCreate.
 */
object SdkInitializer {
    @JvmStatic
    fun init(app: Application) {
        MMKV.initialize(app)
    }
}
