/*
 * Lists car-specific binding tokens. CarWidgetBinder.handleWith switches on every constant, and
 * each one names a value it writes into text views, navigation status, focus layouts, a
 * ViewGroup's children or the zoom widget.
 */
package com.google.android.apps.gmm.car.binding;

import com.google.android.libraries.curvular.ViewToken;

public enum CarWidgetProperty implements ViewToken {
  AVAILABLE_TEXT_HEIGHT,
  CHOOSE_VISIBLE_CHILD,
  DEFAULT_FOCUS,
  FOCUS_CENTER,
  LONG_TEXT,
  NAVIGATION_STATUS_DISTANCE_REMAINING,
  NAVIGATION_STATUS_ETA_SECONDS,
  PREFERRED_TEXT_SIZES,
  SHORT_TEXT,
  ZOOM_WIDGET_BASE_COLOR,
  ZOOM_WIDGET_BUTTON_ICON,
  ZOOM_WIDGET_BUTTON_SIZE,
  ZOOM_WIDGET_COLLAPSED_TOP_MARGIN,
  ZOOM_WIDGET_CONTAINER_ID,
  ZOOM_WIDGET_THUMB_SIZE,
  ZOOM_WIDGET_TRACK_COLOR,
  ZOOM_WIDGET_ZOOM_IN_ICON,
  ZOOM_WIDGET_ZOOM_OUT_ICON;
}
