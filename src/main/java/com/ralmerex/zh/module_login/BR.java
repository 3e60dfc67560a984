/*
 * Holds the id of the hander binding variable, which matches entry 1 in the mapper's variable-name
 * lookup.
 */
package com.ralmerex.zh.module_login;

public class BR {
  public static final int handerId = 1;
}
