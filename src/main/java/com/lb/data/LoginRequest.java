/*
 * Login request body whose constructor picks the login type: the three-argument form gives account
 * login with name and code, the two-argument form gives third-party login with third_code.
 */
package com.lb.data;

public class LoginRequest {
    // 登录类型：2 账号登录，6 第三方登录
    private int type;
    /**
     * Both constructors leave this at 1.
     */
    private int user_type = 1;
    private String name;
    private String code;
    private String device_no;
    private String third_code;

    public LoginRequest(String name, String code, String device_no) {
        type = 2;
        this.name = name;
        this.code = code;
        this.device_no = device_no;
    }

    /**
     * name and code stay null on this path, and third_code stays null on the other.
     */
    public LoginRequest(String third_code, String device_no) {
        type = 6;
        this.third_code = third_code;
        this.device_no = device_no;
    }
}
