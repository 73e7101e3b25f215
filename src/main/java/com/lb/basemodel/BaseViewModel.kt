/*
 * Base ViewModel that offers launchFlow, which runs a request through requestFlow in
 * viewModelScope and passes the given callbacks along.
 */
package com.lb.basemodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lb.provider.BaseResponse
import com.lb.provider.error.ApiException
import com.lb.provider.flow.requestFlow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel:ViewModel() {
    /**

     * @param errorCall 错误回调
     * @param requestCall 请求方法
     * @param successBlock 成功回调
     * @param onCompletion 完成回调
     */
        fun <T> launchFlow(
            errorCall: ((ApiException) -> Unit)? =null,
            requestCall: suspend () -> BaseResponse<T>,
            successBlock: (T) -> Unit,
            onCompletion: (() -> Unit)? = null
        ) {
            // ViewModelScope cancels the coroutine when the ViewModel is cleared, and
            // Dispatchers.Main starts it on the main thread.
            viewModelScope.launch(Dispatchers.Main) {
                requestFlow({
                    // A null errorCall is skipped rather than invoked, and the success value is
                    // cast unchecked to T.
                    errorCall?.invoke(it)
                }, requestCall, { successBlock(it as T) }, onCompletion)
            }
        }
}
