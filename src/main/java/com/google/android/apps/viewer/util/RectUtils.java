package com.google.android.apps.viewer.util;

import android.graphics.Rect;

/**
 * Utility methods to work on {@link Rect}.
 */
public final class RectUtils {
  /**
   * Scales the dimensions of {@code actionRect} by {@code scaleFactor} in place and
   * returns it.
   */
  public static Rect scaleRect(Rect actionRect, float scaleFactor) {
    // The rectangle is changed in place. Floor and ceil make the result cover every partial pixel:
    // (1,1,3,3) scaled by 1.5 gives (1,1,5,5).
    actionRect.set(
        (int) Math.floor(actionRect.left * scaleFactor),  // Left
        (int) Math.floor(actionRect.top * scaleFactor),  // Top
        (int) Math.ceil(actionRect.right * scaleFactor),  // Right
        (int) Math.ceil(actionRect.bottom * scaleFactor));  // Bottom
    return actionRect;
  }
}
