package com.google.android.libraries.curvular.bindings.material;

import com.google.android.libraries.curvular.ViewToken;

/**
 * An enum containing definitions of {link TabLayout} specific attributes.
 */
public enum TabLayoutAttribute implements ViewToken {
  /**
   * Applied only to a TabLayout; TAB_GRAVITY and TAB_MODE take only an Integer.
   */
  TAB_GRAVITY,
  TAB_MODE,
  SELECTED_TAB_INDICATOR_COLOR,
  SELECTED_TAB_INDICATOR_HEIGHT,
  TAB_TEXT_COLORS
}
