/*
 * Loads the viewing history through the model. It delivers the list inside the response wrapper to
 * the view, or the error message to getFailure.
 */
package com.caldedor.look.ui.activity.history;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public class LookHistoryPresenter extends BasePresenter<ILookHistoryView> {

    private final ILookHistoryModel iModel = new LookHistoryModelImpl();


    /*获取浏览记录*/
    public void getUserView() {
        // Only the data part of the wrapper reaches the view, and its other fields are dropped.
        iModel.getUserView(new OnLoadDataListener<BaseBean<List<DramaBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<DramaBean>> respData) {
                getView().getUserView(respData.getData());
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
