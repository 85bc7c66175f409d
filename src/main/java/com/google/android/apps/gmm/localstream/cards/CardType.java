/*
 * Int codes for a card's display type, compared against the cardType that CardViewModel receives.
 */
package com.google.android.apps.gmm.localstream.cards;

/**
 * Card display types.
 */
final class CardType {

  private static final int TYPE_UNSPECIFIED = 1;
  public static final int TYPE_SAVED_PLACE = 2;
  public static final int TYPE_FOLLOWED_AREA = 3;
  public static final int TYPE_DISMISSABLE = 4;
  public static final int TYPE_PINNED = 5;

}
