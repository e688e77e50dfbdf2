/*
 * Integer ids for the data-binding variables, with _all as 0.
 */
package com.pridalio.client;

public class BR {
  public static final int _all = 0;

  public static final int onClickListener = 1;

  public static final int textWatcher = 2;

  public static final int watcher = 3;
}
