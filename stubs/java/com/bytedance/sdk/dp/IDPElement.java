// Stand-in for a ByteDance short-drama card element (not served here): only the members this app calls.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void destroy();
}
