/*
 * Pushes texture and 3D-building flags into the map renderer. It also registers a direct-executor
 * callback so that applySettings runs again once the map's render-ready future completes.
 */
package com.google.android.apps.gmm.car.base;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/** Handles updating map settings into the map view. */
public final class MapSettingsUpdater {

  public boolean enabled;
  public boolean pendingUpdate;

  private final MapController mapView;
  private final boolean useNavigation;

  public MapSettingsUpdater(MapController mapView,
      boolean useNavigation) {
    this.mapView = mapView;
    this.useNavigation = useNavigation;
    this.enabled = false;
    applySettings();
    Futures.addCallback(mapView.renderReady,
        new CallbackWrapper<>(new MapSettingsCallback(this)), MoreExecutors.directExecutor());
  }

  public final void applySettings() {
    // Applies only when pendingUpdate is true and the render-ready future is done; otherwise the
    // call returns without touching the renderer.
    if (pendingUpdate && mapView.renderReady.isDone()) {
      // Texture stays on under navigation or while disabled, and 3D buildings follow enabled. For
      // example, enabled=true without navigation gives texture off and buildings on.
      boolean useTexture = useNavigation || !this.enabled;
      mapView.mapRendererProvider.get().getRenderer().setTextureEnabled(useTexture);
      boolean use3dBuildings = this.enabled;
      mapView.mapRendererProvider.get().getRenderer().setBuildings3dEnabled(use3dBuildings);
    }
  }
}
