/*
 * Placements for a card; MajorEventCardLayout3 adjusts padding and visibility per value.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

public enum CardLayoutType2 {
    STANDALONE,
    CAROUSEL_SUB_CARD,
    VERTICAL_LIST_SUB_CARD
}
