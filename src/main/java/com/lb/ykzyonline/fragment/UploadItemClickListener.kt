/*
 * Opens an upload record in a screen chosen by its file extension: video for mp4, picture for
 * common image types, and the upload record screen otherwise.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.activity.ShowPictureActivity
import com.lb.ykzyonline.activity.ShowVideoActivity
import com.lb.ykzyonline.activity.UpRecordActivity
import com.lb.ykzyonline.adapter.UpLoadAdapter

class UploadItemClickListener(private val list: List<UpLoadInfoBean>, private val fragment: CloudFragment) :
    UpLoadAdapter.OnUploadClickListener {
    override fun onUploadClick(groupPosition: Int, childPosition: Int) {
        // With no dot the default "apk" is used, so the else branch runs; "clip.MP4" gives "MP4",
        // lowercased to "mp4". Only childPosition indexes list.
        val suffix = list[childPosition].file_path.substringAfterLast('.', "apk")
        when (suffix.lowercase()) {
            "mp4" -> ShowVideoActivity.start(fragment.requireContext(), list[childPosition])
            "png", "jpg", "webp", "jpeg", "gif", "bmp" -> ShowPictureActivity.start(
                fragment.requireContext(),
                list[childPosition]
            )

            else -> UpRecordActivity.start(fragment.requireContext(), list[childPosition])
        }
    }
}
