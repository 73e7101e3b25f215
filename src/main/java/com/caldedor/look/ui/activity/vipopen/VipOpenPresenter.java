/*
 * Fetches the plan list through VipOpenModelImpl and passes the data of a successful response to
 * the view's getPriceTxt.
 */
package com.caldedor.look.ui.activity.vipopen;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public class VipOpenPresenter  extends BasePresenter<IVipOpenView> {
    private final IVipOpenModel iModel = new VipOpenModelImpl();

    public void getPriceTxt() {
        iModel.getPriceTxt(new OnLoadDataListener<BaseBean<List<PriceTxtBean>>>() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onSuccess(BaseBean<List<PriceTxtBean>> bean) {
                // Passes the list as returned.
                getView().getPriceTxt(bean.getData());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
