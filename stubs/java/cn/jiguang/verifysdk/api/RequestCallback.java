// Stand-in for JVerification's request callback (not served here): only the member this app uses.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
