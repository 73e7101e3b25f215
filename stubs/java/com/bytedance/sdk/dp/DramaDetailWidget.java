// Stand-in for the ByteDance short-drama detail widget (not served here): a plain view, no video
// engine. It shows the drama and its current episode; a tap moves to the next episode. Each switch
// tells the app's listener (onDPPageChange), asks it whether the episode is blocked (isNeedBlock)
// and, if so, leaves unlocking to it (showAdIfNeeded); an episode that is not blocked "plays"
// (onDPVideoPlay).
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

final class DramaDetailWidget implements IDPWidget {
    private final DPDrama drama;
    private final IDPDramaListener listener;
    private final DetailFragment fragment = new DetailFragment();
    private int index;
    private boolean locked;

    DramaDetailWidget(DPWidgetDramaDetailParams params) {
        drama = DramaCatalogue.find(params.id);
        listener = params.config == null ? null : params.config.listener;
        fragment.widget = this;
        index = clamp(params.index);
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        switchTo(clamp(index));
    }

    @Override
    public void destroy() {
        fragment.widget = null;
    }

    private int clamp(int i) {
        return Math.max(1, Math.min(i, Math.max(1, drama.total)));
    }

    private Map<String, Object> extra() {
        Map<String, Object> m = new HashMap<>();
        m.put("drama_id", drama.id);
        m.put("title", drama.title);
        m.put("index", index);
        m.put("total", drama.total);
        return m;
    }

    /** Moves to episode i; the listener hears of it and decides whether it is blocked. */
    void switchTo(int i) {
        index = i;
        drama.index = i;
        if (listener != null) listener.onDPPageChange(i - 1, extra());
        open();
    }

    private void open() {
        locked = listener != null && listener.isNeedBlock(drama, index, extra());
        if (locked) {
            final int at = index;
            listener.showAdIfNeeded(drama, () -> {
                if (index == at) {
                    locked = false;
                    play();
                }
            }, extra());
        } else {
            play();
        }
        fragment.show();
    }

    private void play() {
        if (listener != null) listener.onDPVideoPlay(extra());
        fragment.show();
    }

    String text() {
        return "《" + drama.title + "》第" + index + "集/共" + drama.total + "集" + (locked ? " 未解锁" : " 播放中");
    }

    /** The widget's page: its text, and a tap moves on one episode. */
    public static final class DetailFragment extends Fragment {
        DramaDetailWidget widget;
        private TextView view;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            view = new TextView(inflater.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(v -> {
                if (widget != null && widget.index < widget.drama.total) widget.switchTo(widget.index + 1);
            });
            return view;
        }

        @Override
        public void onViewCreated(View v, Bundle state) {
            if (widget != null) widget.open();
        }

        void show() {
            if (view != null && widget != null) view.setText(widget.text());
        }
    }
}
