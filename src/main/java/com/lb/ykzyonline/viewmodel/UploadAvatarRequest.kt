/*
 * Uploads an avatar as a multipart request and returns the wrapped upload result.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UploadBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import okhttp3.MultipartBody

internal suspend fun uploadAvatarRequest(builder: MultipartBody.Builder): BaseResponse<UploadBean> {
    // The body is built here, so callers only need to add parts to the builder before calling.
    return ApiFactory.getApi().uploadAvatar(builder.build())
}
