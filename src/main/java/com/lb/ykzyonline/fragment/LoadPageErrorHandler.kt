/*
 * Error callback for a page load: it clears the fragment's loading flag and ends the refresh and
 * load-more state.
 */
package com.lb.ykzyonline.fragment

import com.lb.provider.error.ApiException

// LoadPage 异常 lambda
class LoadPageErrorHandler(private val fragment: NewHomeFragmentOld) : (ApiException) -> Unit {
    override fun invoke(e: ApiException) {
        fragment.loading = false
        fragment.finishRefreshAndLoadMore()
    }

}
