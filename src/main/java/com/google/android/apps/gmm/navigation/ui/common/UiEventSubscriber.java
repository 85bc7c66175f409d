/*
 * Turns map and navigation bus events into NavigationUiListener calls for a
 * CameraMovementListener. subscribeAll registers eight handlers on the UI thread, one per event
 * class, each holding the same CameraMovementListener and an index that handleEvent switches on.
 * Every branch does nothing while the host is inactive. Touch events are the only branch with
 * state: finger down saves the camera target and bearing in the listener, and last finger up
 * compares them with the current camera to report whether the gesture was small.
 */
package com.google.android.apps.gmm.navigation.ui.common;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.events.BaseMapObject;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.events.MarkerMapObject;
import com.google.android.apps.gmm.map.events.TypedHolder;
import com.google.android.apps.gmm.map.events.ZoomLevel;
import com.google.android.apps.gmm.map.gesture.FingerEvent;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.polyline.RouteAnchor;
import com.google.android.apps.gmm.navigation.model.NavigationEvent;
import com.google.android.apps.gmm.navigation.service.model.ListenerHolder;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

public final class UiEventSubscriber<T> extends TypedEvent<T> {
  /**
   * Chosen in subscribeAll; it selects the branch in handleEvent and never changes.
   */
  private final int subscriberIndex;
  private UiEventSubscriber(int subscriberIndex, Class<?> eventType, T payload, ThreadType threadType) {
    super(eventType, payload, threadType);
    this.subscriberIndex = subscriberIndex;
  }
  /**
   * Handlers are registered under movementListener, the same object each handler later reads as
   * its payload; each index here must match its case in handleEvent.
   */
  public static void subscribeAll(EventBus registry, CameraMovementListener movementListener) {
    fn subscribers = new gf<>();
    subscribers.a(TypedHolder.class, new UiEventSubscriber(0, TypedHolder.class, movementListener, ThreadType.UI_THREAD));
    subscribers.a(ZoomLevel.class, new UiEventSubscriber(1, ZoomLevel.class, movementListener, ThreadType.UI_THREAD));
    subscribers.a(RouteAnchor.class, new UiEventSubscriber(2, RouteAnchor.class, movementListener, ThreadType.UI_THREAD));
    subscribers.a(MarkerMapObject.class, new UiEventSubscriber(3, MarkerMapObject.class, movementListener, ThreadType.UI_THREAD));
    subscribers.a(BaseMapObject.class, new UiEventSubscriber(4, BaseMapObject.class, movementListener, ThreadType.UI_THREAD));
    subscribers.a(ListenerHolder.class, new UiEventSubscriber(5, ListenerHolder.class, movementListener, ThreadType.UI_THREAD));
    subscribers.a(MapObjectSpec.class, new UiEventSubscriber(6, MapObjectSpec.class, movementListener, ThreadType.UI_THREAD));
    subscribers.a(NavigationEvent.class, new UiEventSubscriber(7, NavigationEvent.class, movementListener, ThreadType.UI_THREAD));
    registry.registerHandlers(movementListener, (ge) subscribers.a());
  }
  @Override
  public final void handleEvent(Object payload) {
    // Each index casts payload to the class it was registered with; an index outside 0 to 7
    // throws.
    switch (subscriberIndex) {
      case 0:
        {
          CameraMovementListener movementListener = (CameraMovementListener) this.payload;
          TypedHolder target = (TypedHolder) payload;
          // A finger down while the host is inactive saves nothing.
          if (movementListener.host.isActive()) {
            MapCamera renderCamera = movementListener.mapContainer.getLegacySettings();
            // A new first finger down overwrites any earlier snapshot, so only the latest gesture
            // start counts.
            if (target.type == FingerEvent.FIRST_FINGER_DOWN) {
              CameraPosition position = renderCamera.position;
              movementListener.previousLocation = position.target;
              movementListener.previousHeading = Optional.of(position.bearing);
              // Leaves the switch, so the finger-up check below is skipped for this event.
              break;
            }
            // Needs a saved target; previousHeading was set along with it, so the get below cannot
            // find it missing.
            if (target.type == FingerEvent.LAST_FINGER_UP && movementListener.previousLocation != null
                && movementListener.previousHeading.isPresent()) {
              NavigationUiListener uiListener = movementListener.listener;
              WorldPoint previousLocation = movementListener.previousLocation;
              float deltaHeading = movementListener.previousHeading.get().floatValue();
              CameraPosition position = renderCamera.position;
              // Bearing change is wrapped into -180 up to but not including 180: a bearing of 350
              // after 10 gives 340, wrapped to -20, so rotationAngle is 20.
              float deltaAngle = position.bearing - deltaHeading;
              if (deltaAngle >= 180.0F) {
                deltaAngle += -360.0F;
              } else if (deltaAngle < -180.0F) {
                deltaAngle += 360.0F;
              }
              // Pan is the target's distance divided by viewScale / (tileSize * zoomScale) and
              // then by pixelDensity; a distance of 800 with a ratio of 10 and density 2 gives 40,
              // not under 40, so false without testing rotation.
              float rotationAngle = Math.abs(deltaAngle);
              // Small pan on screen and small rotation since the first finger went down.
              uiListener.onModeChanged(
                  (float) Math.sqrt(previousLocation.distanceSquaredTo(position.targetPoint))
                          / (renderCamera.viewScale / (renderCamera.tileSize * renderCamera.zoomScale))
                          / renderCamera.pixelDensity < 40.0F
                      ? rotationAngle < 25.0F
                      : false);
              // Cleared so a later finger up without a new finger down reports nothing.
              movementListener.previousLocation = null;
              // Set to absent rather than null, so previousHeading stays non-null from the first
              // gesture on.
              movementListener.previousHeading = (Optional<Float>) (Optional) Optional.absent();
            }
          }
          break;
        }
      // Indexes 1 to 7 each forward their payload to one listener method, or for zoom events its
      // zoomLevel, only while the host is active.
      case 1:
        {
          CameraMovementListener movementListener = (CameraMovementListener) this.payload;
          ZoomLevel zoomEvent = (ZoomLevel) payload;
          if (movementListener.host.isActive()) {
            movementListener.listener.onCompassRotated(zoomEvent.zoomLevel);
          }
          break;
        }
      case 2:
        {
          CameraMovementListener movementListener = (CameraMovementListener) this.payload;
          RouteAnchor anchor = (RouteAnchor) payload;
          if (movementListener.host.isActive()) {
            movementListener.listener.onCameraChanged(anchor);
          }
          break;
        }
      case 3:
        {
          CameraMovementListener movementListener = (CameraMovementListener) this.payload;
          MarkerMapObject markerEvent = (MarkerMapObject) payload;
          if (movementListener.host.isActive()) {
            movementListener.listener.onMapGestureEvent(markerEvent);
          }
          break;
        }
      case 4:
        {
          CameraMovementListener movementListener = (CameraMovementListener) this.payload;
          BaseMapObject mapObject = (BaseMapObject) payload;
          if (movementListener.host.isActive()) {
            movementListener.listener.onMapUpdate(mapObject);
          }
          break;
        }
      case 5:
        {
          CameraMovementListener movementListener = (CameraMovementListener) this.payload;
          ListenerHolder statusEvent = (ListenerHolder) payload;
          if (movementListener.host.isActive()) {
            movementListener.listener.onNavigationStatus(statusEvent);
          }
          break;
        }
      case 6:
        {
          CameraMovementListener movementListener = (CameraMovementListener) this.payload;
          MapObjectSpec objectSpec = (MapObjectSpec) payload;
          if (movementListener.host.isActive()) {
            movementListener.listener.onMapOverlayEvent(objectSpec);
          }
          break;
        }
      case 7:
        {
          CameraMovementListener movementListener = (CameraMovementListener) this.payload;
          NavigationEvent navigationEvent = (NavigationEvent) payload;
          if (movementListener.host.isActive()) {
            movementListener.listener.onRouteUpdated(navigationEvent);
          }
          break;
        }
      // Reached only if the constructor was given an index with no case; subscribeAll uses 0 to 7.
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
