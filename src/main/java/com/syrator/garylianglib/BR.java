package com.syrator.garylianglib;

/**
 * Binding ids: 0 stands for all variables. This library's layouts declare no variables, matching
 * DataBinderMapperImpl.InnerBrLookup, which maps only 0 to "_all".
 */
public class BR {
  public static final int _all = 0;
}
