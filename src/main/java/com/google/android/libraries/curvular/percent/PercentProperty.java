/*
 * Tokens for percentage-based layout settings, and each of the ten constants has its own case in
 * PercentPropertySetter's switch.
 */
package com.google.android.libraries.curvular.percent;

import com.google.android.libraries.curvular.ViewToken;

public enum PercentProperty implements ViewToken {
  LAYOUT_ASPECT_RATIO,
  LAYOUT_WIDTH_PERCENT,
  LAYOUT_HEIGHT_PERCENT,
  LAYOUT_MARGIN_PERCENT,
  LAYOUT_MARGIN_TOP_PERCENT,
  LAYOUT_MARGIN_BOTTOM_PERCENT,
  LAYOUT_MARGIN_LEFT_PERCENT,
  LAYOUT_MARGIN_RIGHT_PERCENT,
  LAYOUT_MARGIN_START_PERCENT,
  LAYOUT_MARGIN_END_PERCENT;
}
