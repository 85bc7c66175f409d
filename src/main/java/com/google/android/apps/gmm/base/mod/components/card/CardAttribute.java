package com.google.android.apps.gmm.base.mod.components.card;

import com.google.android.libraries.curvular.ViewToken;

/** Defines the attributes that can be set on a card. */
public enum CardAttribute implements ViewToken {
  /**
   * Both attributes are applied by CardBinder, and only to a MaterialCardView.
   */
  STROKE_COLOR,
  STROKE_WIDTH
}
