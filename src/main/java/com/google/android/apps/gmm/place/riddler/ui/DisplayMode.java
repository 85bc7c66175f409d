/*
 * Int constants used for RiddlerPresenter.mode, which starts at MODE_HIDDEN.
 */
package com.google.android.apps.gmm.place.riddler.ui;

public final class DisplayMode {
  public static final int MODE_HIDDEN = 1;
  public static final int MODE_VISIBLE = 2;
  public static final int MODE_ANIMATING = 3;
  public static final int MODE_DISMISSED = 4;
}
