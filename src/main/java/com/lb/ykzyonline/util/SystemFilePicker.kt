/*
 * Wraps a multi-select content picker. The object must be created while the activity is being set
 * up, because result launchers have to be registered before it starts. launch stores the callback
 * that the result handler later calls.
 */
package com.lb.ykzyonline.util

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

class SystemFilePicker(private val activity: ComponentActivity) {

    private val launcher: ActivityResultLauncher<String> = activity
        .registerForActivityResult(
            ActivityResultContracts.GetMultipleContents()
        ) { uris: List<Uri> ->
            if (uris.isNotEmpty() && ::onPicked.isInitialized) onPicked(uris)
        }

    private lateinit var onPicked: (List<Uri>) -> Unit

    fun launch(mime: String, onPicked: (List<Uri>) -> Unit) {
        this.onPicked = onPicked
        launcher.launch(mime)
    }
}
