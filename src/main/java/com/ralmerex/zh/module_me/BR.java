/*
 * Binding variable ids for this module; id 1 is the key that convertBrIdToString maps to "hander".
 */
package com.ralmerex.zh.module_me;

public class BR {
  public static final int handerId = 1;
}
