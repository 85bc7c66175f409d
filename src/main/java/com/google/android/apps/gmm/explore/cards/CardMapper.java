/*
 * Function object used by ExploreResultsModel to map each secondary PageLayout to a card through
 * the model's cardFactory, passing along the model's home listener, which may be null.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.maps.fuel.PageLayout;

/**
 * Converts page data to card view models.
 */
final class CardMapper implements com.google.common.a.ao {

  private final ExploreResultsModel owner;

  CardMapper(ExploreResultsModel owner) {
    this.owner = owner;
  }

  @Override
  public final Object a(Object o) {
    ExploreResultsModel resultsModel = this.owner;
    PageLayout page = (PageLayout) o;
    return resultsModel.cardFactory.createItem(page, resultsModel.homeHost);
  }
}
