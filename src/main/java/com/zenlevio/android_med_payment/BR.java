/*
 * Holds binding variable id constants; only _all exists, as 0.
 */
package com.zenlevio.android_med_payment;

public class BR {
  public static final int _all = 0;
}
