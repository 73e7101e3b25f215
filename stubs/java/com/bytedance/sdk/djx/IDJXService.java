// Stand-in for the ByteDance content SDK service types (not served here): only the callback type this app names.
package com.bytedance.sdk.djx;

public interface IDJXService {

    interface IDJXCallback<T> {
    }
}
