/*
 * Success callback storing each received list in the given MainViewModel's upLoadInfoList.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UpLoadInfoBean

/** 上传回调：把列表回传 */
class UploadResultHandler(private val model: MainViewModel) :
    (List<UpLoadInfoBean>) -> Unit {
    override fun invoke(list: List<UpLoadInfoBean>) {
        model.upLoadInfoList.value = list
    }
}
