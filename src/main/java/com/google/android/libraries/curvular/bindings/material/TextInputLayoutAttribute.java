package com.google.android.libraries.curvular.bindings.material;

import com.google.android.libraries.curvular.ViewToken;

/**
 * An enum containing definitions of {link TextInputLayout} specific attributes.
 */
public enum TextInputLayoutAttribute implements ViewToken {
  /**
   * COUNTER_ENABLED and ERROR_ENABLED take a Boolean; COUNTER_MAX_LENGTH takes an Integer.
   */
  COUNTER_ENABLED,
  COUNTER_MAX_LENGTH,
  ERROR_ENABLED,
  ERROR,
  HINT
}
