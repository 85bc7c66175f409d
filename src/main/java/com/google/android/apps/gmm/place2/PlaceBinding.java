/*
 * Gives the highlights host its two collaborators: the injected callback, and the place manager
 * stored as a plain HighlightsController. Callers of getManager therefore see only the controller
 * interface, not OnMapPlaceManager itself.
 */
package com.google.android.apps.gmm.place2;

import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.discovery.highlights.HighlightsCallback;
import com.google.android.apps.gmm.discovery.highlights.HighlightsController;
import com.google.android.apps.gmm.discovery.highlights.HighlightsHost;

/** Exposes the highlights callback and controller. */
public final class PlaceBinding extends VeneerBase
    implements HighlightsHost {

  private final HighlightsCallback listener;
  private final HighlightsController dependencies;

  @f.b.a_2
  public PlaceBinding(
      HighlightsCallback listener, OnMapPlaceManager dependencies) {
    this.listener = listener;
    this.dependencies = dependencies;
  }

  @Override
  public HighlightsCallback getListener() {
    return listener;
  }

  @Override
  public HighlightsController getManager() {
    return dependencies;
  }

}
