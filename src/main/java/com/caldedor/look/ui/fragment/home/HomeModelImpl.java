/*
 * Fetches the home screen's four data sets. Each method builds its call through one DataManager,
 * created once per instance from RetrofitClient.createApi(), and hands it, with the caller's
 * listener, to RetrofitClient.request. getDramaList passes the type filter and page number through
 * unchanged.
 */
package com.caldedor.look.ui.fragment.home;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.DramaTypeBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

import java.util.List;

public class HomeModelImpl implements IHomeModel {
    private final DataManager dataManager = new DataManager(RetrofitClient.createApi());
    @Override
    public void getDramaList(String type,int page, OnLoadDataListener<BaseBean<List<BannerBean>>> listener) {
        // An empty type is passed as it is; HomeFragment sends it for the all-types filter.
        RetrofitClient.request(dataManager.getDramaList(type,page), listener);
    }

    @Override
    public void getDramaTypeList(OnLoadDataListener<BaseBean<List<DramaTypeBean>>> listener) {
        RetrofitClient.request(dataManager.getDramaTypeList(), listener);
    }

    @Override
    public void getHomeBannerList(OnLoadDataListener<BaseBean<List<BannerBean>>> listener) {
        RetrofitClient.request(dataManager.getBannerList(), listener);
    }

    @Override
    public void getRankDramaList(OnLoadDataListener<BaseBean<List<BannerBean>>> listener) {
        RetrofitClient.request(dataManager.getRankList(), listener);
    }
}
