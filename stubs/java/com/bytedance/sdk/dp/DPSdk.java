// Stand-in for the ByteDance short-drama SDK (not served here): it starts with the content SDK (see
// com.bytedance.sdk.nov.api.NovSdk#init); its factory answers from the drama catalogue it ships
// (DramaCatalogue) and its detail widget is a plain view without a video engine (DramaDetailWidget).
package com.bytedance.sdk.dp;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DPSdk {

    /** Error code and message the callbacks get while the SDK is not started. */
    static final int NOT_STARTED_CODE = -1;
    static final String NOT_STARTED_MSG = "DPSdk not started";

    private static volatile boolean started;
    private static final IDPWidgetFactory FACTORY = new CatalogueFactory();

    private DPSdk() {
    }

    /** Called by the content SDK's start (NovSdk.init). */
    public static void start() {
        started = true;
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /** Answers on the main thread from the catalogue; fails every request before the start. */
    private static final class CatalogueFactory implements IDPWidgetFactory {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
            if (!started || DramaCatalogue.find(params.id) == null) return null;
            return new DramaDetailWidget(params);
        }

        @Override
        public void requestDrama(List<Long> ids, DramaCallback callback) {
            List<DPDrama> found = new ArrayList<>();
            if (ids != null) {
                for (Long id : ids) {
                    DPDrama d = id == null ? null : DramaCatalogue.find(id);
                    if (d != null) found.add(d);
                }
            }
            answer(callback, found);
        }

        @Override
        public void requestAllDrama(int page, int count, boolean isOrderAsc, DramaCallback callback) {
            List<DPDrama> all = DramaCatalogue.all();
            if (!isOrderAsc) Collections.reverse(all);
            answer(callback, page(all, page, count));
        }

        @Override
        public void requestAllDramaByRecommend(int page, int count, DramaCallback callback) {
            answer(callback, page(DramaCatalogue.all(), page, count));
        }

        @Override
        public void loadDramaCard(DPWidgetDramaCardParams params, int posId, final Callback callback) {
            if (callback == null) return;
            final DPDrama drama = DramaCatalogue.find(posId);
            main.post(() -> {
                if (!started) callback.onError(NOT_STARTED_CODE, NOT_STARTED_MSG);
                else if (drama == null) callback.onError(NOT_FOUND_CODE, "no drama " + posId);
                else callback.onSuccess(new DramaCard(drama, params));
            });
        }

        private static final int NOT_FOUND_CODE = -2;

        private static List<DPDrama> page(List<DPDrama> all, int page, int count) {
            List<DPDrama> out = new ArrayList<>();
            if (page < 1 || count < 1) return out;
            long from = (long) (page - 1) * count;
            for (long i = from; i < all.size() && i < from + count; i++) out.add(all.get((int) i));
            return out;
        }

        private void answer(final DramaCallback callback, final List<DPDrama> list) {
            if (callback == null) return;
            main.post(() -> {
                if (started) callback.onSuccess(list, Collections.emptyMap());
                else callback.onError(NOT_STARTED_CODE, NOT_STARTED_MSG);
            });
        }
    }
}
