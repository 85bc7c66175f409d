package com.google.android.libraries.messaging.lighter.ui.unblock;

/**
 * Contains the ids of the attributes that are read when instantiating {@link UnblockView}, with
 * the index of each attribute in {@link #attrs}.
 */
public final class UnblockViewAttrs {
  /**
   * Each index must match its attribute's position in attrs, because UnblockView reads values by
   * these indexes.
   */
  public static final int backgroundIndex = 0;

  public static final int textAppearanceIndex = 1;

  public static final int colorIndex = 2;

  public static final int[] attrs = {
    android.R.attr.background, //0
    2130772332, // 1
    2130772900, // 2
  };
}
