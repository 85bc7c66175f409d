package com.google.android.libraries.messaging.lighter.ui.statusbar;

/**
 * Contains the ids of the attributes that are read when instantiating {@link TextStatusBarView}.
 */
public final class TextStatusBarAttrs {

  /**
   * Order matters, because TextStatusBarView reads these values by positions 0, 1 and 2.
   */
  public static final int[] attrs = {
      android.R.attr.background, // 0
      2130772879, // 1: text color
      2130772880 // 2: action button color
  };
}
