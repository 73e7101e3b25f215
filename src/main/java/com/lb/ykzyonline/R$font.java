/*
 * Names the two font resources by int identifiers, which the platform font lookups resolve.
 */
package com.lb.ykzyonline;

public final class R$font {
  public static final int din_bold = 2131296256;

  public static final int interstate_bold = 2131296257;
}
