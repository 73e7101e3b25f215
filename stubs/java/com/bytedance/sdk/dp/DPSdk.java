// Stand-in for the ByteDance short-drama SDK (not served here): it never starts; its factory answers every request with an error.
package com.bytedance.sdk.dp;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class DPSdk {

    /** Error code and message the callbacks get: the SDK is not started. */
    static final int NOT_STARTED_CODE = -1;
    static final String NOT_STARTED_MSG = "DPSdk not started";

    private static final IDPWidgetFactory FACTORY = new NotStartedFactory();

    private DPSdk() {
    }

    public static boolean isStartSuccess() {
        return false;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /** Creates no widget and fails every request, answering on the main thread. */
    private static final class NotStartedFactory implements IDPWidgetFactory {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
            return null;
        }

        @Override
        public void requestDrama(List<Long> ids, DramaCallback callback) {
            fail(callback);
        }

        @Override
        public void requestAllDrama(int page, int count, boolean isOrderAsc, DramaCallback callback) {
            fail(callback);
        }

        @Override
        public void requestAllDramaByRecommend(int page, int count, DramaCallback callback) {
            fail(callback);
        }

        @Override
        public void loadDramaCard(DPWidgetDramaCardParams params, int posId, final Callback callback) {
            if (callback != null) {
                main.post(() -> callback.onError(NOT_STARTED_CODE, NOT_STARTED_MSG));
            }
        }

        private void fail(final DramaCallback callback) {
            if (callback != null) {
                main.post(() -> callback.onError(NOT_STARTED_CODE, NOT_STARTED_MSG));
            }
        }
    }
}
