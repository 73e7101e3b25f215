// Stand-in for the ByteDance short-drama card parameters (not served here): only the members this app calls.
package com.bytedance.sdk.dp;

public class DPWidgetDramaCardParams {
    ClickListener clickListener;

    private DPWidgetDramaCardParams() {
    }

    public static DPWidgetDramaCardParams obtain() {
        return new DPWidgetDramaCardParams();
    }

    public DPWidgetDramaCardParams width(int width) {
        return this;
    }

    public DPWidgetDramaCardParams autoPlay(boolean autoPlay) {
        return this;
    }

    public DPWidgetDramaCardParams looping(boolean looping) {
        return this;
    }

    public DPWidgetDramaCardParams muteDefault(boolean mute) {
        return this;
    }

    public DPWidgetDramaCardParams hideSoundButton(boolean hide) {
        return this;
    }

    public DPWidgetDramaCardParams hideReplayButton(boolean hide) {
        return this;
    }

    public DPWidgetDramaCardParams clickListener(ClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    /** Told when the card is clicked. */
    public interface ClickListener {
        void onClick();
    }
}
