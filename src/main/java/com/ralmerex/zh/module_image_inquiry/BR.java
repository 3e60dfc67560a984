package com.ralmerex.zh.module_image_inquiry;

/**
 * A class containing all data binding layout bindable fields.
 */
public class BR {
  /**
   * Matches key 1, "hander", in DataBinderMapperImpl.InnerBrLookup; key 0 there is "_all".
   */
  public static final int handerId = 1;
}
