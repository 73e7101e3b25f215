/*
 * Pairs the RoundedProgressBar attribute array with index constants for reading the TypedArray
 * that obtainStyledAttributes returns for it. For example, index 2 selects 2130969633, which
 * equals R$attr.progressBgColor, so the array order and the indices must change together.
 */
package com.lb.ykzyonline;

public final class R$styleable {
  public static final int[] RoundedProgressBar = new int[] { 2130968958, 2130969480, 2130969633, 2130969634 };

  public static final int RoundedProgressBar_cornerRadius = 0;

  public static final int RoundedProgressBar_maxProgress = 1;

  public static final int RoundedProgressBar_progressBgColor = 2;

  public static final int RoundedProgressBar_progressColor = 3;
}
