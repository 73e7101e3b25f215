package com.lb.ykzyonline.util

import android.content.Context
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.config.SelectMimeType

/** Opens the media gallery for one kind of file; callers finish the chain with forResult. */
object PictureSelectorManger {

    fun getPictureSelectionModel(context: Context): PictureSelectionModel =
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage())

    fun getVideoSelectionModel(context: Context): PictureSelectionModel =
        PictureSelector.create(context).openGallery(SelectMimeType.ofVideo())

    fun getAudioSelectionModel(context: Context): PictureSelectionModel =
        PictureSelector.create(context).openGallery(SelectMimeType.ofAudio())

    /** One image for the profile picture. */
    fun getPictureSelectAvatarModel(context: Context): PictureSelectionModel =
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
}
