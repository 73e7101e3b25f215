// Stand-in for JVerification's authorisation-page event listener (not served here): only the member this app uses.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
