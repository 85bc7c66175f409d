package com.google.android.apps.gmm.replay.events;

import e.a.a.a.f.ce;

/**
 * Creates a map on construction without keeping it.
 */
public final class EventHolder {
  public EventHolder() {
    // The result is not stored, so instances hold no state.
    new ce<>();
  }

}
