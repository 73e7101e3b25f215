/*
 * Forwards each request to ApiService and returns its Observable without subscribing, so no call
 * runs until the caller subscribes. Most methods pass their arguments straight through. Some add
 * values read at call time: the channel from CommonUtils, the user's uid from UserBiz as a token,
 * and a price flag from XgAppUtils.
 */
package com.caldedor.look.network;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.DramaTypeBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.beanc.AdExperienceBean;
import com.caldedor.look.beanc.AppInitBean;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.beanc.DramaInfo;
import com.caldedor.look.beanc.FindOrderBean;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.beanc.SubOrderBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.utils.CommonUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;

public class DataManager {
    private final ApiService mApiService;

    /**
     * Every method delegates to this instance, which the caller supplies.
     */
    public DataManager(ApiService apiService) {
        this.mApiService = apiService;
    }

    public Observable<BaseBean<AppInitBean>> getCommonInit() {
        return mApiService.getCommonInit();
    }

    public Observable<BaseBean<UserMesBean>> getMe() {
        return mApiService.getMe();
    }

    public Observable<BaseBean<UserMesBean>> getUser(int timeStamp) {
        return mApiService.getUser(timeStamp);
    }


    public Observable<BaseBean> sendDataInfo(String eventName, String eventType, String data, String expand, String blank) {
        // The channel is read on every call and slots in between expand and blank in the
        // ApiService argument order.
        String channel = CommonUtils.getChannel();
        return mApiService.sendDataInfo(eventName, eventType, data, expand, channel, blank);
    }

    public Observable<BaseBean<AppConfigBean>> getAppConfigInfo(String key) {
        return mApiService.getAppConfigInfo(key);
    }

    /**
     * Banner数据
     */
    public Observable<BaseBean<List<BannerBean>>> getBannerList() {
        return mApiService.getBannerList();
    }


    /**
     * 分类数据
     */
    public Observable<BaseBean<List<DramaTypeBean>>> getDramaTypeList() {
        return mApiService.getDramaTypeList();
    }

    public Observable<BaseBean<List<BannerBean>>> getDramaPop() {
        return mApiService.getDramaPop();
    }

    public Observable<BaseBean<List<BannerBean>>> getDramaList(String type, int page) {
        return mApiService.getDramaList(type, page);
    }


    public Observable<BaseBean<List<BannerBean>>> getRankList() {
        return mApiService.getRankList();
    }


    public Observable<BaseBean<DramaInfo>> getDramaInfo(long id, int type) {
        // The uid is read from UserBiz on each call, not cached, so a user change between calls is
        // picked up. getlikeView, gerSub, sub_order, order_refund_submit and getPriceTxt follow
        // the same pattern.
        String token = UserBiz.getInstance().getUid();
        return mApiService.getDramaInfo(token, id, type);
    }


    public Observable<BaseBean> getlikeView(long itemId, int eventType) {
        String token = UserBiz.getInstance().getUid();
        return mApiService.getlikeView(token, itemId, eventType);
    }

    /**
     * Unlike getDramaInfo and getlikeView, no uid token is added here, only the caller's id, time
     * and type.
     */
    public Observable<BaseBean> addUserView(String id, long time, int type) {
        return mApiService.addUserView(id, time, type);
    }


    public Observable<BaseBean<String>> getFloatingIcon() {
        return mApiService.getFloatingIcon();
    }

    /**
     * 浏览记录
     */
    public Observable<BaseBean<List<DramaBean>>> getUserView(String timeStamp) {
        // The timestamp is a String here, while getUser takes an int.
        return mApiService.getUserView(timeStamp);
    }


    /**
     * 搜索
     *
     * @param keyWord  搜索的关键词
     */
    public Observable<BaseBean<List<DramaBean>>> getSearchDramaList(String keyWord, int pageSize) {
        return mApiService.getSearchDramaList(keyWord, pageSize);
    }


    /**
     * 会员限免购
     */
    public Observable<BaseBean<List<DramaBean>>> getVipDramaList(String dramaType, int pageSize) {
        return mApiService.getVipDramaList(dramaType, pageSize);
    }


    public Observable<BaseBean<List<PriceTxtBean>>> getPriceTxt() {
        // getPriceType true maps to "0" and false to "1". The flag is sent first, followed by the
        // uid token.
        String price = XgAppUtils.getPriceType() ? "0" : "1";
        String token = UserBiz.getInstance().getUid();
        return mApiService.getPriceTxt(price, token);
    }


    /**
     * The raw map goes through untouched, so its keys and values must already match what the
     * endpoint expects. getExperience works the same way.
     */
    public Observable<BaseBean<JsonObject>> buyVip(HashMap map) {
        return mApiService.buyVip(map);
    }


    /**
     * Only the type is forwarded. No channel or uid is attached here.
     */
    public Observable<BaseBean> active_reg(int type) {
        return mApiService.active_reg(type);
    }

    public Observable<BaseBean> gerSub() {
        String token = UserBiz.getInstance().getUid();
        return mApiService.gerSub(token);
    }

    public Observable<BaseBean<List<SubOrderBean>>> sub_order() {
        String token = UserBiz.getInstance().getUid();
        return mApiService.sub_order(token);
    }

    public Observable<BaseBean> order_refund_submit() {
        String token = UserBiz.getInstance().getUid();
        return mApiService.order_refund_submit(token);
    }

    public Observable<BaseBean> ads() {
        return mApiService.ads();
    }

    public Observable<BaseBean<AdExperienceBean>> getExperience(HashMap map) {
        return mApiService.getExperience(map);
    }

    /**
     * ids is passed as one string, and splitting it into several order ids is up to the caller and
     * the server.
     */
    public Observable<BaseBean<FindOrderBean>> find_order(String ids) {
        return mApiService.find_order(ids);
    }
}
