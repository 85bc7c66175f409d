/*
 * Runnable that expands its owning card with expand(true); SearchPlaceCardImpl runs it from
 * onNavigate.
 */
package com.google.android.apps.gmm.car.navigation.search.result;

/** Expands the card. */
final class SearchCardRefreshTask implements Runnable {

  private final SearchCardImpl owner;

  @Override
  public void run() {
    owner.expand(true);
  }

  SearchCardRefreshTask(SearchCardImpl owner) {
    this.owner = owner;
  }
}
