/*
 * Binding variable ids for this module; hander is id 1, the id InnerBrLookup in
 * DataBinderMapperImpl maps to the name "hander".
 */
package com.ralmerex.zh.module_mdt;

public class BR {
  public static final int hander = 1;
}
