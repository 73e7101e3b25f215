/*
 * Model for the launcher. Each method hands a Retrofit call, built by a shared DataManager, to
 * RetrofitClient.request along with the caller's listener, which receives the wrapped result. The
 * user request takes no arguments, and the config request takes the user id.
 */
package com.caldedor.look.ui.activity.launcher;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

public class LauncherModelImpl implements ILauncherModel {

    /**
     * One DataManager per model instance, built on the API returned by RetrofitClient.createApi.
     */
    private final DataManager dataManagerc = new DataManager(RetrofitClient.createApi());


    /**
     * 获取app配置信息
     */
    @Override
    public void getAppConfigInfo(String id, OnLoadDataListener<BaseBean<AppConfigBean>> respCallback) {
        RetrofitClient.request(dataManagerc.getAppConfigInfo(id), respCallback);
    }

    /**
     * 获取用户信息
     */
    @Override
    public void getMe(OnLoadDataListener<BaseBean<UserMesBean>> respCallback) {
        RetrofitClient.request(dataManagerc.getMe(), respCallback);
    }
}
