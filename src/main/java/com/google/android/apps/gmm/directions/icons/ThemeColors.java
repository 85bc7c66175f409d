/*
 * Holds shared color constants: two cached lookups of the same qu_grey_200 resource and two fixed
 * RGB greys. TravelModeIcons reads all four when it builds its sized tint drawables.
 */
package com.google.android.apps.gmm.directions.icons;

import android.graphics.Color;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;

/** Colors used by the directions icons. */
public final class ThemeColors {

  public static final ColorValue2 GREY_200 = AndroidResource.cachedColor(R.color.qu_grey_200);

  public static final ColorValue2 GREY_200_ALT = AndroidResource.cachedColor(R.color.qu_grey_200);

  public static final ColorValue LIGHT_GREY_232 =
      new ColorValue(Color.rgb(232, 232, 232));

  public static final ColorValue LIGHT_GREY_212 =
      new ColorValue(Color.rgb(212, 212, 212));
}
