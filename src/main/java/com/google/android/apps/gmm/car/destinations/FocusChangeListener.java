/*
 * Sets the screen's focus position to the list whenever the watched view gains focus; losing focus
 * leaves the position as it was.
 */
package com.google.android.apps.gmm.car.destinations;

import android.view.View;

import com.google.android.apps.gmm.car.destinations.api.FocusPosition;

/**
 * Records that the list gained focus.
 */
final class FocusChangeListener implements View.OnFocusChangeListener {

  private final DestinationsScreen screen;

  FocusChangeListener(DestinationsScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onFocusChange(View view, boolean focused) {
    DestinationsScreen screen = this.screen;
    if (focused) {
      screen.focusPosition = FocusPosition.LIST;
    }
  }
}
