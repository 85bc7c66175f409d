/*
 * Integer animation kinds numbered 1 to 3, leaving 0 unused; applyAnimation subtracts one before
 * it switches on them.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

final class AnimationType
{
  public static final int FADE;
  public static final int SCALE;
  public static final int SLIDE;

  static
  {
    FADE = 1;
    SCALE = 2;
    SLIDE = 3;

    int[] arrayOfInt = new int[3];
    arrayOfInt[0] = FADE;
    arrayOfInt[1] = SCALE;
    arrayOfInt[2] = SLIDE;
  }
}
