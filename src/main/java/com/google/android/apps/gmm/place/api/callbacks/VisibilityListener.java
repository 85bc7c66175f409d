package com.google.android.apps.gmm.place.api.callbacks;

import com.google.android.apps.gmm.shared.events.EventBus;

/**
 * Receives show and hide events, each with the event bus.
 */
public interface VisibilityListener {

  public void onShow(EventBus context);

  public void onHide(EventBus context);
}
