// Stand-in for the ByteDance short-drama widget factory (not served here): only the members this app uses.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/**
 * Makes drama detail widgets and cards, and answers drama lists through DramaCallback or Callback.
 */
public interface IDPWidgetFactory {

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    void requestDrama(List<Long> ids, DramaCallback callback);

    void requestAllDrama(int page, int count, boolean isOrderAsc, DramaCallback callback);

    void requestAllDramaByRecommend(int page, int count, DramaCallback callback);

    void loadDramaCard(DPWidgetDramaCardParams params, int posId, Callback callback);

    interface DramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<DPDrama> list, Map<String, Object> extra);
    }

    interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }
}
