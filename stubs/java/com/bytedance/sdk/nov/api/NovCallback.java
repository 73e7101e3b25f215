// Stand-in for the ByteDance novel SDK's request callback (not served here).
package com.bytedance.sdk.nov.api;

public interface NovCallback<T> {
    void onSuccess(T data);

    void onError(int code, String msg);
}
