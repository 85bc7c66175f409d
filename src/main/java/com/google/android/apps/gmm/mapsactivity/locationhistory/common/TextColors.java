/*
 * Holds Maps Activity text colors in two forms: as shared resource-backed constants, and as
 * abstract getters that create fills by building a ChartState.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;

/**
 * The text colors used by Maps Activity.
 */
public abstract class TextColors {

  public static final ColorValue2 lightColor =
      AndroidResource.cachedColor(R.color.qu_grey_100);

  public static final ColorValue2 primaryColor =
      AndroidResource.cachedColor(R.color.qu_black_alpha_87);

  public static final ColorValue2 secondaryColor =
      AndroidResource.cachedColor(R.color.qu_black_alpha_54);

  /**
   * Uses the same resource as secondaryColor, so the two constants resolve to one color.
   */
  public static final ColorValue2 hintColor =
      AndroidResource.cachedColor(R.color.qu_black_alpha_54);

  public abstract ColorValue2 getLightColor();

  public abstract ColorValue2 getSecondaryColor();

  public abstract ColorValue2 getHintColor();

  public abstract ColorValue2 getPrimaryColor();

  /**
   * The parameters shadow the static fields with the same names, so the passed colors are used,
   * not the constants. They go to ChartState in parameter order.
   */
  public static TextColors create(
      ColorValue2 lightColor, ColorValue2 secondaryColor,
      ColorValue2 hintColor, ColorValue2 primaryColor) {
    return new ChartState(lightColor, secondaryColor, hintColor, primaryColor);
  }

}
