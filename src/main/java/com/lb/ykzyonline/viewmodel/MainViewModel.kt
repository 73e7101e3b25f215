/*
 * Holds the main screen's state as LiveData fields and fills them from ApiFactory.api calls. Each
 * call is wrapped in the base class's launchFlow, with a request lambda and a success lambda that
 * writes the result into one field. The user info, temporary login and SMS login calls also save
 * the returned user through UserSession and store its vip_count in MMKV before publishing it, so
 * session storage is updated before observers run. The two upload paths build a multipart body
 * first, from one avatar file or from content Uris read on the IO dispatcher, and then send it.
 * SingleLiveEvent fields carry one-off list results, while MutableLiveData fields keep the latest
 * value.
 */
package com.lb.ykzyonline.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config2.UserSession
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.LogUtils
import com.lb.basemodel.BaseViewModel
import com.lb.basemodel.extension.showLongToast
import com.lb.data.CateDataBean
import com.lb.data.HistoryBean
import com.lb.data.LoginRequest
import com.lb.data.UpDateBean
import com.lb.data.UpLoadInfoBean
import com.lb.data.UploadBean
import com.lb.data.UserInfoBean
import com.lb.data.VipInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.InputStreamRequestBody
import com.lb.util.TelephoneUtil
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.util.SingleLiveEvent
import com.lb.ykzyonline.util.UriUtil
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.PayOrder
import unnamed.PayResult

/**
 * Open, like most of its loaders, so a subclass can change a request or how its result is
 * published.
 */
open class MainViewModel : BaseViewModel() {
    val userInfo = MutableLiveData<UserInfoBean>()
    val buyVipResult = MutableLiveData<PayOrder>()
    val orderInfo = MutableLiveData<PayResult>()
    val vipList = MutableLiveData<List<VipInfoBean>>()

    // 刷新信号
    private val refreshTrigger = MutableLiveData<Unit>()
    /**
     * Read-only view of refreshTrigger. refresh() uses setValue, which LiveData allows only on the
     * main thread, and it notifies observers on every call even though the payload is always Unit.
     */
    val refreshSignal: LiveData<Unit> = refreshTrigger

    /** 触发刷新 */
    fun refresh() { refreshTrigger.value = Unit }

    val upLoadInfoList = MutableLiveData<List<UpLoadInfoBean>>()
    val objectData = MutableLiveData<Any>()
    val historyEvent = SingleLiveEvent<List<HistoryBean>>()
    val recommendEvent = SingleLiveEvent<List<HistoryBean>>()
    val folderList = MutableLiveData<List<HistoryBean>>()
    val transferList = MutableLiveData<List<HistoryBean>>()
    val modInfo = MutableLiveData<HistoryBean>()
    val backFileEvent = SingleLiveEvent<List<UpLoadInfoBean>>()
    val backFileRangeEvent = SingleLiveEvent<List<UpLoadInfoBean>>()
    val latestVersion = MutableLiveData<UpDateBean>()
    val avatarUpload = MediatorLiveData<UploadBean>()
    val avatarError = MediatorLiveData<Any>()
    val moduleCategories = MediatorLiveData<List<CateDataBean>>()

    /**
     * The event gets an empty list and then the page result, so the fetched page is the value it
     * holds afterwards.
     */
    open fun loadHistory(page: Int, size: Int) = launchFlow(
        requestCall = { ApiFactory.api.getHistoryList(UserSession.get().userId, page, size) },
        successBlock = {
            historyEvent.value = emptyList()
            historyEvent.value = it
        })

    open fun loadRecommend(page: Int, name: String, count: String) = launchFlow(
        requestCall = { ApiFactory.api.recommend(page, name, count) },
        successBlock = {
            recommendEvent.value = emptyList()
            recommendEvent.value = it
        })

    open fun loadFolderList(resource_id: String, page: Int) = launchFlow(
        requestCall = { ApiFactory.api.folderList(resource_id, page) },
        successBlock = { folderList.value = it },
        onCompletion = {})

    open fun loadTransfer() = launchFlow(
        requestCall = { ApiFactory.api.transferSave(UserSession.get().userId, "2") },
        successBlock = { it?.let { transferList.value = it } })

    open fun loadModInfo() = launchFlow(
        requestCall = { ApiFactory.api.getMod() },
        successBlock = { it?.let { modInfo.value = it } })

    /**
     * loadFiles and loadBackFiles differ only in getFile's second argument and both publish to
     * backFileEvent, so an observer cannot tell which call produced a list.
     */
    open fun loadFiles() = launchFlow(
        requestCall = { ApiFactory.api.getFile("0", "1") },
        successBlock = { it?.let { backFileEvent.value = it } })

    open fun loadBackFiles() = launchFlow(
        requestCall = { ApiFactory.api.getFile("0", "2") },
        successBlock = { it?.let { backFileEvent.value = it } })

    /**
     * Uses its own event, so ranged results never reach backFileEvent observers.
     */
    open fun loadBackFilesRange(start: Int, end: Int) = launchFlow(
        requestCall = { ApiFactory.api.getFile(start, end, "0", "2") },
        successBlock = { it?.let { backFileRangeEvent.value = it } })

    open fun loadLatestVersion() = launchFlow(
        requestCall = { ApiFactory.api.getLatest() },
        successBlock = { it?.let { latestVersion.value = it } })

    fun loadModuleCategory(type: Int) = launchFlow(
        requestCall = { ApiFactory.api.getCateList(type) },
        successBlock = { it?.let { moduleCategories.value = it } })

    /**
     * Unlike most loaders here, this assigns the result without a null check.
     */
    fun findOrder(orderId: String) = launchFlow(
        requestCall = { ApiFactory.api.findOrder(orderId) },
        successBlock = { orderInfo.value = it })

    /**
     * Accepts either a plain file path or a Uri string. Any exception from building the File is
     * caught, and the Uri route is tried next.
     */
    fun uploadAvatar(inputUri: String) {
        var file:File?= null
        try{
            file = File(inputUri)
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Covers a null file and a path that does not exist, for example a content Uri string
        // passed in.
        if(file?.exists()!=true){ // 路径不可用时按 Uri 解析
            file = UriUtils.uri2File(Uri.parse(inputUri))
        }
        // When neither route yields a File, only a toast is shown and no request is sent.
        if (file == null) {
            showLongToast("文件错误")
            return
        }

        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        builder.addFormDataPart(
            "avatar",
            "${System.currentTimeMillis()}${file.name.lowercase(Locale.ROOT)}",
            file.asRequestBody("application/octet-stream".toMediaType())
        )

        // Failures go to avatarError and successes to avatarUpload, so an observer must watch
        // both.
        launchFlow(
            requestCall = { ApiFactory.api.uploadAvatar(builder.build()) },
            successBlock = { avatarUpload.value = it },
            errorCall = { avatarError.value = it }

        )

    }

    fun buyVip(viptype: Int, pay_type: Int) {
        launchFlow(
            requestCall = { ApiFactory.api.buyVip(viptype, pay_type, 1) },
            successBlock = {
                buyVipResult.value = it
            })
    }

    open fun loadUserInfo() {
        launchFlow(
            requestCall = { ApiFactory.api.userInfo() },
            successBlock = { bean ->
                bean?.let {
                    // The response token is replaced with the token of the user already in the
                    // session, so saving this bean keeps the current token.
                    it.token = UserSession.get().currentUser().token
                    UserSession.get().saveUser(GsonUtils.toJson(it))
                    // vip_count is kept in MMKV separately from the saved user JSON.
                    MMKV.defaultMMKV().putInt("vip_count", it.vip_count).commit()
                    // Flushing before the LiveData update means observers that read UserSession
                    // see the new user.
                    UserSession.get().flush()
                    userInfo.value = it
                    LogUtils.e("userId--->>>", bean.id)
                }
            })
    }

    open fun temporaryLogin() {
        launchFlow(
            requestCall = { ApiFactory.api.temporaryLogin(TelephoneUtil.getAndroidId(), TelephoneUtil.getUa(), TelephoneUtil.getOaid()) },
            successBlock = { bean ->
                bean?.let {
                    // Unlike loadUserInfo, the bean is saved as returned, so its own token becomes
                    // the session token.
                    UserSession.get().saveUser(GsonUtils.toJson(it))
                    MMKV.defaultMMKV().putInt("vip_count", it.vip_count).commit()
                    UserSession.get().flush()
                    userInfo.value = it
                    LogUtils.e("userId--->>>", bean.id)
                }
            })
    }

    open fun loadVipList() {
        launchFlow(
            requestCall = { ApiFactory.api.getVipList(UserSession.get().userId, 1) },
            successBlock = { it?.let { vipList.value = it } },
            onCompletion = {})
    }

    open fun saveTraffic(count: Long) {
        launchFlow(
            requestCall = { ApiFactory.api.traffic(count) },
            successBlock = {})
    }

    open fun sendCode(phoneNumber: String) {
        launchFlow(
            requestCall = { ApiFactory.api.sendCode(2, phoneNumber) },
            successBlock = {})
    }

    open fun smsLogin(request: LoginRequest) {
        launchFlow(
            requestCall = { ApiFactory.api.login(request) },
            successBlock = { bean ->
                bean?.let {
                    showLongToast("登录成功")
                    UserSession.get().saveUser(GsonUtils.toJson(it))
                    MMKV.defaultMMKV().putInt("vip_count", it.vip_count).commit()
                    UserSession.get().flush()
                    // Only this path sets the SPF_IS_LOGIN flag. Temporary login does not.
                    MMKV.defaultMMKV().encode("SPF_IS_LOGIN", true)
                    userInfo.value = it
                }
            },
            onCompletion = {})
    }

    open fun saveDownloadInfo(fileId: Int, downloadTag: Int) {
        launchFlow(
            requestCall = { ApiFactory.api.saveDownInfo(UserSession.get().userId, fileId, downloadTag) },
            successBlock = {})
    }

    open fun saveStatistics(pageName: String, eventName: String, eventContent: String, resourceName: String) {
        launchFlow(
            requestCall = { ApiFactory.api.statistics(UserSession.get().userId, 1, pageName, eventName, eventContent, resourceName, 1) },
            successBlock = {})
    }

    /**
     * Each pair is a content Uri and its MIME type. The file name and input stream come from the
     * app's ContentResolver inside the IO context.
     */
    suspend fun upload(list: List<Pair<Uri, String>>, fileType: String) {
        withContext(Dispatchers.IO) {
            val contentResolver = MyApplication.appContext().contentResolver
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            list.forEach { (uri, mimeType) ->
                val fileName = UriUtil.getFileName(contentResolver, uri)
                val pfd = contentResolver.openInputStream(uri)
                // A Uri that yields no stream is skipped silently, and the remaining files are
                // still sent.
                pfd ?: return@forEach
                // Every file goes under the same "file[]" field, so the server gets them as one
                // repeated field in list order.
                builder.addFormDataPart("file[]", fileName, InputStreamRequestBody(mimeType.toMediaTypeOrNull(), pfd))
            }
            // These fields are added even when the list is empty or every stream was skipped, so a
            // request with no files is still sent.
            builder.addFormDataPart("file_type", fileType)
            builder.addFormDataPart("type", "1")
            val requestBody = builder.build()
            // Successes go to upLoadInfoList and errors go to objectData.
            launchFlow(
                requestCall = { ApiFactory.api.uploadFile(requestBody) },
                successBlock = { upLoadInfoList.value = it },
                errorCall = { objectData.value = it })
        }
    }
}
