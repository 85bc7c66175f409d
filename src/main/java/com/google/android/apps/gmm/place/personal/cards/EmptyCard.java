package com.google.android.apps.gmm.place.personal.cards;

/**
 * Placeholder card with a null title and a zero icon resource id, used when no personal content
 * matches.
 */
final class EmptyCard extends PersonalCard {

  EmptyCard() {}

  @Override
  public final @f.a.a_2 String getTitle() {
    return null;
  }

  @Override
  public final int getIconResId() {
    return 0;
  }
}
