// Stand-in for JVerification's pre-login callback (not served here): only the member this app uses.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject operatorReturn);
}
