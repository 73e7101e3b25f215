/*
 * Maps string resource names to int identifiers. Each value is a key for getString, not the text
 * itself, so printing a field shows only the number. The text behind names such as qq_appid or
 * wx_appsecret lives in the resource, not in these fields.
 */
package com.lb.ykzyonline;

public final class R$string {
  public static final int app_name = 2131951648;

  public static final int basic_notice = 2131951654;

  public static final int beian = 2131951655;

  public static final int bugly = 2131951666;

  public static final int header_subtitle = 2131951745;

  public static final int header_title = 2131951746;

  public static final int income = 2131951754;

  public static final int loading = 2131951774;

  public static final int over = 2131951887;

  public static final int qq_appid = 2131951946;

  public static final int qq_appsecret = 2131951947;

  public static final int rule_titile = 2131951952;

  public static final int umeng = 2131952232;

  public static final int wx_appid = 2131952242;

  public static final int wx_appsecret = 2131952243;
}
