package com.google.android.libraries.curvular.bindings.material;

import com.google.android.libraries.curvular.ViewToken;

/**
 * An enum containing definitions of {link FloatingActionButton} specific attributes.
 */
public enum FloatingActionButtonAttribute implements ViewToken {
  /**
   * Applied by FloatingActionButtonHandler, and only when the target is a FloatingActionButton.
   */
  BACKGROUND_TINT_LIST,
  RIPPLE_COLOR,
  FAB_SIZE
}
