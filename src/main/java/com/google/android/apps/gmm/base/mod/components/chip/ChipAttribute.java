package com.google.android.apps.gmm.base.mod.components.chip;

import com.google.android.libraries.curvular.dz;

/**
 * Default attributes to be used when binding chip components.
 */
public enum ChipAttribute implements dz {
  /**
   * Like TextFieldAttribute, these implement dz, so each constant can serve as the property key
   * handed to a binder.
   */
  CHIP_BACKGROUND_COLOR,
  CHIP_BACKGROUND_COLOR_RESOURCE,
  CHIP_STROKE_COLOR,
  CHIP_STROKE_COLOR_RESOURCE,
  CHIP_STROKE_WIDTH,
  // Layout attributes for labels
  CHIP_TEXT,
  CHIP_TEXT_RESOURCE,
  TEXT_APPEARANCE_RESOURCE,
  TEXT_START_PADDING,
  TEXT_END_PADDING,
  // Layout attributes for icons
  CHIP_ICON_ENABLED,
  CHIP_ICON,
  CHIP_ICON_RESOURCE,
  ICON_END_PADDING,
  CHIP_ICON_SIZE,
  CHIP_ICON_TINT,
  CHIP_ICON_TINT_RESOURCE,
  CLOSE_ICON_ENABLED,
  CLOSE_ICON,
  CLOSE_ICON_RESOURCE,
  CLOSE_ICON_SIZE,
  CLOSE_ICON_START_PADDING,
  CLOSE_ICON_END_PADDING,
  ON_CLOSE_ICON_CLICK_LISTENER,
  CLOSE_ICON_CONTENT_DESCRIPTION,
  // Layout attributes for chips
  CHIP_MIN_HEIGHT,
  CHIP_CORNER_RADIUS,
  RIPPLE_COLOR,
  RIPPLE_COLOR_RESOURCE,
  CHIP_START_PADDING,
  CHIP_END_PADDING,
  CHECKED_ICON,
  CHECKED_ICON_RESOURCE,
  CHECKED_ICON_ENABLED,
  CHECKABLE,
}
