package com.google.android.apps.gmm.base.mod.components.button;

import com.google.android.libraries.curvular.ViewToken;

/** Defines the attributes that can be set on a button. */
public enum ButtonAttribute implements ViewToken {
  /**
   * Given as a Dimension or an Integer; ButtonBinder converts either one to pixels.
   */
  CORNER_RADIUS,
  /** The drawable to display as the icon. */
  ICON,
  /** The padding between the icon and the text. */
  ICON_PADDING,
  /** The tint applied to the icon drawable. */
  ICON_TINT,
  /** The background tint of the button. */
  BACKGROUND_TINT_LIST,
  BACKGROUND_COLOR,
  RIPPLE_COLOR,
  STROKE_COLOR,
  STROKE_WIDTH
}
