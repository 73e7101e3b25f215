/*
 * Passes a NovStory to the Nov SDK reader and closes itself at once, so this activity never stays
 * on screen. startReader records the story in history and then launches the activity with the
 * story as a Serializable extra.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.model.NovStory
import com.bytedance.sdk.nov.api.params.NovReaderConfig
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams
import com.lb.ykzyonline.util.SpManager

class ReaderActivity : AppCompatActivity() {

    companion object {
        fun startReader(c: Context, story: NovStory) {
            // History is saved on every call, before the activity starts.
            SpManager.saveHistory(story)
            val intent = Intent(c, ReaderActivity::class.java)
            intent.putExtra("story", story)
            c.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the extra that startReader stored under the key story.
        val data = intent.getSerializableExtra("story")

        val readerConfig = NovReaderConfig()
        readerConfig.setRewardCodeId("YOUR_REWARD_CODE_ID")
        readerConfig.setRewardAdMode(NovReaderConfig.NovRewardAdMode.MODE_SDK)
        // If factory() returns null, no reader opens, but the activity still finishes below.
        NovSdk.factory()?.openReader(NovWidgetReaderParams(
            data as NovStory, readerConfig
        ))
        // Finishing right away means going back from the reader skips this empty activity.
        this@ReaderActivity.finish()
    }

}
