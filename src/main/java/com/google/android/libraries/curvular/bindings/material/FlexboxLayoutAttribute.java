package com.google.android.libraries.curvular.bindings.material;

import com.google.android.libraries.curvular.ViewToken;

/**
 * An enum containing definitions of {link FlexboxLayout} specific attributes.
 */
public enum FlexboxLayoutAttribute implements ViewToken {
  /**
   * Each takes an Integer and applies only to a FlexboxLayout target.
   */
  ALIGN_CONTENT,
  ALIGN_ITEMS,
  FLEX_DIRECTION,
  FLEX_WRAP,
  JUSTIFY_CONTENT
}
