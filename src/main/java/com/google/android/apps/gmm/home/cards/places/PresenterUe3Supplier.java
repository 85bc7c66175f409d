/*
 * Supplies the swipe source's logging params from the presenter's current "more" params.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.snapshot.SwipeSource;

final class PresenterUe3Supplier implements SwipeSource {
  private final PlacesCardPresenter presenter;

  PresenterUe3Supplier(PlacesCardPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    // Reads the field on each call, so params replaced by applyState are picked up without
    // rewiring.
    return this.presenter.moreUe3Params;
  }
}
