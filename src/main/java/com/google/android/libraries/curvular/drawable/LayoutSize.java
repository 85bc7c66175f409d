package com.google.android.libraries.curvular.drawable;

/**
 * Interface used for layout sizes. The values should be taken from the constants
 * {@link LayoutParams#MATCH_PARENT LayoutParams.MATCH_PARENT} and {@link
 * LayoutParams#WRAP_CONTENT LayoutParams.WRAP_CONTENT}.
 */
public interface LayoutSize extends Sizeable {
  /**
   * Returns a LayoutParams constant, not a pixel size.
   */
  public int getValue();
}
