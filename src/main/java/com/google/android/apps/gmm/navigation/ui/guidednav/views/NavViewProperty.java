package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import com.google.android.libraries.curvular.ViewToken;

/**
 * Additional view tokens related to the guided navigation UI widgets.
 */
public enum NavViewProperty implements ViewToken {
  /**
   * Each token is applied in NavViewBinder.handleWith, which returns false for mismatched view or
   * value types.
   */
  ALLOW_TWO_LINES,
  MANEUVER,
  MANEUVER_COLOR,
  MULTI_ICON_VIEW_ICONS,
  NEXT_TURN_TEXT_VIEW_STYLE,
  SHOW_SINGLE_CUE,
  STEP_CUE,
  STEP_CUE_VIEW_STYLE,
  TEXT_COLOR,
  INCLUDE_FONT_PADDING,
}
