/*
 * Picks a badge background color from resources for a one-based ad category.
 */
package com.google.android.apps.gmm.map.internal.style;

import android.content.res.Resources;

import com.google.android.apps.maps.R;

/**
 * Helper methods for getting ad badge colors.
 */
public final class AdBadgeColors {
  public static int badgeColor(int category, Resources resources) {
    if (category == 0) {
      throw null;
    }
    // After subtracting one, category 3 gets purple and 4 green; any other nonzero category gets
    // yellow.
    switch (category - 1) {
      case 2:
        return resources.getColor(R.color.ad_badge_background_purple);
      case 3:
        return resources.getColor(R.color.ad_pin_background_green);
      default:
        return resources.getColor(R.color.ad_badge_background_yellow);
    }
  }
}
