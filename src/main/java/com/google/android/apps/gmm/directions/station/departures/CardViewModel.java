/*
 * Wraps one IconConfig so it can serve as a StationHeaderView; getView returns the same instance
 * the constructor received.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.station.view.StationHeaderView;

public final class CardViewModel implements StationHeaderView {
  private final IconConfig content;

  public CardViewModel(IconConfig view) {
    this.content = view;
  }

  @Override
  public final IconConfig getView() {
    return this.content;
  }
}
