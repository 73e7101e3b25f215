// Stand-in for a ByteDance short-drama card element (not served here): a plain view with the
// drama's title that tells the app's click listener when it is tapped; no video engine.
package com.bytedance.sdk.dp;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

final class DramaCard implements IDPElement {
    private final DPDrama drama;
    private final DPWidgetDramaCardParams params;
    private TextView view;

    DramaCard(DPDrama drama, DPWidgetDramaCardParams params) {
        this.drama = drama;
        this.params = params;
    }

    @Override
    public View getView() {
        if (view == null) {
            view = new TextView(Utils.getApp());
            view.setText(drama.title);
            view.setOnClickListener(v -> {
                if (params != null && params.clickListener != null) params.clickListener.onClick();
            });
        }
        return view;
    }

    @Override
    public void destroy() {
        view = null;
    }
}
