/*
 * Stores the map's current camera position when the home state is entered and moves the camera
 * back to it on exit. Exit does nothing unless enter stored a non-null position, and it then
 * clears that position, so a repeated exit leaves the camera alone.
 */
package com.google.android.apps.gmm.home;

import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Saves the map's camera position on enter and moves the camera back to it on exit.
 */
public final class MapListenerRegistrar implements HomeStateListener {
  @Nullable
  public CameraPosition listener;

  /**
   * Being dagger.Lazy, the map controller is fetched only when a callback first calls get().
   */
  private final dagger.Lazy<MapController> mapProvider;

  @Inject
  public MapListenerRegistrar(dagger.Lazy<MapController> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public void onEnter() {
    listener = mapProvider.get().getLegacyCurrentTile();
  }

  @Override
  public void onExit() {
    CameraPosition tiles = listener;
    if (tiles != null) {
      mapProvider.get().moveCamera(
          CameraUpdateFactory.setCamera(tiles));
      listener = null;
    }
  }
}
