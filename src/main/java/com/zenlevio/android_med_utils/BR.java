/*
 * Constant ids passed to data binding calls such as notifyPropertyChanged.
 */
package com.zenlevio.android_med_utils;

/**
 * Binding property ids of this module's layouts; they declare no variables, so only _all is here.
 */
public class BR {
  public static final int _all = 0;
}
