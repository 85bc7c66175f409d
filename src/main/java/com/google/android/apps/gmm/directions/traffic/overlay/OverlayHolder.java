package com.google.android.apps.gmm.directions.traffic.overlay;

import com.google.android.apps.gmm.shared.inject.component.ApplicationComponent;

/**
 * Provides the overlay dependencies.
 */
public interface OverlayHolder extends ApplicationComponent {
  /** Returns the overlay manager. */
  OverlayManager getOverlayManager();
}
