package com.google.android.apps.gmm.car.navigation.guidednav.destinationlist;

import android.support.v7.widget.fg;
import android.view.View;

/**
 * A view holder for a destination in the destination list.
 */
final class DestinationViewHolder extends fg {

  /**
   * Adds no state; the wrapped view is all the adapter needs.
   */
  DestinationViewHolder(View view) {
    super(view);
  }

}
