/*
 * Opens a tapped upload with a viewer chosen by the extension of its file path. For example,
 * "clip.MP4" lowercases to "mp4" and opens the video screen, and a common image type such as "png"
 * opens the picture screen. Any other extension opens the upload record screen. The adapter
 * supplies the position, which indexes the list this listener was built with.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.activity.ShowPictureActivity
import com.lb.ykzyonline.activity.ShowVideoActivity
import com.lb.ykzyonline.activity.UpRecordActivity
import com.lb.ykzyonline.adapter.UpLoadAdapter
import java.util.Locale

class CloudFragmentOldUploadItemClickListener(
    private val uploadList: List<UpLoadInfoBean>,
    private val fragment: CloudFragmentOld
) : UpLoadAdapter.OnUploadClickListener {
    override fun onUploadClick(id: Int, position: Int) {
        // position must be a valid index into uploadList; the id argument is never read.
        val file = uploadList[position]
        // Files without an extension fall back to "apk" and open the upload record
        when (file.file_path.substringAfterLast('.', "apk").lowercase(Locale.ROOT)) {
            "mp4" -> {
                ShowVideoActivity.launcher.start(fragment.requireContext(), uploadList[position])
            }

            "jpg", "png", "jpeg", "gif", "bmp", "webp" -> {
                ShowPictureActivity.start(fragment.requireContext(), uploadList[position])
            }

            else -> {
                UpRecordActivity.start(fragment.requireContext(), uploadList[position])
            }
        }
    }
}
