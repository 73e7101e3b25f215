// Stand-in for the ByteDance short-drama detail widget parameters (not served here): only the members this app calls.
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {

    private DPWidgetDramaDetailParams() {
    }

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams id(long id) {
        return this;
    }

    public DPWidgetDramaDetailParams index(int index) {
        return this;
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        return this;
    }
}
