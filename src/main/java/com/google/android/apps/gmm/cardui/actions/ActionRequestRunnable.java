/*
 * Deferred search start: dispatchCard builds the request message and filter, wraps them here, and
 * posts the runnable to the UI thread through the dispatcher.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.au.proto.TripDetailsBuilder;

/**
 * A {@link Runnable} which makes a search request.
 */
final class ActionRequestRunnable implements Runnable {
  private final PlaceCardAction owner;
  private final PlacemarkFilter options;
  private final ActionRequest request;
  private final TripDetailsBuilder message;

  ActionRequestRunnable(PlaceCardAction action, ActionRequest request,
      TripDetailsBuilder message, PlacemarkFilter options) {
    this.owner = action;
    this.request = request;
    this.message = message;
    this.options = options;
  }

  @Override
  public final void run() {
    // The search starts only when this check on the owner's fragment host returns false; otherwise
    // run does nothing.
    if (!owner.fragmentHost.a.a.c.g()) {
      request.searchProvider.get().startSearch(message, options);
    }
  }
}
