// Stand-in for the CSJ/Pangle dislike dialog callbacks (not served here): only the members this app uses.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
