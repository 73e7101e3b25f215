/*
 * Declares the attribute identifiers that R$styleable.RoundedProgressBar collects, in this order,
 * into its lookup array.
 */
package com.lb.ykzyonline;

public final class R$attr {
  public static final int cornerRadius = 2130968958;

  public static final int maxProgress = 2130969480;

  public static final int progressBgColor = 2130969633;

  public static final int progressColor = 2130969634;
}
