/*
 * Keeps the map camera's viewport bounds in step with a home panel and a layout card that cover
 * part of the screen. startMonitoring and startPanelMonitoring move listeners onto the new panel
 * or card, and panel visibility events, layout changes and finished camera animations all lead
 * into updateViewport. That method turns the covered extents into fractions of the screen, posts
 * them as a LatLngEvent, then moves the camera to a position built with the new bounds. Each entry
 * point does nothing while started is false, and an update that arrives mid-animation is deferred
 * through needsUpdate.
 */
package com.google.android.apps.gmm.home;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.google.android.apps.gmm.base.layout.LayoutCard;
import com.google.android.apps.gmm.base.layout.LayoutListener;
import com.google.android.apps.gmm.home.panel.HomePanel;
import com.google.android.apps.gmm.home.panel.HomePanelListener;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.AnimationFlags;
import com.google.android.apps.gmm.map.camera2.LocationOverlay;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera2.animation.MapCameraListener;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.mylocation.events.LatLngEvent;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.ba;

import dagger.Lazy;

import java.util.concurrent.Executor;

public class HomeMapMonitor {
  private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a(
      "com/google/android/apps/gmm/home/aj");
  @f.a.a_2
  private HomePanel observedPanel;
  @f.a.a_2
  private LayoutCard observedLayout;
  private final Activity activity;
  private final Clock viewContext;
  public final Lazy<MapController> mapProvider;
  public final EventBus eventBus;
  public final Executor mainExecutor;
  public final Executor backgroundExecutor;
  private final HomePanelListener observer = new MonitorCallback(this);
  private final LayoutListener layoutListener = this::updateViewport;
  /**
   * Pixel amount taken off the panel's expanded height, capped at the panel's collapsed height;
   * set by startMonitoring.
   */
  private int offset = 0;
  public boolean started = false;
  /**
   * Set when updateViewport ran during a camera animation; MapEventListener reruns the update
   * after an animation finishes, and a completed update clears it.
   */
  public boolean needsUpdate = false;
  public final MapCameraListener mapListener = new MapEventListener(this);

  @f.b.a_2
  public HomeMapMonitor(
          Activity activity, Clock viewContext,
          Lazy<MapController> mapProvider, EventBus eventBus,
          Executor mainExecutor,
          Executor backgroundExecutor) {
    this.activity = activity;
    this.viewContext = viewContext;
    this.mapProvider = mapProvider;
    this.eventBus = eventBus;
    this.mainExecutor = mainExecutor;
    this.backgroundExecutor = backgroundExecutor;
  }

  /**
   * When not started, the error is reported and the method returns before offset is stored.
   * Otherwise offset is stored even if the panel is unchanged, though then no viewport update runs
   * here.
   */
  public final void startMonitoring(@f.a.a_2 HomePanel panel2, int offset) {
    if (!this.started) {
      Logger.report(new IllegalStateException("Cannot begin monitoring while fragment stopped."));
      return;
    }
    this.offset = offset;
    if (!ba.a(panel2, this.observedPanel)) {
      // The observer leaves the old panel before joining the new one, so it never listens to both;
      // a null panel just stops watching.
      HomePanel oldPanel = this.observedPanel;
      if (oldPanel != null) {
        oldPanel.removeListener(this.observer);
      }
      this.observedPanel = panel2;
      HomePanel newPanel = this.observedPanel;
      if (newPanel != null) {
        newPanel.addListener(this.observer);
        this.updateViewport();
      }
    }
  }

  /**
   * Same swap as startMonitoring, for the layout card and layoutListener; offset is left
   * untouched.
   */
  public final void startPanelMonitoring(@f.a.a_2 LayoutCard layoutCard) {
    if (!this.started) {
      Logger.report(new IllegalStateException("Cannot begin monitoring while fragment stopped."));
      return;
    }
    if (!ba.a(layoutCard, this.observedLayout)) {
      LayoutCard oldLayout = this.observedLayout;
      if (oldLayout != null) {
        oldLayout.removeListener(this.layoutListener);
      }
      this.observedLayout = layoutCard;
      LayoutCard newLayout = this.observedLayout;
      if (newLayout != null) {
        newLayout.addListener(this.layoutListener);
        this.updateViewport();
      }
    }
  }

  /**
   * Builds fresh DisplayMetrics on each call, so updateViewport reads the display up to three
   * times in one pass.
   */
  private final Rect getScreenRect() {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    this.activity.getWindowManager().getDefaultDisplay()
            .getMetrics(displayMetrics);
    return new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
  }

  final void updateViewport() {
    float verticalFrac;
    boolean isRtl;
    if (this.started) {
      // Stays 0 when the screen width is not positive or no layout card is watched. Example: an
      // offset of 270 on a 1080-pixel-wide screen gives 0.25, or -0.25 in a right-to-left layout.
      float horizontalFrac = 0.0f;
      int screenWidth2 = (this.getScreenRect()).width();
      if (screenWidth2 > 0) {
        LayoutCard edge = observedLayout;
        if (edge != null) {
          float offsetDp = edge.getOffset();
          isRtl = (activity.getResources().getConfiguration().screenLayout & 192) == 128;
          horizontalFrac = (float) (!isRtl ? 1 : -1) * offsetDp / (float) screenWidth2;
        }
      }
      int screenHeight = (getScreenRect()).height();
      HomePanel edge = this.observedPanel;
      if (screenHeight > 0 && edge != null) {
        // Example: expanded height 800, offset 300, collapsed height 200 gives min 200, so (800 -
        // 200) / 2000 = 0.3 on a 2000-pixel-high screen.
        int offset2 = Math.min(this.offset, edge.getCollapsedHeight());
        verticalFrac = (float) (edge.getExpandedHeight() - offset2) / (float) screenHeight;
      } else {
        verticalFrac = 0.0f;
      }
      CameraBounds cameraBounds = new CameraBounds(horizontalFrac, verticalFrac);
      LatLngEvent latLngEvent = new LatLngEvent(cameraBounds);
      // Bounds are posted before the camera is checked, so subscribers get them even when the
      // camera move is deferred.
      this.eventBus.post(latLngEvent);
      // While the camera animates the move is deferred; needsUpdate makes MapEventListener call
      // this method again once the animation ends.
      if (this.mapProvider.get().mapRendererProvider
              .get().getCameraController().isAnimating()) {
        this.needsUpdate = true;
      } else {
        WorldPoint cameraPosition;
        // With no pending update the current world center is kept; with one, the center is
        // re-projected from a screen offset of half the change in each fraction. Example: width
        // 1000, old horizontal 0.2, new 0.0 gives 1000 * 0.2 / 2 = 100 pixels.
        if (!this.needsUpdate) {
          cameraPosition =
                  this.mapProvider.get().mapRendererProvider
                          .get().getCamera().cameraPosition.worldCenter;
        } else {
          CameraPosition currentCameraPosition =
                  this.mapProvider.get().mapRendererProvider
                          .get().getCamera().cameraPosition;
          CameraBounds currentCameraBounds = currentCameraPosition.bounds;
          android.graphics.Rect screenRect = getScreenRect();
          int width1 = screenRect.width();
          float horizontalFraction = currentCameraBounds.horizontal;
          float horizontalFraction2 = cameraBounds.horizontal;
          int height = screenRect.height();
          float verticalFraction = currentCameraBounds.vertical;
          float verticalFraction2 = cameraBounds.vertical;
          WorldPoint worldPoint1 = new WorldPoint();
          MapController controller2 = this.mapProvider.get();
          MapCamera mapCamera;
          // When FrameState.current is INVALID the projection reads a copy of the camera rather
          // than the live instance.
          if (FrameState.current.get() == FrameState.INVALID) {
            MapCamera currentCamera =
                    controller2.mapRendererProvider.get().getCamera();
            mapCamera = new MapCamera(currentCamera);
          } else {
            mapCamera = controller2.mapRendererProvider.get().getCamera();
          }
          MapProjection.screenToWorld(
                  currentCameraPosition,
                  mapCamera.fieldOfView,
                  mapCamera.focalLength,
                  mapCamera.height,
                  mapCamera.perspectiveScale,
                  ((float) width1) * (horizontalFraction - horizontalFraction2) / 2.0f,
                  ((float) height) * (verticalFraction - verticalFraction2) / 2.0f,
                  worldPoint1);
          cameraPosition = worldPoint1;
        }
        CameraPosition cameraPosition2 =
                this.mapProvider.get().mapRendererProvider.get()
                        .getCamera().cameraPosition;
        CameraPositionBuilder cameraPositionBuilder = new CameraPositionBuilder(
                cameraPosition2
        );
        cameraPositionBuilder.bounds = cameraBounds;
        cameraPositionBuilder.targetPoint = cameraPosition;
        WorldPoint center = cameraPositionBuilder.targetPoint;
        // Inverse Mercator projection of the world y coordinate to a latitude.
        double latitudeHalfRadians =
                Math.atan(Math.exp(center.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        // The half-angle is added to itself below before the constant factor is applied; x goes
        // through WorldPoint.toLongitude.
        double longitude = WorldPoint.toLongitude(center.x);
        cameraPositionBuilder.target = new LatLng2(
                (latitudeHalfRadians + latitudeHalfRadians) * 57.29577951308232, longitude);
        CameraPosition newCameraPosition = new CameraPosition(
                cameraPositionBuilder.target,
                cameraPositionBuilder.tilt,
                cameraPositionBuilder.zoom,
                cameraPositionBuilder.bearing,
                cameraPositionBuilder.bounds);
        // No animation starts when the rebuilt position equals the current one, but needsUpdate is
        // still cleared.
        if (!cameraPosition2.equals(newCameraPosition)) {
          AnimationFlags animationFlags;
          WorldPoint worldPoint2 = cameraPosition2.targetPoint;
          WorldPoint worldPoint3 = cameraPosition;
          // LocationOverlay flags are used when only the bounds change and the target point stays
          // put, plain AnimationFlags otherwise; both run with duration 0.
          if (worldPoint2.equals(worldPoint3)) {
            animationFlags = new LocationOverlay(this.viewContext);
          } else {
            animationFlags = new AnimationFlags(viewContext);
          }
          animationFlags.setEndpoints(cameraPosition2, newCameraPosition);
          animationFlags.setDuration(0L);
          this.mapProvider.get().mapRendererProvider
                  .get().getCameraController().animate(animationFlags);
        }
        this.needsUpdate = false;
      }
    }
  }
}
