/*
 * Holds the accent colour for major-event UI, and at class load passes it as both arguments to the
 * default background helper.
 */
package com.google.android.apps.gmm.majorevents.events;

import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;

public final class MajorEventStyles {
  public static final ColorValue2 accentColor = new ColorValue(-2_151_936);

  static {
    Backgrounds.defaultBackground(accentColor, accentColor);
  }
}
