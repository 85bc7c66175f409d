package com.google.android.apps.gmm.map;

import com.google.android.apps.gmm.map.camera.settings.CameraState;

/**
 * Builds a CameraState from the one held by the map controller.
 */
public final class MapControllerProvider implements f.b.b_2 {

  private final MapController mapController;

  @Override
  public final Object a() {
    MapController controller = mapController;
    return CameraState.builder()
        .setCamera(controller.mapModelProvider.a().getCamera())
        .build();
  }

  /**
   * Each call to a() builds a new CameraState holding only the camera from the controller's
   * mapModelProvider.
   */
  public MapControllerProvider(MapController controller) {
    mapController = controller;
  }
}
