/*
 * Runs the wrapped departure's click handling with a null view.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.view.View;

final class DismissRunnable implements Runnable {
  private final StationDeparture line;

  @Override
  public final void run() {
    line.handleClick((View) null);
  }

  DismissRunnable(StationDeparture line) {
    this.line = line;
  }
}
