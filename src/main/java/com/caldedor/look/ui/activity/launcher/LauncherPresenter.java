/*
 * Connects the launcher view to its model. getMe and getAppConfigInfo each start a request and
 * pass the data inside the response to the matching view callback. Errors from both go to the
 * view's getFailure, and onComplete does nothing. The view chains the two by calling
 * getAppConfigInfo from its getMe callback.
 */
package com.caldedor.look.ui.activity.launcher;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.network.OnLoadDataListener;

public class LauncherPresenter extends BasePresenter<ILauncherView> {

    private final ILauncherModel iModel = new LauncherModelImpl();

    //网络请求
    public void getAppConfigInfo(String pk) {

        // pk is passed to the model as the id for the config request, and the data inside the
        // response goes to getAppConfigInfoSuccess.
        iModel.getAppConfigInfo(pk, new OnLoadDataListener<BaseBean<AppConfigBean>>() {
            @Override
            public void onSuccess(BaseBean<AppConfigBean> respData) {

                getView().getAppConfigInfoSuccess(respData.getData());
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

    public void getMe() {

        // A failed getMe is reported to the view through getFailure.
        iModel.getMe(new OnLoadDataListener<BaseBean<UserMesBean>>() {
            @Override
            public void onSuccess(BaseBean<UserMesBean> respData) {

                getView().getMe(respData.getData());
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
