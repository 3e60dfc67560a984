/*
 * Integer ids for data-binding variables, read by the mapper's id-to-name table.
 */
package com.hyphenate.library_im;

public class BR {
  public static final int _all = 0;

  public static final int hander = 1;
}
