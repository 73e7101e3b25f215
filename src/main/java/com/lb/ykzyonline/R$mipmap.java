/*
 * Names seven mipmap images by int identifiers. icon, icon_new, icon_niu and icon_xunniu run from
 * 2131755021 to 2131755024 in name order.
 */
package com.lb.ykzyonline;

public final class R$mipmap {
  public static final int ic_guide_bottom = 2131755018;

  public static final int ic_guide_top = 2131755019;

  public static final int ic_laun = 2131755020;

  public static final int icon = 2131755021;

  public static final int icon_new = 2131755022;

  public static final int icon_niu = 2131755023;

  public static final int icon_xunniu = 2131755024;
}
