/*
 * Numbers each bindable variable name. These are the ids the data binding layer passes around, and
 * InnerBrLookup in the mapper turns them back into names.
 */
package com.evbelor.lib_colorprt;

/**
 * Each id equals its key in the mapper's InnerBrLookup, for example smsType is 19 in both.
 */
public class BR {
  /**
   * Id 0, _all, is the id data binding uses to say that every property changed.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int authVM = 2;

  public static final int bitmapAdapter = 3;

  public static final int click = 4;

  public static final int codeVM = 5;

  public static final int colorAdapter = 6;

  public static final int contact = 7;

  public static final int fbHistoryVM = 8;

  public static final int feedbackVM = 9;

  public static final int forgetVM = 10;

  public static final int item = 11;

  public static final int listener = 12;

  public static final int loginMethodVM = 13;

  public static final int loginVM = 14;

  public static final int modifyVM = 15;

  public static final int page = 16;

  public static final int registerVM = 17;

  public static final int sharevm = 18;

  public static final int smsType = 19;

  public static final int userInfo = 20;

  public static final int viewModel = 21;

  public static final int vm = 22;
}
