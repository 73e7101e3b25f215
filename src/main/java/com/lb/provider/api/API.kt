/*
 * Declares the Retrofit service: each suspend method maps to one HTTP call whose reply the
 * configured converter turns into a BaseResponse wrapping the typed data. Most calls POST
 * form-encoded fields to paths relative to the base URL, a few GET, and some carry absolute URLs
 * that bypass the base URL. Through Retrofit's coroutine support a non-2xx reply throws an
 * HttpException instead of returning a BaseResponse, so callers must catch it. The upload methods
 * take a raw RequestBody that is sent without conversion.
 */
package com.lb.provider.api

import com.lb.data.ArtScoreBean
import com.lb.data.BannerBean
import com.lb.data.BannerData
import com.lb.data.Book
import com.lb.data.CateDataBean
import com.lb.data.Chapter
import com.lb.data.ChapterContent
import com.lb.data.DramaInfo
import com.lb.data.DramaTypeBean
import com.lb.data.HistoryBean
import com.lb.data.LoginRequest
import com.lb.data.OnlineConfigBean
import com.lb.data.SearchBean
import com.lb.data.UpDateBean
import com.lb.data.UpLoadInfoBean
import com.lb.data.UploadBean
import com.lb.data.UserInfoBean
import com.lb.data.VerifyBean
import com.lb.data.VipInfoBean
import com.lb.provider.BaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import unnamed.PayOrder
import unnamed.PayResult

interface API {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment the base URL carries; artScore does the same.
     */
    @FormUrlEncoded
    @POST("/api/v1/temporary_login")
    suspend fun temporaryLogin(
        @Field("device_no") device_no: String,
        @Field("ua") userAgent: String,
        @Field("oaid") oaid: String
    ): BaseResponse<UserInfoBean>


    /**
     * No form annotation here: the converter serializes the whole LoginRequest into the request
     * body.
     */
    @POST("api/v1/login")
    suspend fun login(@Body request: LoginRequest): BaseResponse<UserInfoBean>

    /**
     * An absolute URL overrides the base URL, so this call and the two after it go to another host
     * whatever base URL the client is built with.
     */
    @GET("https://statics.zhuishushenqi.com/ranking/54d42d92321052167dfb75e3")
    suspend fun hot():BaseResponse<List<Book>>

    @GET("https://statics.zhuishushenqi.com/mix-atoc/{bookId}")
    suspend fun chapters(@Path("bookId") bookId: String):BaseResponse<List<Chapter>>

    /**
     * Retrofit percent-encodes the path value as a single segment, so a slash inside it is escaped
     * rather than treated as a path separator.
     */
    @GET("https://statics.zhuishushenqi.com/chapter/{link}")
    suspend fun content(@Path("link") encodedLink: String):BaseResponse<ChapterContent>

    /**
     * For a bodyless POST Retrofit sends an empty body; the reply is read as UserInfoBean, like
     * the login calls.
     */
    @POST("api/v1/me")
    suspend fun userInfo():BaseResponse<UserInfoBean>

    @FormUrlEncoded
    @POST("api/v1/user_edit")
    suspend fun userEdit(@Field("nickname") nickname: String):BaseResponse<UserInfoBean>
    
    /**
     * The body passes through with no converter, so the caller sets its content type and bytes,
     * for instance a multipart body or an InputStreamRequestBody.
     */
    @POST("api/v1/upload_avatar_new")
    suspend fun uploadAvatar(@Body type: RequestBody):BaseResponse<UploadBean>
    
    @FormUrlEncoded
    @POST("api/v1/search_limit")
    suspend fun searchLimit(@Field("type") type: Int): BaseResponse<VerifyBean>

    @POST("api/v1/get_latest_version")
    suspend fun getLatest(): BaseResponse<UpDateBean>

    @FormUrlEncoded
    @POST("api/v1/get_html_resource")
    suspend fun getHtmlResource(@Field("name") name: String): BaseResponse<MutableList<SearchBean>>

    @FormUrlEncoded
    @POST("api/v1/get_resource")
    suspend fun getResource(@Field("name") name: String): BaseResponse<MutableList<HistoryBean>>

    @FormUrlEncoded
    @POST("api/v1/get_html_resource_info")
    suspend fun getHtmlResourceInfo(@Field("source_id") source_id: String,@Field("rid") rid: String): BaseResponse<HistoryBean>

    @FormUrlEncoded
    @POST("api/v1/get_resource_info")
    suspend fun getResourceInfo(@Field("resource_id") resource_id: String): BaseResponse<HistoryBean>


    /**
     * Int fields are written as decimal text in the form, e.g. record_id 42 and type 1 go out as
     * record_id=42&type=1.
     */
    @FormUrlEncoded
    @POST("api/v1/save_down_info")
    suspend fun saveDownInfo(@Field("user_id") user_id: String,@Field("record_id") record_id: Int,@Field("type") type: Int): BaseResponse<HistoryBean>


    @FormUrlEncoded
    @POST("api/v1/downlink_deal")
    suspend fun downlinkDeal(@Field("user_id") user_id: String,@Field("type") type: String,
        @Field("address") address: String,
        @Field("name") name: String,
        @Field("logo") logo: String,
        @Field("date") date: String,
        @Field("resource_id") resource_id: String,
        @Field("source_id") source_id: String
        ): BaseResponse<HistoryBean>


    /**
     * Every field is required by the signature; a non-null empty string is still sent as an empty
     * form value, not omitted.
     */
    @FormUrlEncoded
    @POST("api/v1/statistics")
    suspend fun statistics(@Field("unique_id") unique_id: String,
        @Field("ditch") ditch: Int,
        @Field("pagename") pagename: String,
        @Field("event_name") event_name: String,
        @Field("event_content") event_content: String,
        @Field("resource_name") resource_name: String,
        @Field("type") type: Int
        ): BaseResponse<Any>


    /**
     * With Any as the data type, the data field is left in whatever generic form the converter
     * produces.
     */
    @POST("api/v1/sign_in")
    suspend fun signIn(): BaseResponse<Any>


    /**
     * The reply carries a PayOrder; findOrder takes an order number string and returns a
     * PayResult.
     */
    @FormUrlEncoded
    @POST("api/v1/buy_vip")
    suspend fun buyVip(@Field("vip_type") vipLevel: Int,
                       @Field("pay_type") pay_type: Int,
                       @Field("app_pay") app_pay: Int): BaseResponse<PayOrder>


    @FormUrlEncoded
    @POST("api/v1/find_order")
    suspend fun findOrder(@Field("order_no") orderNo: String): BaseResponse<PayResult>


    /**
     * Like uploadAvatar, the raw body is sent untouched; the reply is a list of UpLoadInfoBean.
     */
    @POST("api/v1/upload_file")
    suspend fun uploadFile(@Body type: RequestBody): BaseResponse<MutableList<UpLoadInfoBean>>


    @FormUrlEncoded
    @POST("api/v1/folder_list")
    suspend fun folderList(@Field("resource_id") resource_id: String,@Field("pid") id: Int): BaseResponse<MutableList<HistoryBean>>


    @FormUrlEncoded
    @POST("api/v1/delete_file")
    suspend fun deleteFile(@Field("user_id") user_id: String,@Field("id") record_id: Int): BaseResponse<Any>


    @FormUrlEncoded
    @POST("api/v1/del_history_record")
    suspend fun delHistoryRecord(@Field("user_id") user_id: String,@Field("record_id") record_id: Int): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/v1/get_history_list")
    suspend fun getHistoryList(@Field("user_id") user_id: String,
                               @Field("page") page:Int,
                               @Field("page_size") page_size:Int): BaseResponse<MutableList<HistoryBean>>



    @FormUrlEncoded
    @POST("api/v1/transfer_save")
    suspend fun transferSave(@Field("user_id") user_id: String,
                             @Field("type") type: String): BaseResponse<MutableList<HistoryBean>>

    @FormUrlEncoded
    @POST("/api/v1/art_score")
    suspend fun artScore(@Field("province") province:String,
                         @Field("zy_score") zy_score:Int,
                         @Field("wh_score") wh_score:Int): BaseResponse<ArtScoreBean>

    @FormUrlEncoded
    @POST("api/v1/send_code")
    suspend fun sendCode(@Field("type") type: Int,
                         @Field("phone_num") phone_num:String): BaseResponse<Any>

    @POST("api/v1/slide_show")
    suspend fun slideShow(): BaseResponse<MutableList<BannerData>>


    @POST("api/v1/mod")
    suspend fun getMod(): BaseResponse<HistoryBean>


    @FormUrlEncoded
    @POST("api/v1/get_cate_list")
    suspend fun getCateList(@Field("type") type: Int): BaseResponse<MutableList<CateDataBean>>

    @FormUrlEncoded
    @POST("api/v1/get_cate_info")
    suspend fun getCateInfo(@Field("cate_id") cate_id: Int,
                            @Field("page") page: Int,
                            @Field("limit") limit: Int
    ): BaseResponse<List<BannerData>>


    @FormUrlEncoded
    @POST("api/v1/recommend")
    suspend fun recommend(@Field("id") id: Int,@Field("name") name: String,@Field("count") count: String): BaseResponse<List<HistoryBean>>




    /**
     * Both getFile overloads post to the same endpoint; this one adds page and count, while the
     * shorter one sends only file_type and type, so no paging fields appear in its form.
     */
    @FormUrlEncoded
    @POST("api/v1/get_file")
    suspend fun getFile(@Field("page") page:Int,
                        @Field("count") count:Int,
                        @Field("file_type") file_type:String,
                        @Field("type") type: String): BaseResponse<MutableList<UpLoadInfoBean>>


    @FormUrlEncoded
    @POST("api/v1/get_file")
    suspend fun getFile(@Field("file_type") file_type:String,
                        @Field("type") type: String): BaseResponse<MutableList<UpLoadInfoBean>>

    @POST("api/v1/online_config")
    suspend fun getOnlineConfig(): BaseResponse<OnlineConfigBean>


    /**
     * The Long is sent as decimal text, so a size beyond the Int range, e.g. 3000000000, goes out
     * unchanged as size=3000000000.
     */
    @FormUrlEncoded
    @POST("api/v1/traffic")
    suspend fun traffic(@Field("size") size: Long): BaseResponse<Any>


    @FormUrlEncoded
    @POST("api/v1/get_rank_list")
    suspend fun getRankList(@Field("page") page:Int, @Field("limit") limit:Int): BaseResponse<MutableList<HistoryBean>>


    /**
     * Unlike most calls, the user id is passed as an explicit form field alongside pay_type.
     */
    @FormUrlEncoded
    @POST("api/v1/get_vip_list")
    suspend fun getVipList(@Field("user_id") user_id:String, @Field("pay_type") pay_type: Int): BaseResponse<MutableList<VipInfoBean>>


    @POST("api/v1/service_statement")
    suspend fun serviceStatement(): BaseResponse<String>


    /**
     * The drama calls use absolute URLs to a separate host, so the base URL plays no part;
     * getDramaTypeList is the only GET among them.
     */
    @POST("http://drama-api.example/api/v1/drama/banner/list")
    suspend fun getBannerList(): BaseResponse<MutableList<BannerBean>>


    @POST("http://drama-api.example/api/v1/drama/rank/list")
    suspend fun getVideoRankList(): BaseResponse<MutableList<BannerBean>>


    @GET("http://drama-api.example/api/v1/drama/type")
    suspend fun getDramaTypeList(): BaseResponse<MutableList<DramaTypeBean>>

    @FormUrlEncoded
    @POST("http://drama-api.example/api/v1/drama/list")
    suspend fun getDramaList(@Field("type") type: String,@Field("page") page: Int): BaseResponse<MutableList<BannerBean>>


    /**
     * drama_id is a Long while episode is an Int; getlikeView posts the same three fields to a
     * different path.
     */
    @FormUrlEncoded
    @POST("http://drama-api.example/api/v1/drama/dramaInfo")
    suspend fun getDramaInfo(@Field("user_id") user_id: String, @Field("drama_id") drama_id: Long, @Field("episode") episode: Int): BaseResponse<DramaInfo>


    @FormUrlEncoded
    @POST("http://drama-api.example/api/v1/drama/likeView")
    suspend fun getlikeView(@Field("user_id") user_id: String, @Field("drama_id") drama_id: Long, @Field("episode") episode: Int): BaseResponse<Any>
}
