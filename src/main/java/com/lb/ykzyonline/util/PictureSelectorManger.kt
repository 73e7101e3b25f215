package com.lb.ykzyonline.util

import android.content.Context
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.config.SelectMimeType

/**
 * Opens the media picker for one kind of media; callers finish the chain with forResult.
 */
object PictureSelectorManger {

    @JvmStatic
    fun getPictureSelectionModel(context: Context): PictureSelectionModel =
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage())

    @JvmStatic
    fun getVideoSelectionModel(context: Context): PictureSelectionModel =
        PictureSelector.create(context).openGallery(SelectMimeType.ofVideo())

    @JvmStatic
    fun getAudioSelectionModel(context: Context): PictureSelectionModel =
        PictureSelector.create(context).openGallery(SelectMimeType.ofAudio())

    /** Picks the image for the user's avatar. */
    @JvmStatic
    fun getPictureSelectAvatarModel(context: Context): PictureSelectionModel =
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
}
