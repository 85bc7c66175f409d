/*
 * Fills the highlights callback slot for injection; the change hook has an empty body, so a change
 * notification returns at once without work.
 */
package com.google.android.apps.gmm.place2;

import com.google.android.apps.gmm.discovery.highlights.HighlightsCallback;

/** Highlights callback that does nothing when highlights change. */
public final class PlaceCallback implements HighlightsCallback {

  private final PlaceDependencies dependencies;

  @f.b.a_2
  public PlaceCallback(PlaceDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public void onHighlightsChanged() {
  }

}
