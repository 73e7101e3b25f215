/*
 * Turns view requests into model calls and sends the results back to IMainView. On success each
 * data call unwraps BaseBean.getData and passes it to the matching view method, and on failure
 * active_reg, getAppConfigInfo, getDramaPop and getMe pass the message to getFailure; ads()
 * ignores both failure and result apart from a log line.
 */
package com.caldedor.look.ui.activity.main;

import com.blankj.utilcode.util.LogUtils;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public class MainPresenter extends BasePresenter<IMainView> {
    /**
     * Created with the presenter; all requests go through this one model.
     */
    private final IMainModel iModel = new MainModelImpl();

    //type1 激活 2注册
    public void active_reg(int type) {
        iModel.active_reg(type, new OnLoadDataListener<BaseBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onFailure(String msg) {
                getView().getFailure(msg);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                // Clears the same flag that MainActivity clears before sending; any other type
                // changes nothing here.
                if (type == 1) {
                    KVUtils.get().putBoolean("reg_1", false);
                    LogUtils.i("用户激活,传参：" + type);
                } else if (type == 2) {
                    KVUtils.get().putBoolean("reg_2", false);
                    LogUtils.i("用户注册,传参：" + type);
                }
            }
        });
    }

    public void ads() {
        // Reuses the active_reg endpoint with type 3; a failure shows no message to the user.
        iModel.active_reg(3, new OnLoadDataListener<BaseBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onSuccess(BaseBean bean) {
                LogUtils.e("用户付费,传参：3");

            }
        });
    }

    public void getAppConfigInfo(String uid) {
        iModel.getAppConfigInfo(uid, new OnLoadDataListener<BaseBean<AppConfigBean>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(String msg) {
                getView().getFailure(msg);
            }

            @Override
            public void onSuccess(BaseBean<AppConfigBean> bean) {
                getView().getAppConfigInfoSuccess(bean.getData());
            }
        });
    }

    public void getDramaPop() {
        iModel.getDramaPop(new OnLoadDataListener<BaseBean<List<BannerBean>>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(String msg) {
                getView().getFailure(msg);
            }

            @Override
            public void onSuccess(BaseBean<List<BannerBean>> bean) {
                // MainActivity caps this list at six and then requests the config.
                getView().getDramaPop(bean.getData());
            }
        });
    }

    public void getMe() {
        iModel.getMe(new OnLoadDataListener<BaseBean<UserMesBean>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(String msg) {
                getView().getFailure(msg);
            }

            @Override
            public void onSuccess(BaseBean<UserMesBean> bean) {
                // MainActivity stores the result through UserBiz.saveUserMes.
                getView().getMe(bean.getData());
            }
        });
    }
}
