/*
 * Sits between HomeFragment and HomeModelImpl: each public method starts one model request and
 * maps its listener callbacks onto the view. On success the payload is unwrapped with
 * BaseBean.getData() and passed to the matching IHomeView success method. On failure the message
 * goes to getFailure, and onComplete does nothing. The view is fetched through getView() when the
 * callback runs, not when the request starts.
 */
package com.caldedor.look.ui.fragment.home;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.DramaTypeBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public class HomePresenter extends BasePresenter<IHomeView> {

    /**
     * One model per presenter, and each model holds its own DataManager.
     */
    private final IHomeModel iModel = new HomeModelImpl();

    /**
     * type and page go straight to the model. HomeFragment calls this with an empty type for all
     * types, and with page 1 for a fresh list.
     */
    public void getDramaList(String type,int page) {

        iModel.getDramaList(type,page, new OnLoadDataListener<BaseBean<List<BannerBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<BannerBean>> data) {
                List<BannerBean> lists = data.getData();
                getView().getDramaListSuccess(lists);
            }

            @Override
            public void onFailure(String msg) {
                getView().getFailure(msg);
            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * The view inserts an all-types entry into the list returned here, then requests the first
     * drama page.
     */
    public void getDramaTypeList() {

        iModel.getDramaTypeList(new OnLoadDataListener<BaseBean<List<DramaTypeBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<DramaTypeBean>> data) {
                List<DramaTypeBean> lists = data.getData();
                getView().getDramaTypeListSuccess(lists);
            }

            @Override
            public void onFailure(String msg) {
                getView().getFailure(msg);
            }

            @Override
            public void onComplete() {

            }
        });


    }

    public void getHomeBannerList() {
        iModel.getHomeBannerList(new OnLoadDataListener<BaseBean<List<BannerBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<BannerBean>> data) {
                List<BannerBean> lists = data.getData();
                getView().getHomeBannerListSuccess(lists);
            }

            @Override
            public void onFailure(String msg) {
                getView().getFailure(msg);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void getRankDramaList(){
        iModel.getRankDramaList(new OnLoadDataListener<BaseBean<List<BannerBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<BannerBean>> data) {
                List<BannerBean> lists = data.getData();
                getView().getRankDramaListSuccess(lists);
            }

            @Override
            public void onFailure(String msg) {
                getView().getFailure(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
