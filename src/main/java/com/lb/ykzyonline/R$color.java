/*
 * Maps each color resource name to an int identifier. The value is a lookup key, not an ARGB
 * color, so it must be resolved through getColor before anything is drawn with it. Every field is
 * a static final int, so Java copies the value into each class that reads it, rather than reading
 * this field at run time.
 */
package com.lb.ykzyonline;

public final class R$color {
  /**
   * black holds 2131099689 and white holds 2131100664; a setter that expects a color and gets
   * either number directly would use that number's bits as the color, not the resource's color.
   */
  public static final int black = 2131099689;

  public static final int cFD4040 = 2131099719;

  public static final int c_province = 2131099720;

  public static final int colorAccent = 2131099725;

  public static final int colorPrimary = 2131099727;

  public static final int color_006c93 = 2131099732;

  public static final int color_1f1f25 = 2131099733;

  public static final int color_323232 = 2131099736;

  public static final int color_333333 = 2131099737;

  public static final int color_41475e = 2131099738;

  public static final int color_5a55b3 = 2131099740;

  public static final int color_6f7385 = 2131099741;

  /**
   * color_99006c93 (2131099743) and color_006c93 (2131099732) are separate entries with separate
   * values, so editing one resource leaves the other unchanged.
   */
  public static final int color_99006c93 = 2131099743;

  public static final int color_995a55b3 = 2131099744;

  public static final int color_99c85600 = 2131099746;

  public static final int color_c85600 = 2131099750;

  public static final int color_e5e6eb = 2131099751;

  public static final int color_f2f3f5 = 2131099752;

  public static final int color_f7f8fa = 2131099753;

  public static final int color_f9faff = 2131099754;

  public static final int color_ff551c = 2131099755;

  public static final int color_ff6410 = 2131099756;

  public static final int common_text_normal = 2131099757;

  public static final int progress_bg_default = 2131100512;

  public static final int progress_default = 2131100513;

  public static final int progress_error = 2131100514;

  public static final int progress_pause = 2131100515;

  public static final int purple_200 = 2131100547;

  public static final int purple_500 = 2131100548;

  public static final int purple_700 = 2131100549;

  public static final int teal_200 = 2131100580;

  public static final int teal_700 = 2131100581;

  public static final int white = 2131100664;
}
