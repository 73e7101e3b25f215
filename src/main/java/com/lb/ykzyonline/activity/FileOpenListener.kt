/*
 * Opens the screen matching an uploaded file's extension when its row is tapped: the picture
 * viewer for image types, the video viewer for mp4, and the record screen otherwise.
 */
package com.lb.ykzyonline.activity

import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.adapter.UpLoadAdapter

class FileOpenListener(private val list: List<UpLoadInfoBean>, private val uploadActivity: UploadActivity) : UpLoadAdapter.OnUploadClickListener {
    override fun onUploadClick(upload: Int, position: Int) {
        // With no dot the default "apk" is used, so a path like "notes" opens the record screen,
        // while "IMG.JPG" lowercases to "jpg" and opens the picture viewer.
        val extTag = list[position].file_path.substringAfterLast('.', "apk").lowercase()
        when (extTag) {
            "png","jpg","jpeg","gif","bmp","webp"-> {
                ShowPictureActivity.start(uploadActivity,list[position])
            }

            "mp4"->{
                ShowVideoActivity.start(uploadActivity,list[position])
            }

            else->{
                UpRecordActivity.start(uploadActivity,list[position])
            }
        }

    }

}
