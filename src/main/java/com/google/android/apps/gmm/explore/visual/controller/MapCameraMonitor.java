/*
 * Watches the map camera for moves large enough to report. run reads the camera with the camera
 * updater applied. Whenever the position changes, run stores it in lastState, pushes a deadline
 * 500 ms ahead, and starts checkMotion if none is queued. Once the deadline passes with location
 * tracking off, checkMotion compares lastState with pendingState, the position at the last report,
 * and posts CameraSettledNotifier when the zoom or target moved far enough. A separate path,
 * scheduleSettleCheck with CameraSettleCheck, polls lastRenderedState until the camera holds
 * still.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.FrustumCorners;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;

/**
 * Monitor that reports whether the camera is settled or not.
 */
public final class MapCameraMonitor implements Runnable {
  private final Clock clock;
  public final EventBus eventBus;
  public final Lazy<GlSceneRenderer> renderer;
  private final Lazy<MyLocationHost> myLocationHost;
  private final ExecutorProvider executorProvider;
  /**
   * Wraps this monitor for CameraMonitorEvent, whose handling clears lastRenderedState and
   * restarts the settle poll with no delay.
   */
  public final MonitorHandle settleRunnable = new MonitorHandle(this);
  public final MapController mapView;
  public final SettledCallback settledCallback;
  /**
   * lastState is the newest observed position. pendingState is the baseline from the last report,
   * and motion is measured between the two.
   */
  public CameraPosition lastState;
  public CameraPosition pendingState;

  /**
   * Deadline after which checkMotion may evaluate; each camera change moves it to now plus 500 ms.
   */
  private long scheduledTime;
  /**
   * True while a delayed checkMotion is queued, so run does not start a second chain.
   */
  private boolean checkScheduled;

  private static final int MAX_CAMERA_MOTION_TIME_MILLIS = 500;
  /**
   * The current settle-poll callback; every scheduleSettleCheck clears the previous one's delegate
   * and replaces it.
   */
  @f.a.a_2
  public CancellableRunnable cameraCallback;
  /**
   * Position sampled by the previous settle poll; null means the next poll only records a sample.
   */
  @f.a.a_2
  public CameraPosition lastRenderedState;

  private static final double MAX_CAMERA_MOTION_RELATIVE_DISTANCE = 0.05;
  private static final double MAX_CAMERA_ZOOM_DELTA = 0.3;

  public MapCameraMonitor(Clock clock, EventBus eventBus, Lazy<GlSceneRenderer> renderer,
      Lazy<MyLocationHost> myLocationHost, MapController view, ExecutorProvider executorProvider,
      SettledCallback settledCallback) {
    this.clock = clock;
    this.eventBus = eventBus;
    this.renderer = renderer;
    this.myLocationHost = myLocationHost;
    this.mapView = view;
    this.executorProvider = executorProvider;
    MapCamera camera;
    // When the frame state is invalid, a copy of the camera is read instead of the live instance.
    // The same read appears in run, checkMotion and CameraSettleCheck.
    if (FrameState.current.get() == FrameState.INVALID) {
      MapCamera currentCamera = view.mapHolder.provide().getCamera();
      camera = new MapCamera(currentCamera);
    } else {
      camera = view.mapHolder.provide().getCamera();
    }

    // Both start at the initial position, so the first report needs a real move away from it.
    this.lastState = this.pendingState = camera.position;
    this.settledCallback = settledCallback;
  }

  /**
   * Records the latest camera position and schedules a motion check when it changed.
   */
  @Override
  public final synchronized void run() {
    MapCameraMonitor mapCameraMonitor = this;
    MapController controller = mapCameraMonitor.mapView;
    MapCamera camera;
    if (FrameState.current.get() == FrameState.INVALID) {
      MapCamera currentCamera = controller.mapHolder.provide().getCamera();
      camera = new MapCamera(currentCamera);
    } else {
      camera = controller.mapHolder.provide().getCamera();
    }

    // Lets the camera updater apply itself to a builder seeded with the camera position, and
    // compares the resulting position.
    CameraPositionBuilder builder = CameraPosition.builder(camera.position);
    mapCameraMonitor.mapView.mapHolder.provide().getCameraUpdater().applyTo(builder);
    CameraPosition position = new CameraPosition(builder.target, builder.zoom, builder.tilt,
        builder.bearing, builder.bounds);
    if (!position.equals(mapCameraMonitor.lastState)) {
      mapCameraMonitor.lastState = position;
      mapCameraMonitor.scheduledTime =
          mapCameraMonitor.clock.nowMillis() + MAX_CAMERA_MOTION_TIME_MILLIS;
      // A queued check reads the new deadline when it fires, so a new check starts only when none
      // is pending.
      if (!mapCameraMonitor.checkScheduled) {
        mapCameraMonitor.checkMotion();
      }
    }
  }

  /**
   * Schedules a check on the UI thread for whether the camera has settled.
   */
  final void scheduleSettleCheck(long delay) {
    // Clears the previous callback's delegate before replacing it, the same step
    // CameraSettledNotifier uses on a pending poll.
    CancellableRunnable previousCallback = this.cameraCallback;
    if (previousCallback != null) {
      previousCallback.delegate = null;
    }

    CameraSettleCheck settleCheck = new CameraSettleCheck(this);
    this.cameraCallback = new CancellableRunnable(settleCheck);
    this.executorProvider.executeDelayed(this.cameraCallback, ThreadType.UI_THREAD, delay);
  }

  /**
   * Once the motion delay has passed and tracking is off, notifies the callback if the camera
   * zoomed or moved far enough relative to the visible area; otherwise checks again later.
   */
  final synchronized void checkMotion() {
    // A change at t=0 sets the deadline to 500, and this call finds 500 ms left, so it requeues. A
    // change at t=300 moves the deadline to 800, so the check at 500 finds 300 ms left and
    // requeues again. At 800 the check evaluates.
    long timeUntilScheduled = this.scheduledTime - this.clock.nowMillis();
    if (timeUntilScheduled <= 0L) {
      // While location tracking is on, moves are never reported, but the check still finishes and
      // clears checkScheduled.
      if (this.myLocationHost.get().getTutorial().getTrackingMode() == TrackingMode.OFF) {
        CameraPosition last = this.lastState;
        CameraPosition pending = this.pendingState;
        MapController mapController = this.mapView;
        MapCamera camera;
        if (FrameState.current.get() == FrameState.INVALID) {
          MapCamera currentCamera = mapController.mapHolder.provide().getCamera();
          camera = new MapCamera(currentCamera);
        } else {
          camera = mapController.mapHolder.provide().getCamera();
        }

        // The frustum must be current after updateFrustum; a frustum that is still dirty throws.
        camera.updateFrustum();
        if (camera.frustumDirty) {
          throw new IllegalStateException();
        }
        FrustumCorners frustum = camera.frustumCorners;
        // Converts the corners' Mercator y values to latitude degrees.
        WorldPoint firstCorner = frustum.corners[0];
        double firstAngle;
        LatLng2 firstLatLng = new LatLng2(((firstAngle = Math.atan(Math.exp(firstCorner.y
            * 5.8516723170686385E-9D)) + -0.7853981633974483D) + firstAngle) * 57.29577951308232D,
            WorldPoint.xToLongitude(firstCorner.x));
        WorldPoint thirdCorner = frustum.corners[2];
        double thirdAngle;
        double distance = GeoMath.distanceMeters(firstLatLng,
            new LatLng2(((thirdAngle = Math.atan(Math.exp(thirdCorner.y
                * 5.8516723170686385E-9D)) + -0.7853981633974483D) + thirdAngle) * 57.29577951308232D,
                WorldPoint.xToLongitude(thirdCorner.x)));
        // Reports when the zoom changes by more than 0.3, or the target moves more than 5% of the
        // distance between frustum corners 0 and 2. For example, with corners 2000 m apart, a 120
        // m pan exceeds 100 m and is reported.
        if (Math.abs(last.zoom - pending.zoom) > MAX_CAMERA_ZOOM_DELTA
            || GeoMath.distanceMeters(last.target, pending.target)
                > MAX_CAMERA_MOTION_RELATIVE_DISTANCE * distance) {
          // The reported position becomes the new baseline, so later moves are measured from here.
          this.pendingState = this.lastState;
          this.executorProvider.execute(new CameraSettledNotifier(this), ThreadType.UI_THREAD);
        }
      }

      this.checkScheduled = false;
    } else {
      // Runs again on the background pool after only the remaining time, not a full 500 ms.
      this.executorProvider
          .executeDelayed(this::checkMotion, ThreadType.BACKGROUND_THREADPOOL, timeUntilScheduled);
      this.checkScheduled = true;
    }
  }
}
