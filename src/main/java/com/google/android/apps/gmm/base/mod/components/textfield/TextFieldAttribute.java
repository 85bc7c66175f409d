package com.google.android.apps.gmm.base.mod.components.textfield;

import com.google.android.libraries.curvular.dz;

/** Default attributes to be used when binding android.support.design.textfield.TextInputLayout. */
public enum TextFieldAttribute implements dz {
  /**
   * Each constant needs a matching case in TextFieldBinder, or binding it returns false.
   */
  COUNTER_ENABLED,
  COUNTER_MAX_LENGTH,
  ERROR,
  ERROR_ENABLED,
  HINT,
  HINT_ANIMATION_ENABLED
}
