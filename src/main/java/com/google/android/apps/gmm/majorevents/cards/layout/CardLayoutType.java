/*
 * Names three card placements; MajorEventCardLayout2 resizes for VERTICAL_LIST_SUB_CARD.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

public enum CardLayoutType {
  STANDALONE,
  CAROUSEL_SUB_CARD,
  VERTICAL_LIST_SUB_CARD
}
