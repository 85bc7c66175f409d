package com.google.android.apps.gmm.gsashared.common.views.slidingtab;

import com.google.android.libraries.curvular.ViewToken;

/** Custom attributes for {@link SlidingTabView}. */
public enum SlidingTabAttribute implements ViewToken {
  /** The minimum overflow, in pixels, of partially visible tabs. */
  MIN_TAB_OVERFLOW,

  /** Registers a listener that will get called when a tab is clicked. */
  ON_TAB_SELECTED_LISTENER,

  /** Sets the color of the selected tab indicator. */
  SELECTED_INDICATOR_COLOR,

  /** The drawable to use for the selected tab indicator */
  SELECTED_INDICATOR_DRAWABLE,

  /** Determines whether the tab indicator spans the entire width of the selected tab */
  SELECTED_INDICATOR_FULL_WIDTH,

  /** Sets the height of the selected tab indicator. */
  SELECTED_INDICATOR_HEIGHT,

  /** Sets the padding around the sliding tab. */
  SLIDING_PADDING,

  /** Sets the fractional position of the sliding tab as it scrolls. */
  SLIDING_TAB_POSITION,

  /** Determines if the tabs should fill the width of the sliding tab. */
  TABS_FULL_WIDTH,

  /** Sets the minimum pixel width of the selected tab indicator. */
  SELECTED_INDICATOR_MIN_WIDTH,

  /** Sets amount of padding on the start side of the selected tab indicator. */
  SELECTED_INDICATOR_PADDING_START,

  /** Sets amount of padding on the end side of the selected tab indicator. */
  SELECTED_INDICATOR_PADDING_END,
}
