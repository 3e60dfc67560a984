package com.ralmerex.zh.module_work;

/**
 * A class containing all data binding layout bindable fields.
 */
public class BR {
  /**
   * The click-handler variable of this module's layouts; DataBinderMapperImpl.InnerBrLookup maps
   * it to "hander", and id 0 there is "_all".
   */
  public static final int handerId = 1;
}
