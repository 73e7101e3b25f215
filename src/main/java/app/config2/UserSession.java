package app.config2;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.lb.data.UserInfoBean;
import com.tencent.mmkv.MMKV;

/**
 * The signed-in user. The server's user JSON is kept in MMKV under USER_INFO and parsed on first
 * read; the login flag is SPF_IS_LOGIN. Several spellings of the same member are in use and all
 * answer alike.
 */
public class UserSession {
    private static final String KEY_USER = "USER_INFO";
    private static final String KEY_LOGIN = "SPF_IS_LOGIN";

    public static final UserSession instance = new UserSession();

    public static UserSession getInstance() {
        return instance;
    }

    public static UserSession get() {
        return getInstance();
    }

    public static UserSession current() {
        return getInstance();
    }

    private volatile UserInfoBean user;

    /** vip_count of the user last read or saved (the member level; see level()). */
    public volatile int vIPMonthlyCount;
    private final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    // ---- the user ----

    /**
     * The stored user, or an empty bean (id 0, no token) when none is stored; never null.
     */
    public UserInfoBean getUserInfo() {
        UserInfoBean u = user;
        if (u == null) {
            String json = MMKV.defaultMMKV().decodeString(KEY_USER, "");
            if (!TextUtils.isEmpty(json)) {
                u = GsonUtils.fromJson(json, UserInfoBean.class);
            }
            if (u == null) {
                return new UserInfoBean();
            }
            user = u;
            vIPMonthlyCount = u.getVip_count();
        }
        return u;
    }

    public UserInfoBean getUser() {
        return getUserInfo();
    }

    public UserInfoBean getProfile() {
        return getUserInfo();
    }

    public UserInfoBean getInfo() {
        return getUserInfo();
    }

    public UserInfoBean currentUser() {
        return getUserInfo();
    }

    /**
     * Stores the server's user JSON as is and makes it the current user.
     */
    public void saveUserInfo(String json) {
        MMKV.defaultMMKV().encode(KEY_USER, json);
        user = null;
        getUserInfo();
    }

    public void saveUser(String json) {
        saveUserInfo(json);
    }

    /** "" when no user is stored. */
    public String getUserId() {
        int id = getUserInfo().getId();
        return id == 0 ? "" : String.valueOf(id);
    }

    /** "" when no token is stored. */
    public String getToken() {
        String token = getUserInfo().getToken();
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        UserInfoBean u = getUserInfo();
        u.setToken(token);
        user = u;
        flush();
    }

    // ---- login ----

    public boolean isLogin() {
        return MMKV.defaultMMKV().decodeBool(KEY_LOGIN, false);
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public LiveData<Boolean> getLoginState() {
        return loginState;
    }

    /** Marks the stored user as signed in and tells the observers. */
    public void onLoginSuccess() {
        MMKV.defaultMMKV().encode(KEY_LOGIN, true);
        notifyUserChanged();
    }

    // ---- membership: vip_count is the member level (0 none, 1 VIP, 2 and up SVIP) ----

    public int level() {
        return getUserInfo().getVip_count();
    }

    public boolean isVip() {
        return level() > 0;
    }

    public boolean isVipActive() {
        return isVip();
    }

    public boolean isMember() {
        return isVip();
    }

    public boolean isVipUser() {
        return isVip();
    }

    public boolean isAutoVIP() {
        return isVip();
    }

    public boolean isSvip() {
        return level() >= 2;
    }

    public boolean isSuperVip() {
        return isSvip();
    }

    public boolean isSvipUser() {
        return isSvip();
    }

    /** The server reports no temporary SVIP, so this is always false. */
    public boolean isTempSVIP() {
        return false;
    }

    // ---- persistence and change notice ----

    /** Writes the current user back to MMKV. */
    public void flush() {
        UserInfoBean u = user;
        if (u != null) {
            MMKV.defaultMMKV().encode(KEY_USER, GsonUtils.toJson(u));
        }
    }

    public void pause() {
        flush();
    }

    /** Drops the parsed user; the next read parses the stored JSON again. */
    public void clear() {
        user = null;
    }

    /** Posts the login state to the observers of getLoginState(). */
    public void notifyUserChanged() {
        loginState.postValue(isLogin());
    }

    /** Re-reads the stored user and tells the observers. */
    public void refresh() {
        clear();
        notifyUserChanged();
    }

    public void refreshUser() {
        refresh();
    }

    public void refreshUserInfo() {
        refresh();
    }

    public void refreshUserState() {
        refresh();
    }

    public void refreshVipState() {
        refresh();
    }

    public void refreshVipStatus() {
        refresh();
    }

    public void refreshSession() {
        refresh();
    }

    public void onPaySuccess() {
        refresh();
    }
}
