/*
 * Immutable bundle of an Activity, an OverlayManager and an executor, set once by the annotated
 * constructor; IconPaletteCallback reads the activity from it.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;

public final class DirectionsActivityDeps {
  /**
   * Used to create icon drawables and to read display metrics when sizing their bitmaps.
   */
  public final Activity activity;
  public final OverlayManager dataStore;
  public final com.google.common.util.a.cg listeningExecutor;

  @f.b.a_2
  public DirectionsActivityDeps(Activity activity, OverlayManager overlayManager,
      com.google.common.util.a.cg executor) {
    this.activity = activity;
    this.dataStore = overlayManager;
    this.listeningExecutor = executor;
  }
}
