/*
 * Error callback that writes each ApiException into the given MainViewModel's avatarError value.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.provider.error.ApiException

/** 上传回调：把 ApiException 回传 */
class UploadErrorHandler(private val model: MainViewModel) :
    (ApiException) -> Unit {
    override fun invoke(e: ApiException) {
        model.avatarError.value = e
    }
}
