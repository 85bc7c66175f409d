package com.google.android.libraries.curvular.bindings.material;

import com.google.android.libraries.curvular.ViewToken;

/**
 * An enum containing definitions of {link CoordinatorLayout} specific attributes.
 */
public enum CoordinatorLayoutAttribute implements ViewToken {
  /**
   * LAYOUT_BEHAVIOR applies to any view's layout params; STATUS_BAR_BACKGROUND needs a
   * CoordinatorLayout.
   */
  LAYOUT_BEHAVIOR,
  STATUS_BAR_BACKGROUND
}
