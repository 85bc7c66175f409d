/*
 * Predicate over overview items that ignores its constructor argument and answers false for every
 * item that is not a PlaceListPageItem.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewItem;
import com.google.common.base.Predicate;

public final class NoOpItemPredicate implements Predicate<Object> {

  public NoOpItemPredicate(PlaceListMetadata placeListMetadata) {}

  @Override
  public final boolean apply(Object input) {
    // Input that is not a PlaceOverviewItem throws ClassCastException.
    PlaceOverviewItem page = (PlaceOverviewItem) input;
    if (page instanceof PlaceListPageItem) {
      throw new NullPointerException();
    }
    return false;
  }
}
