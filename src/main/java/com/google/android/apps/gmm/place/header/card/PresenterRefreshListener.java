/*
 * Listener that ignores the delivered result and passes its PlaceHeaderPresenter2 to
 * CurvularViews.unbind on every onResult call.
 */
package com.google.android.apps.gmm.place.header.card;

import com.google.android.apps.gmm.cache.Listener;
import com.google.android.libraries.curvular.CurvularViews;

/**
 * Notifies curvular about the header presenter whenever the place changes.
 */
final class PresenterRefreshListener implements Listener {

  private final PlaceHeaderPresenter2 modelToRefresh;

  PresenterRefreshListener(PlaceHeaderPresenter2 model) {
    this.modelToRefresh = model;
  }

  @Override
  public final void onResult(Object i) {
    // i is never read, so any result, null included, has the same effect.
    CurvularViews.unbind(modelToRefresh);
  }
}
