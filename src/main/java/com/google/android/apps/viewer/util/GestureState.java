package com.google.android.apps.viewer.util;

/**
 * Defines the different gesture types handled and which of them may replace the current one
 * due to an inherent gesture ambiguity.
 *
 * <ul>
 *   <li> {@link #TOUCH} may be replaced by any other type
 *   <li> {@link #FIRST_TAP} may be replaced by any type but {@link #TOUCH}
 *   <li> {@link #DOUBLE_TAP} may only be replaced by {@link #DRAG}, {@link #DRAG_X} or
 *        {@link #DRAG_Y}
 *   <li> {@link #LONG_PRESS} may be replaced by any other type
 *   <li> Any other type may only be replaced by {@link #FLING} or {@link #ZOOM}
 * </ul>
 */
public enum GestureState {
  /** Initial gesture */
  TOUCH,
  /** A single tap has been released */
  FIRST_TAP,
  /** A single-tap has been performed */
  SINGLE_TAP,
  /** A double-tap has been performed */
  DOUBLE_TAP,
  /** A long press has been performed */
  LONG_PRESS,
  /** An unspecified drag gesture has been performed */
  DRAG,
  /** A drag on the horizontal axis has been performed */
  DRAG_X,
  /** A drag on the vertical axis has been performed */
  DRAG_Y,
  /** A fling motion was completed */
  FLING,
  /** Pinch-zoom has been performed */
  ZOOM
}
