/*
 * Bundles the host, map controller and UI listener that UiEventSubscriber's handlers use, and
 * keeps the camera target and bearing saved when a touch gesture begins until the last finger
 * lifts.
 */
package com.google.android.apps.gmm.navigation.ui.common;

import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiHost;
import com.google.common.base.Optional;

public final class CameraMovementListener implements MapTapListener {
  public final NavigationUiListener listener;
  /**
   * Null until the first finger down; the finger-up check reads it only once previousLocation,
   * which is set in the same step, is non-null.
   */
  public Optional<Float> previousHeading;
  public WorldPoint previousLocation;
  public final NavigationUiHost host;
  public final MapController mapContainer;
  public CameraMovementListener(NavigationUiHost host, MapController mapContainer,
      NavigationUiListener listener) {
    super();
    if (host == null) {
      throw new NullPointerException(String.valueOf("host"));
    }
    this.host = host;
    if (mapContainer == null) {
      throw new NullPointerException(String.valueOf("mapContainer"));
    }
    this.mapContainer = mapContainer;
    if (listener == null) {
      throw new NullPointerException(String.valueOf("listener"));
    }
    this.listener = listener;
  }
  @Override
  public final boolean onMapTap(MapObjectHolder event) {
    // An inactive host gives false; otherwise the listener's follow state decides.
    return host.isActive() ? listener.isCameraFollowing() : false;
  }
}
