/*
 * Names the two animation resources by int identifiers, which the platform animation loaders
 * resolve.
 */
package com.lb.ykzyonline;

public final class R$anim {
  public static final int wish_in = 2130772079;

  public static final int wish_out = 2130772080;
}
