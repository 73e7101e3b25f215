/*
 * Names three XML resources by int identifiers, which getXml can read.
 */
package com.lb.ykzyonline;

public final class R$xml {
  public static final int backup_rules = 2132148224;

  public static final int data_extraction_rules = 2132148225;

  public static final int pangle_file_paths = 2132148228;
}
