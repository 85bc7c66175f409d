/*
 * Receives camera, gesture and navigation callbacks for the navigation UI. CameraMovementListener
 * asks isCameraFollowing on map taps, and UiEventSubscriber calls the other methods from its bus
 * handlers, only while the host is active.
 */
package com.google.android.apps.gmm.navigation.ui.common;

import com.google.android.apps.gmm.map.events.BaseMapObject;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.events.MarkerMapObject;
import com.google.android.apps.gmm.map.polyline.RouteAnchor;
import com.google.android.apps.gmm.navigation.model.NavigationEvent;
import com.google.android.apps.gmm.navigation.service.model.ListenerHolder;

public interface NavigationUiListener {
  boolean isCameraFollowing();
  void onCameraChanged(RouteAnchor focusPoint);
  void onCompassRotated(float rotationRadians);
  void onMapGestureEvent(MarkerMapObject event);
  void onMapUpdate(BaseMapObject mapObject);
  void onMapOverlayEvent(MapObjectSpec mapObject);
  void onModeChanged(boolean following);
  void onRouteUpdated(NavigationEvent event);
  void onNavigationStatus(ListenerHolder statusType);
}
