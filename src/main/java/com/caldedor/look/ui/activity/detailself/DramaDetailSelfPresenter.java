/*
 * Forwards a viewing-progress report (user id, drama id, episode number) to the model. It hands
 * the response or the error message back to the view, and onComplete does nothing.
 */
package com.caldedor.look.ui.activity.detailself;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.network.OnLoadDataListener;

public class DramaDetailSelfPresenter extends BasePresenter<IDramaDetailSelfView> {

    private final IDramaDetailSelfModel iModel = new DramaDetailSelfModelImpl();


    /**
     * Results arrive through the listener: success goes to the view's addUserView and failure to
     * getFailure.
     */
    public void addUserView(String uid, long bellx, int num) {
        iModel.addUserView(uid, bellx, num, new OnLoadDataListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean respData) {
                getView().addUserView(respData);
            }

            @Override
            public void onFailure(String errorMessage) {
                getView().getFailure(errorMessage);
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
