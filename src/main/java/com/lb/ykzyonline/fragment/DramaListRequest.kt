/*
 * Fetches one page of the drama list for a type, returned as banner items.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.BannerBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

suspend fun getDramaListRequest(type: String, page: Int): BaseResponse<List<BannerBean>> {
    return ApiFactory.getApi().getDramaList(type, page)
}
