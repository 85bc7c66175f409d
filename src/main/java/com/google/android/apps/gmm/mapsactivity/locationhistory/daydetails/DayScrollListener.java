/*
 * Forwards vertical RecyclerView scrolls to an optional ScrollHandler, calling handleScroll only
 * when the handler exists and is enabled.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.es;

import com.google.android.apps.gmm.mapsactivity.scroll.ScrollHandler;

final class DayScrollListener extends es {
  private final ScrollHandler loadListener;

  @Override
  public final void a(RecyclerView recyclerView, int dx, int dy) {
    // Movement with dy 0, that is horizontal only, is ignored.
    if (dy == 0) {
      return;
    }
    ScrollHandler listener = loadListener;
    if (listener != null && listener.enabled) {
      listener.handleScroll();
    }
  }

  DayScrollListener(ScrollHandler loadListener) {
    this.loadListener = loadListener;
  }
}
