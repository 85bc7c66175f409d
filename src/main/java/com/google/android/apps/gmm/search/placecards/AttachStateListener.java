/*
 * Ties a place card's place subscription to its view being attached to a window. On attach, if the
 * controller has a place source, the controller's place listener is added to that source. On
 * detach, the same listener is removed. Both callbacks then set the controller's attached flag, so
 * the flag follows the view even when there is no source.
 */
package com.google.android.apps.gmm.search.placecards;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;

final class AttachStateListener implements View.OnAttachStateChangeListener {
  private final PlaceCardController controller;

  @Override
  public final void onViewAttachedToWindow(View view) {
    PlaceCardController placeCardController = controller;
    ResultCallback<Place> placeSource = placeCardController.placeSource;
    if (placeSource != null) {
      ClockProvider clockProvider = placeCardController.clock;
      Listener<Place> placeListener = placeCardController.placeListener;
      if (placeSource == null) {
        throw new NullPointerException();
      }
      if (placeListener == null) {
        throw new NullPointerException();
      }
      // Callbacks go through the executor taken from the clock's executor provider at attach time,
      // and a new one is fetched on each attach.
      placeSource.addListener(placeListener, clockProvider.executorProvider.get());
    }
    placeCardController.attached = true;
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    PlaceCardController placeCardController = controller;
    ResultCallback<Place> placeSource = placeCardController.placeSource;
    if (placeSource != null) {
      Listener<Place> placeListener = placeCardController.placeListener;
      if (placeSource == null) {
        throw new NullPointerException();
      }
      if (placeListener == null) {
        throw new NullPointerException();
      }
      // The listener removed is the one that was added only if placeSource still refers to the
      // same source it did when the view was attached.
      placeSource.removeListener(placeListener);
    }
    placeCardController.attached = false;
  }

  AttachStateListener(PlaceCardController controller) {
    this.controller = controller;
  }
}
