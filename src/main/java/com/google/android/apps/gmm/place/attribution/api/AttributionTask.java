package com.google.android.apps.gmm.place.attribution.api;

/** Starts choosing an offline map region around the map's current camera. */
public final class AttributionTask implements Runnable {
  private final PlaceAttributionModel model;

  public AttributionTask(PlaceAttributionModel model) {
    this.model = model;
  }

  @Override
  public void run() {
    model.offline.startRegionSelection(model.map.getLegacyCurrentTile(), null);
  }
}
