/*
 * Fetches one episode's DramaInfo through DramaDetailModelImpl and passes the result or the error
 * text back to the attached IDramaDetailView.
 */
package com.caldedor.look.ui.fragment.dramadetail;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.beanc.DramaInfo;
import com.caldedor.look.network.OnLoadDataListener;

public class DramaDetailPresenter extends BasePresenter<IDramaDetailView> {
    private final IDramaDetailModel iModel;

    public DramaDetailPresenter() {
        iModel = new DramaDetailModelImpl();
    }

    /**
     * Success unwraps the BaseBean and hands its data to getDramaInfo, failure forwards the
     * message to getFailure, and onComplete does nothing.
     */
    public void getDramaInfo(long id, int index) {
        iModel.getDramaInfo(id, index, new OnLoadDataListener<BaseBean<DramaInfo>>() {
            @Override
            public void onFailure(String data) {
                getView().getFailure(data);
            }

            @Override
            public void onSuccess(BaseBean<DramaInfo> data) {
                getView().getDramaInfo(data.getData());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
