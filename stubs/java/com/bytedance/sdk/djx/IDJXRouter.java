// Stand-in for the ByteDance content SDK router (not served here): only the member this app implements.
package com.bytedance.sdk.djx;

public interface IDJXRouter {
    void onLogin(IDJXService.IDJXCallback<Boolean> callback);
}
