package com.lb.data;

/**
 * The signed-in user as the server reports it. sign_today is 1 once signed in today; storage_used
 * is already human-readable text such as "12.5MB".
 */
public class UserInfoBean {
    private int id;
    private String token;
    private String nickname;
    private String avatar;
    private String phone;
    private int sign_today;
    private int sign_count;
    private int vip_count;
    private String vip_end;
    private String storage_used = "";

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public int getSign_today() {
        return sign_today;
    }

    public int getSign_count() {
        return sign_count;
    }

    public int getVip_count() {
        return vip_count;
    }

    public String getVip_end() {
        return vip_end;
    }

    public String getStorage_used() {
        return storage_used;
    }
}
