// Stand-in for the ByteDance novel SDK (not served here): once started it answers the content
// requests from the small catalogue it ships (NovCatalogue) and opens its plain reader screen
// (NovReaderActivity); its start also starts the short-drama part (DPSdk).
package com.bytedance.sdk.nov.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.nov.api.model.NovCategory;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NovSdk {
    private static Context app;
    private static Factory factory;
    private static Service service;

    private NovSdk() {
    }

    public static void init(Context context, String appId, NovSdkConfig config) {
        app = context.getApplicationContext();
        factory = NovSdk::openReader;
        service = new Service();
        // The content SDK's start also starts its short-drama part.
        com.bytedance.sdk.dp.DPSdk.start();
    }

    /** Null until started. */
    public static Factory factory() {
        return factory;
    }

    /** Content requests; null until started. */
    public static Service service() {
        return service;
    }

    private static void openReader(NovWidgetReaderParams params) {
        NovStory story = params.getStory();
        Intent intent = new Intent(app, NovReaderActivity.class)
                .putExtra(NovReaderActivity.EXTRA_ID, story.getId())
                .putExtra(NovReaderActivity.EXTRA_TITLE, story.getTitle())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    public interface Factory {
        void openReader(NovWidgetReaderParams params);
    }

    /** Answers on the main thread, pages counted from 1. */
    public static final class Service {
        private final Handler main = new Handler(Looper.getMainLooper());

        public void requestCategories(NovCallback<List<NovCategory>> callback) {
            main.post(() -> callback.onSuccess(new ArrayList<>(Arrays.asList(NovCatalogue.CATEGORIES))));
        }

        public void requestFeed(int page, int count, NovCallback<List<NovStory>> callback) {
            answer(NovCatalogue.stories(-1), page, count, callback);
        }

        public void requestStoriesByCategory(long categoryId, int page, int count, NovCallback<List<NovStory>> callback) {
            answer(NovCatalogue.stories(categoryId), page, count, callback);
        }

        public void search(String query, int page, int count, NovCallback<List<NovStory>> callback) {
            answer(NovCatalogue.search(query), page, count, callback);
        }

        private void answer(List<NovStory> all, int page, int count, NovCallback<List<NovStory>> callback) {
            List<NovStory> out = new ArrayList<>();
            for (int i = Math.max(0, (page - 1) * count); i < all.size() && i < page * count; i++) out.add(all.get(i));
            main.post(() -> callback.onSuccess(out));
        }
    }
}
