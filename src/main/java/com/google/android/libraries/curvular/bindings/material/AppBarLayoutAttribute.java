package com.google.android.libraries.curvular.bindings.material;

import com.google.android.libraries.curvular.ViewToken;

/**
 * An enum containing definitions of {link AppBarLayout} specific attributes.
 */
public enum AppBarLayoutAttribute implements ViewToken {
  /**
   * Applied by AppBarLayoutParamsHandler; takes an Integer, or null for 1.
   */
  LAYOUT_SCROLL_FLAGS
}
