/*
 * Forwards focus gained on a destination row to the shared state's listener as onFocused; losing
 * focus is ignored, and no view or item data is passed on.
 */
package com.google.android.apps.gmm.car.destinations.impl;

import android.view.View;
import android.view.View.OnFocusChangeListener;

/**
 * Listens for focus changes on destination items
 */
final class CarDestinationFocusListener implements OnFocusChangeListener {
  private final CarDestinationItemState state;

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (!hasFocus) {
      return;
    }
    state.listener.onFocused();
  }

  CarDestinationFocusListener(CarDestinationItemState state) {
    this.state = state;
  }
}
