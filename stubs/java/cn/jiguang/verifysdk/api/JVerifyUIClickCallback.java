// Stand-in for JVerification's custom-view click callback (not served here): only the member this app uses.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
