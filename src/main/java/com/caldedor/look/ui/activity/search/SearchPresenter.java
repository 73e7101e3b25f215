/*
 * Relays a keyword search from the view to the search model and routes the result back. A failure
 * message goes to getFailure and the data list to getUserView; completion is ignored.
 */
package com.caldedor.look.ui.activity.search;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public class SearchPresenter extends BasePresenter<ISearchView> {
    private final ISearchModel iModel = new SearchModelImpl();

    public void getSearchDramaList(String key, int page) {
        iModel.getSearchDramaList(key, page, new OnLoadDataListener<BaseBean<List<DramaBean>>>() {
            @Override
            public void onFailure(String msg) {
                getView().getFailure(msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(BaseBean<List<DramaBean>> model) {
                // Only the list inside the response wrapper is handed on, so the view never sees
                // the wrapper.
                getView().getUserView(model.getData());
            }
        });
    }
}
