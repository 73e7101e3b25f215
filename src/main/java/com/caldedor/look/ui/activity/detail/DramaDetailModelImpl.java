/*
 * Sends three server requests for the drama detail screen: a watch-progress report, a floating
 * icon, and the unlock price list. Each method hands the matching DataManager call to
 * RetrofitClient.request together with the caller's listener.
 */
package com.caldedor.look.ui.activity.detail;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

import java.util.List;

public class DramaDetailModelImpl implements IDramaDetailModel {

    /**
     * A single DataManager, built from createApi when the model is created, serves all three
     * requests.
     */
    private final DataManager dataManagerc = new DataManager(RetrofitClient.createApi());


    @Override
    public void addUserView(String token, long id, int index, OnLoadDataListener<BaseBean> loadDataListener) {
        RetrofitClient.request(dataManagerc.addUserView(token,id,index), loadDataListener);
    }

    @Override
    public void getFloatingIcon(OnLoadDataListener<BaseBean<String>> loadDataListener) {
        RetrofitClient.request(dataManagerc.getFloatingIcon(), loadDataListener);
    }

    @Override
    public void getPriceTxt(OnLoadDataListener<BaseBean<List<PriceTxtBean>>> loadDataListener) {
        RetrofitClient.request(dataManagerc.getPriceTxt(), loadDataListener);
    }
}
