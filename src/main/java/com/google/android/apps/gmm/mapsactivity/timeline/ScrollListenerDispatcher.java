/*
 * Forwards both es callbacks, the scroll-state change and the dx/dy scroll, to every listener in
 * the en collection in iteration order, so one registered es serves several listeners.
 */
package com.google.android.apps.gmm.mapsactivity.timeline;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.es;

import com.google.common.c.en;

/**
 * Dispatches {@link es} events to multiple ScrollListeners.
 */
public final class ScrollListenerDispatcher extends es {

  private final en<es> listeners;

  public ScrollListenerDispatcher(en<es> listeners) {
    this.listeners = listeners;
  }

  @Override
  public final void a(RecyclerView recyclerView, int newState) {
    for (es listener : listeners) {
      listener.a(recyclerView, newState);
    }
  }

  @Override
  public final void a(RecyclerView view, int dx, int dy) {
    for (es listener : listeners) {
      listener.a(view, dx, dy);
    }
  }
}
