/*
 * Supplies a link row offering a taxi parking alternative: the title and subtitle come from fixed
 * string resources read through the Context, and picking an action forwards the label to the
 * TextChangeListener.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsLinkModel;
import com.google.android.apps.gmm.directions.model.TextChangeListener;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;

public final class ParkingAlternativeViewModel implements DirectionsLinkModel {
  private final Context context;
  private final TextChangeListener controller;

  ParkingAlternativeViewModel(Context context, TextChangeListener directionsController) {
    this.context = context;
    this.controller = directionsController;
  }

  @Override public final CharSequence getTitle() {
    return context.getText(R.string.DIRECTIONS_TAXI_PARKING_ALTERNATIVE_TITLE);
  }

  @Override public final CharSequence getSubtitle() {
    return context.getText(R.string.DIRECTIONS_TAXI_PARKING_ALTERNATIVE_BUTTON);
  }

  /**
   * Passes the possibly null label to onQueryChanged, then returns the shared
   * DefaultInstanceHolder.INSTANCE, so every call yields the same holder whatever the label.
   */
  @Override public final DefaultInstanceHolder getActionForLabel(@Nullable String label) {
    controller.onQueryChanged(label);
    return DefaultInstanceHolder.INSTANCE;
  }
}
