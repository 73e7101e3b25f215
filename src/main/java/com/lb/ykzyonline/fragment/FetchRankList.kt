/*
 * Fetches one page of rank list entries for the fragment, with the fragment's page size of 20.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

// 按页获取榜单数据
suspend fun NewHomeFragmentOld.fetchRankList(page: Int): BaseResponse<List<HistoryBean>> {
    return ApiFactory.api.getRankList(page, this.pageSize)
}
