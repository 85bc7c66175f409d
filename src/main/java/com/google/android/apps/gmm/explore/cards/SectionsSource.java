/*
 * Exposes an ExploreResultsModel's current detailRows as a card group, reading the field on each
 * getCards call so that a rebuilt list shows up without a new source.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.library.ui.ExploreCardGroup;

import java.util.List;

/**
 * Provides the detail rows of an {@link ExploreResultsModel}.
 */
final class SectionsSource implements ExploreCardGroup {

  private final ExploreResultsModel owner;

  SectionsSource(ExploreResultsModel owner) {
    this.owner = owner;
  }

  @Override
  public final List getCards() {
    return this.owner.detailRows;
  }
}
