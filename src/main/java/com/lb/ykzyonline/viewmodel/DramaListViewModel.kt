/*
 * Loads short-drama lists and publishes them through dramas, with loading and error LiveData
 * beside it. loadDramas is the entry point: it blocks overlapping calls with isLoading, then
 * either fetches the "专享" list from the app API when XgAppUtils.isDramaBeiAn is true, or requests
 * recommended dramas from the DPSdk factory 20 at a time. Both paths append or replace through
 * mergeDramas, which moves the page counter and saves it under "DramaNum". Each outcome of a
 * loadDramas call clears isLoading again.
 */
package com.lb.ykzyonline.viewmodel

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.google.gson.reflect.TypeToken
import com.lb.basemodel.BaseViewModel
import com.lb.basemodel.extension.toJson2
import com.lb.data.BannerBean
import com.lb.provider.ApiFactory
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.util.XgAppUtils

class DramaListViewModel : BaseViewModel() {
    companion object{
        private const val TAG = "DramaListVM"
    }
    // 内部可变 LiveData
    private val _dramas = MutableLiveData<List<DPDrama>>()
    //是否正在加载
    var isLoading=false
    // 外部只读 LiveData
    val dramas: LiveData<List<DPDrama>> = _dramas

    // Loading 状态
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    // Error 状态
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error
    // 分页状态
    private var page = 1

    init {
        // Resumes from the page saved by the last merge; without a saved value it starts at 1.
        page = MMKVUtils.getInt("DramaNum",1)

    }
    /**
     * 获取全集
     */
    fun loadAllDramas() {
        if (!DPSdk.isStartSuccess()) {
            Log.w(TAG, "getAll skipped: SDK not started")
            return
        }
        val dpWidgetFactory = DPSdk.factory() ?: run {
            Log.e(TAG, "getAll failed: factory is null")
            return
        }
        // The result goes only to GetAllDramaCallback, so it never reaches dramas or the loading
        // state.
        dpWidgetFactory.requestAllDrama(1, Int.MAX_VALUE,true, GetAllDramaCallback())
    }



    /**
     * 合并数据
     */
    private fun mergeDramas(newData: List<DPDrama>, isRefresh: Boolean) {
        // A refresh starts from an empty list; otherwise new items go after the existing ones,
        // e.g. 20 shown plus 20 new gives 40.
        val current =
            if (isRefresh) mutableListOf() else (_dramas.value ?: emptyList()).toMutableList()

        current.addAll(newData)

        _dramas.value = current

        // 页码更新
        if (!isRefresh && newData.isNotEmpty()) {
            page++
        } else if (isRefresh && newData.isNotEmpty()) {
            page = 2
        }
        MMKVUtils.put("DramaNum",page)
    }

    /**
     * 外部调用 加载
     */
    fun loadDramas(isRefresh: Boolean = false) {
        if (isLoading) {
            Log.w(TAG, "Request blocked: already loading")
            return
        }

        isLoading = true
        _loading.value = true

        // A refresh resets the page before either request path reads it.
        if (isRefresh) page = 1

        if(XgAppUtils.isDramaBeiAn()) {
            requestBeiAnMode()
        }else{
            requestRecommendDramas(isRefresh)
        }
    }

    fun requestBeiAnMode(){

        launchFlow(
            errorCall = {
                isLoading = false
                _loading.value = false
                _error.value = it?.toString() ?: "请求失败"
                _dramas.value = _dramas.value ?: emptyList()
            },
            requestCall = {
                ApiFactory.getApi()
                .getDramaList("专享", page)
            },
            successBlock = {
                isLoading = false
                _loading.value = false
                if(it==null){
                    _error.value = "数据为空"
                    return@launchFlow
                }

                val filtered: ArrayList<BannerBean> = ArrayList()
                for (j in it) {
                    // Only items with from_type 1 are kept; everything else in the response is
                    // dropped.
                    if (j.from_type == 1) {
                        filtered.add(j)
                    }
                }

                if (filtered.isEmpty()) {
                    // If nothing passes the filter, the list is cleared on page 1, and the page
                    // still advances when the server sent items, so the next call moves past a
                    // page that holds only other types.
                    if (page == 1) _dramas.value = emptyList()
                    if (it.isNotEmpty()) {
                        page++
                        MMKVUtils.put("DramaNum",page)
                    }
                }else{
                    try {
                        // The filtered banners are written to JSON and read back as DPDrama
                        // objects.
                        val json = toJson2(filtered)

                        // 正常使用 Gson 反序列化
                        val klist = GsonUtils.fromJson<List<DPDrama>>(json, object : TypeToken<List<DPDrama>>() {}.type)
                        val mlist = klist ?: emptyList()
                        // Page 1 is treated as a refresh, so the first page replaces the list
                        // instead of appending to it.
                        mergeDramas(mlist, page == 1)
                    }catch (e:Exception){
                        Log.e(TAG, "JSON parse error", e)
                        // A parse failure clears the shown list as well as reporting the error.
                        _error.value = "数据解析失败"
                        _dramas.value = emptyList()

                    }
                }

            }
        )

    }
    /**
     * 请求数据
     */
    fun requestRecommendDramas(isRefresh: Boolean) {
        if (!DPSdk.isStartSuccess()) {
            Log.e(TAG, "DPSdk not started")
            isLoading = false
            _loading.value = false
            _error.value = "SDK 未初始化"
            return
        }

        val factory = DPSdk.factory() ?: run {
            Log.e(TAG, "DPSdk.factory() is null")
            isLoading = false
            _loading.value = false
            _error.value = "SDK 工厂未创建"
            return
        }
        // Captures the page this request was made for, because page can change before the SDK
        // calls back.
        val currentPage = page
        factory.requestAllDramaByRecommend(
            page, // 页码
            20, // 每页数量
            object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    Log.e(TAG, "DP Error[$code]: $msg")
                    isLoading = false
                    _loading.value = false
                    _error.value = "[$code]${msg?:"未知错误"}"
                    // An error keeps any list already shown and only gives observers an empty list
                    // when none was ever set.
                    if (_dramas.value == null) {
                        _dramas.value = emptyList()
                    }
                }

                override fun onSuccess(dramas: List<DPDrama>?, extra: Map<String?, Any?>?) {
                    isLoading = false
                    _loading.value = false
                    // 处理空数据
                    val list = dramas ?: emptyList<DPDrama>()

                    // An empty result past page 1, e.g. a saved page 7 beyond the last page,
                    // resets to page 1 and retries as a refresh after 300 ms on the main looper.
                    // isLoading is already false, so that retry is not blocked.
                    if (list.isEmpty() && currentPage > 1) {
                        page = 1
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({ loadDramas(true) }, 300) // 延迟 300ms 从第一页重试
                        return
                    }

                    // An empty first page still goes through the merge; with isRefresh true it
                    // clears the list.
                    mergeDramas(list, isRefresh)
                }
            }
        )
    }

    // 获取全集的回调，只记录日志
    private class GetAllDramaCallback : IDPWidgetFactory.DramaCallback {
        override fun onError(code: Int, msg: String?) {
            Log.e(TAG, "getAll Error[$code]: $msg")
        }

        override fun onSuccess(dramas: List<DPDrama>?, extra: Map<String?, Any?>?) {
            Log.d(
                TAG,
                "getAll Success: ${dramas?.size ?: 0} items"
            )
        }
    }

}
