/*
 * Integer ids for data-binding variables and properties, matched in setVariable and passed to
 * notifyPropertyChanged; names differing only in case, such as otp (7) and Otp (8), are separate
 * ids.
 */
package com.norlano.micafaculty;

public class BR {
  /**
   * Property id 0, which means that every property of an observable changed.
   */
  public static final int _all = 0;

  public static final int MobileViewModel = 11;

  public static final int Otp = 8;

  public static final int activity = 4;

  public static final int adapter = 2;

  public static final int clickHandler = 6;

  public static final int data = 3;

  public static final int fragment = 12;

  public static final int itemClickListener = 10;

  public static final int loginviewmodel = 9;

  public static final int mobileViewModel = 1;

  public static final int model = 13;

  public static final int option = 15;

  public static final int otp = 7;

  public static final int position = 14;

  public static final int viewmodel = 5;
}
