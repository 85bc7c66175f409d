package com.google.android.apps.gmm.util.cardui;

/** Insets a card can have. */
public enum CardInset {
  /**
   * The builder's default inset function starts from LEFT_INSET.
   */
  LEFT_INSET,
  WITH_MARGIN,
  FULL_WIDTH,
  NONE
}
