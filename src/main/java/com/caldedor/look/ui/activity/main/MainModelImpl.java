/*
 * Network layer for the main screen: each method takes the Retrofit call from DataManager and
 * passes it with the caller's listener to RetrofitClient.request, which delivers the result. Its
 * only state is the single DataManager built along with the model.
 */
package com.caldedor.look.ui.activity.main;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

import java.util.List;

public class MainModelImpl implements IMainModel {
    /**
     * One DataManager per model, wrapping the API that RetrofitClient.createApi builds.
     */
    private final DataManager dataManagerc = new DataManager(RetrofitClient.createApi());

    @Override
    public void active_reg(int type, OnLoadDataListener<BaseBean> listener) {
        RetrofitClient.request(dataManagerc.active_reg(type), listener);
    }

    @Override
    public void getAppConfigInfo(String uid, OnLoadDataListener<BaseBean<AppConfigBean>> listener) {
        RetrofitClient.request(dataManagerc.getAppConfigInfo(uid), listener);
    }

    @Override
    public void getDramaPop(OnLoadDataListener<BaseBean<List<BannerBean>>> listener) {
        RetrofitClient.request(dataManagerc.getDramaPop(), listener);
    }

    @Override
    public void getMe(OnLoadDataListener<BaseBean<UserMesBean>> listener) {
        RetrofitClient.request(dataManagerc.getMe(), listener);
    }

}
