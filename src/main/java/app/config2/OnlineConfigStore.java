/*
 * Saves a JSON configuration string in the default MMKV store under the key ONLINE_CONFIG and
 * parses it back into an OnlineConfigBean when it is read.
 */
package app.config2;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.lb.data.OnlineConfigBean;
import com.tencent.mmkv.MMKV;

public class OnlineConfigStore {
    public static OnlineConfigStore instance;

    public static OnlineConfigStore getInstance() {
        if (instance == null) {
            instance = new OnlineConfigStore();
        }
        return instance;
    }

    public OnlineConfigBean getOnlineConfig() {
        String json = MMKV.defaultMMKV().decodeString("ONLINE_CONFIG", "");
        OnlineConfigBean onlineConfigBean = null;
        // A missing or empty stored string skips parsing, so the method returns null.
        if (!TextUtils.isEmpty(json)) {
            onlineConfigBean = GsonUtils.fromJson(json, OnlineConfigBean.class);
        }
        if (onlineConfigBean != null) {
            return onlineConfigBean;
        }
        return null;
    }

    public void saveOnlineConfig(String json) {
        // The string is stored as given and is only parsed on the next read.
        MMKV.defaultMMKV().encode("ONLINE_CONFIG", json);
    }
}
