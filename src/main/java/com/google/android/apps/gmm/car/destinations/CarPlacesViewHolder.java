package com.google.android.apps.gmm.car.destinations;

import android.support.v7.widget.fg;
import android.view.View;

/**
 * Basic ViewHolder implementation used by CarPlacesAdapter.
 */
final class CarPlacesViewHolder extends fg {
  /**
   * Adds nothing to fg; CarPlacesAdapter binds rows through its layouts by position.
   */
  CarPlacesViewHolder(View itemView) {
    super(itemView);
  }
}
