package com.google.android.apps.gmm.mylocation.api;

import com.google.android.apps.gmm.map.ui.CompassButtonHost;

/** An interface defining the view lifecycle for each state behavior. */
public interface MapOverlayController {

  /** Shows the current overlay controller. */
  void show();

  /** Hides the current overlay controller. */
  void hide();

  /** Attaches a listener to the controller. */
  void attachListener(CompassButtonHost listener);
}
