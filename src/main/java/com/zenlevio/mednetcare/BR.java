/*
 * Holds the data-binding variable IDs; _all, numbered 0, is the only one.
 */
package com.zenlevio.mednetcare;

public class BR {
  public static final int _all = 0;
}
