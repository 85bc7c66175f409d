package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.widget.FrameLayout;

import com.google.android.apps.gmm.car.directions.CarContext;

/**
 * A function that creates the layout parameters for the overlay card.
 */
public interface LayoutParamsProvider {

  /**
   * Creates the layout parameters for the card based on {@code screenInfo}.
   */
  FrameLayout.LayoutParams createLayoutParams(CarContext screenInfo);
}
