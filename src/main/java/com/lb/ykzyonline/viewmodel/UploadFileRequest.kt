/*
 * Wraps a prebuilt multipart body; every invocation sends that same body to uploadFile and returns
 * its response.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import okhttp3.MultipartBody

/** 上传请求实现 */
class UploadFileRequest(private val body: MultipartBody) :
    suspend () -> BaseResponse<List<UpLoadInfoBean>> {
    override suspend fun invoke() = ApiFactory.api.uploadFile(body)
}
