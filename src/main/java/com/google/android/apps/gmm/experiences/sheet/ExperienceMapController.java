/*
 * Shows one experience result on the map and tears it down again. The constructor parses the
 * result's geometry into a route layer. It also reads an optional feature anchor, marker center
 * and camera box from the result, and wires layer events to a dismiss callback that logs a click
 * first. start picks a layer priority, shows the layer, places the marker and registers its bus
 * handler when there is a center, then logs a view if the stored one is stale. updateCamera frames
 * the box in the free screen area, and stop undoes start's registration and releases the layer.
 */
package com.google.android.apps.gmm.experiences.sheet;

import android.graphics.Rect;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.ci;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.majorevents.util.LatLngProtos;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.events.MarkerMapObject;
import com.google.android.apps.gmm.map.layers.MapLayerController;
import com.google.android.apps.gmm.map.layers.RouteLayerController;
import com.google.android.apps.gmm.renderer.FixedScreenSize;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.renderer.ScreenSize;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.rendering.ar;
import com.google.maps.rendering.bj;
import com.google.maps.rendering.bn;
import com.google.maps.fuel.rx;
import com.google.maps.entity.er;
import com.google.maps.entity.ev;
import com.google.maps.proto.la;

import dagger.Lazy;

/** Manages the map layer, the marker and the camera for an experience result shown in a sheet.
 */
public final class ExperienceMapController implements Stoppable {

  private final String placeId;
  public final String queryId;

  private final MapLayerController layerController;
  @f.a.a_2
  private final FeatureId anchor;

  private final EventBusRegistration listenerRegistration;
  private final MarkerManager markerManager;
  public final Runnable onDismiss;
  private final Ue3Logger ue3Logger;

  @f.a.a_2
  private final er center;
  @f.a.a_2
  private final LatLngBounds2 cameraTarget;
  private final MapController mapController;
  private final Lazy<MapCamera> mapViewProvider;
  private final LayoutBounds layoutBounds;

  public ExperienceMapController(
      rx searchResult,
      Runnable dismissMapObject,
      MapController mapController,
      MarkerManager markerManager,
      LayoutBounds layoutBounds,
      Lazy<MapCamera> mapViewProvider,
      EventBus eventBus,
      ExecutorProvider uiExecutor,
      Ue3Logger ue3Logger) {

    com.google.maps.g.a.s routeProto = LatLngProtos.parseLatLng(searchResult.g);
    this.layerController = new RouteLayerController(routeProto, mapController);

    this.placeId = searchResult.j;
    this.queryId = searchResult.n;

    // Reads the feature id from the extension of the only feature, if there is exactly one.
    bn stopInfo = routeProto.d;
    if (stopInfo == null) {
      stopInfo = bn.a;
    }
    FeatureId anchor = null;
    // An anchor is read only when the geometry holds exactly one feature; zero or several features
    // leave it null.
    if (stopInfo.c.size() == 1) {
      bn stopInfo2 = routeProto.d;
      if (stopInfo2 == null) {
        stopInfo2 = bn.a;
      }
      bj route = stopInfo2.c.get(0);
      bq extfield = bk.a(com.google.maps.g.a.w.x);
      // Fails fast when the extension descriptor belongs to a different message type.
      if (extfield.a !=  route.a(br.b, null)) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      bd extensions = route.D;
      bp extension = extfield.c;
      Object value = extensions.b.get(extension);
      if (value instanceof ci) {
        value = ci.a();
      }
      // When no value is stored, the extension's default extfield.b is used.
      ar details = (ar) (value == null ? extfield.b : extfield.a(value));
      int sourceFlags = details.b;
      // Bits 8 and 0x10 of details.b must both be set; otherwise the anchor stays null.
      if ((sourceFlags & 8) == 8) {
        if ((sourceFlags & 0x10) == 16) {
          anchor = new FeatureId(details.c, details.e);
        }
      }
    }
    this.anchor = anchor;

    this.listenerRegistration = new EventBusRegistration(this, eventBus);

    // Wrapping dismissMapObject means every dismiss triggered by the layer logs a click before the
    // caller's callback runs.
    this.onDismiss = new LoggingRunnable(this, ue3Logger, dismissMapObject);
    // Layer events run onDismiss on the UI thread.
    this.layerController.addListener(new UiThreadCallback(uiExecutor, onDismiss));

    // Both center and cameraTarget are optional: each is kept only when its bit in b is set (0x400
    // or 0x200), and er.a or ev.a is used when the message itself is missing. A null center turns
    // off the marker and the bus handler, and a null cameraTarget makes updateCamera do nothing.
    this.center = (searchResult.b & 0x400) == 1024
        ? (searchResult.k == null ? er.a : searchResult.k) : null;
    this.cameraTarget = (searchResult.b & 0x200) == 512
        ? new LatLngBounds2(searchResult.i == null ? ev.a : searchResult.i) : null;

    this.mapController = mapController;
    this.markerManager = markerManager;
    this.layoutBounds = layoutBounds;
    this.mapViewProvider = mapViewProvider;

    this.ue3Logger = ue3Logger;
  }

  /** Shows the layer, places the marker and logs the view event. */
  public final void start() {
    // Uses the first priority the layer supports, or the default one.
    int highestShownLayer = la.g;
    // The first value whose predecessor the layer supports wins, and setPriority gets that value
    // minus one. Example: if supportsPriority(la.b - 1) is false and supportsPriority(la.e - 1) is
    // true, the priority is la.e - 1. If nothing matches, la.g - 1 is used.
    int[] descending = { la.b, la.e, la.c, la.f, la.d, la.a };
    for (int layer : descending) {
      if (layerController.supportsPriority(layer - 1)) {
        highestShownLayer = layer;
        break;
      }
    }

    int targetZIndex = highestShownLayer - 1;
    this.layerController.setPriority(targetZIndex);

    this.layerController.show();
    if (this.center != null) {
      er centerLatLng = this.center;
      MarkerManager marker = this.markerManager;
      FeatureId anchor = this.anchor;
      WorldPoint position = new WorldPoint();
      position.setFromLatLng(centerLatLng.c, centerLatLng.d);
      // The marker is placed at the center's c and d and anchored to the feature id, which may be
      // null.
      marker.setCenter(anchor, position);

      EventBusRegistration eventBus = this.listenerRegistration;
      // The flag keeps a repeated start from registering the handler twice; stop clears it.
      if (!eventBus.registered) {
        EventBus bus = eventBus.eventBus;
        fn map = new gf<>();
        map.a(MarkerMapObject.class,
            new SheetUpdateListener(MarkerMapObject.class, eventBus, ThreadType.UI_THREAD));
        // The handler is registered on the registration object rather than on this controller, and
        // it runs on the UI thread.
        bus.registerHandlers(eventBus, (ge) map.a());
        eventBus.registered = true;
      }
    }
    // Runs on every start, whether or not a marker was placed.
    this.ue3Logger.logIfStale(this.placeId,this.queryId);
  }

  /** Moves the camera to the result's viewport within the visible area, capping the zoom at 17.
   */
  public final void updateCamera() {
    if (this.cameraTarget != null) {
      ProjectionCamera view = this.mapViewProvider.get();
      int x = view.width;
      int y = view.height;
      ScreenSize camera = new FixedScreenSize(x,y);
      Rect rect = this.layoutBounds.getMarginRect();
      // With a margin rect of positive size, a box that would fit above zoom 17 is centred at zoom
      // 17 inside the rect; otherwise the box is fitted with insets measured from the rect's edges
      // to the screen's edges. Example: a width of 1080 and a rect.right of 1000 give a right
      // inset of 80. A rect with zero width or height fits the box to the whole view with no
      // padding.
      CameraUpdate camera2 = rect.width() > 0 && rect.height() > 0 ?
          GeoMath.fitZoom(
                  this.cameraTarget,
                  rect.height(),
                  rect.width(),
                  this.mapViewProvider.get().scale) > 17.0d ?
              CameraUpdateFactory.newLatLngZoom(this.cameraTarget.getCenter(), 17.0f, rect) :
              CameraUpdateFactory.newLatLngBoundsWithInsets(
                  this.cameraTarget,
                  rect.left,camera.getWidth() - rect.right,
                  rect.top,camera.getHeight() - rect.bottom)
          : CameraUpdateFactory.newLatLngBounds(this.cameraTarget, 0);
      // The move runs over the bottom sheet's animation duration.
      camera2.durationMs = BottomSheetState.DURATION_MS;
      this.mapController.addVisualWithOptions(camera2, null);
    }
  }

  /** Unregisters the marker listener and tears down this layer. */
  @Override
  public final void stop() {
    // Unregisters only in the center case, matching start, and only if registered; the layer is
    // then hidden before it is released.
    if (this.center != null) {
      EventBusRegistration eventBus = this.listenerRegistration;
      if (eventBus.registered) {
        eventBus.eventBus.unregister(eventBus);
        eventBus.registered = false;
      }
    }
    layerController.hide();
    layerController.release();
  }
}
