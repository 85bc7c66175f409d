/*
 * Wraps three fixed color resources as ColorValue2 values through AndroidResource.cachedColor, so
 * each getter returns a value that a caller resolves against a Context, as
 * RippleFactory.resolveColor does, rather than a raw color int.
 */
package com.google.android.apps.gmm.base.components;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;

/**
 * Common {@link ColorValue2}s.
 */
public final class RippleColors {

  public static ColorValue2 getGrey700() {
    return AndroidResource.cachedColor(R.color.qu_grey_700);
  }

  public static ColorValue2 getGoogleBlue500() {
    return AndroidResource.cachedColor(R.color.qu_google_blue_500);
  }

  public static ColorValue2 getBlackAlpha87() {
    return AndroidResource.cachedColor(R.color.qu_black_alpha_87);
  }
}
