/*
 * Fans out each of the three au callbacks to every listener in the en collection, so one au
 * registration can serve several listeners.
 */
package com.google.android.apps.gmm.mapsactivity.timeline;

import android.support.v4.view.au;

import com.google.common.c.en;

/**
 * Dispatches page change events to multiple listeners.
 */
public final class PageChangeDispatcher implements au {

  private final en<au> listeners;

  /**
   * The collection is kept as given, and every callback walks it in iteration order.
   */
  public PageChangeDispatcher(en<au> listeners) {
    this.listeners = listeners;
  }

  @Override
  public final void a(int state) {
    for (au listener : listeners) {
      listener.a(state);
    }
  }

  @Override
  public final void a(int position, float positionOffset, int positionOffsetPixels) {
    for (au listener : listeners) {
      listener.a(position, positionOffset, positionOffsetPixels);
    }
  }

  @Override
  public final void b(int position) {
    for (au listener : listeners) {
      listener.b(position);
    }
  }
}
