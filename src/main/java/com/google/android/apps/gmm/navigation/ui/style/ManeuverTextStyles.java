package com.google.android.apps.gmm.navigation.ui.style;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.guidednav.banner.ManeuverTextStyle;
import com.google.android.apps.maps.R;

/**
 * Maneuver text styling used in navigation.
 */
public final class ManeuverTextStyles {

  /**
   * Creates a new instance from the context's resources.
   */
  public static ManeuverTextStyle create(Context context) {
    // Both color arguments read the same navigation_secondary_text color. They are looked up from
    // the context's resources on every call, not cached.
    return new ManeuverTextStyle(
        true,
        context.getResources().getColor(R.color.navigation_secondary_text),
        context.getResources().getColor(R.color.navigation_secondary_text),
        0.6F,
        0.6F,
        0.75F,
        0.6F,
        -1,
        -1);
  }
}
