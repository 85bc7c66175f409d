/*
 * Integer action codes passed to CardListener.onAction; codes 1 to 6 serve the interstitial cards,
 * and 7 and 8 the detailed place cards.
 */
package com.google.android.apps.gmm.personalscore.exemplars.viewmodel;

public final class ActionCodes {
  // For the interstitial display
  public static final int ACTION_OPEN = 1;
  public static final int ACTION_CLOSE = 2;
  public static final int ACTION_SHOW = 3;
  public static final int ACTION_HIDE = 4;
  public static final int ACTION_EXPAND = 5;
  public static final int ACTION_COLLAPSE = 6;
  // For the detailed
  public static final int ACTION_CLICK = 7;
  public static final int ACTION_DISMISS = 8;
}
