/*
 * Names three style resources by int identifiers, for use wherever a style or theme identifier is
 * accepted.
 */
package com.lb.ykzyonline;

public final class R$style {
  public static final int SplashStyle = 2132017646;

  public static final int TabTextCustom = 2132017648;

  public static final int Theme_ArtGk = 2132017796;
}
