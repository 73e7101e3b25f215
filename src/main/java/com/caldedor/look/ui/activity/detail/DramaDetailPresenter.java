/*
 * Connects the drama detail view to its model. Each public method starts one request and passes
 * successful data on to the view. Only addUserView sends failures to the view's getFailure.
 * Failures of the other two requests, and every onComplete, are dropped.
 */
package com.caldedor.look.ui.activity.detail;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public class DramaDetailPresenter extends BasePresenter<IDramaDetailView> {

    private final IDramaDetailModel iModel = new DramaDetailModelImpl();


    public void addUserView(String token,long id,int index) {

        // The view receives the whole response bean, not just its data.
        iModel.addUserView(token, id,index, new OnLoadDataListener<BaseBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(BaseBean bean) {

                getView().addUserView(bean);

            }

            @Override
            public void onFailure(String errInfo) {

                getView().getFailure(errInfo);

            }
        });

    }

    public void getFloatingIcon() {

        // Only the response's data string reaches the view, and a failed request leaves the view
        // untouched.
        iModel.getFloatingIcon(new OnLoadDataListener<BaseBean<String>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(BaseBean<String> bean) {

                getView().getFloatingIcon(bean.getData());


            }

            @Override
            public void onFailure(String errInfo) {

            }
        });
    }

    public void getPriceTxt() {
        // The list goes to the view unchanged, and the view decides what an empty list means. A
        // failure leaves the default prices in place.
        iModel.getPriceTxt(new OnLoadDataListener<BaseBean<List<PriceTxtBean>>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(BaseBean<List<PriceTxtBean>> bean) {

                getView().getPriceTxt(bean.getData());

            }

            @Override
            public void onFailure(String errInfo) {

            }
        });
    }
}
