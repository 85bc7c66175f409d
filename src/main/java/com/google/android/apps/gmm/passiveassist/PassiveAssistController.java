/*
 * Supplies SegmentInfo for map cameras to passive-assist requests. start attaches
 * ControllerCacheListener to renderReady, and that listener installs a LocationChangeWatcher whose
 * callbacks reach onCameraChanged, which records the camera and runs onReady. fetchSegmentInfo
 * builds SegmentInfo from a flattened camera and the display metrics, reuses it when the camera
 * repeats, and delivers it only when its extent is positive. stop unregisters the watcher and
 * resets the camera state and flags; loggedIn, cachedResult and the flags are shared with the
 * listener and task classes.
 */
package com.google.android.apps.gmm.passiveassist;

import android.app.Application;
import android.util.DisplayMetrics;
import com.google.android.apps.gmm.base.accounts.api.AccountStatus;
import com.google.android.apps.gmm.home.panel.HomePanel;
import com.google.android.apps.gmm.location.request.LocationFixService;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.model.MapLayerState;
import com.google.android.apps.gmm.map.model.geometry.GeoPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.shared.util.threading.TaskScheduler;
import com.google.common.a.ca;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.SegmentInfo;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

public class PassiveAssistController {

  private final Application application;

  public final MapLayerState mapLayerState;

  /**
   * Kept so that stop can remove this watcher from the renderer's camera-change listeners.
   */
  @Nullable
  public LocationChangeWatcher locationCache;

  /**
   * Last camera passed to onCameraChanged; a repeat of it is dropped.
   */
  @Nullable
  private CameraPosition lastCamera;

  @Nullable
  private SegmentInfo cachedSegmentInfo;

  public final Lazy<TaskScheduler> taskSchedulerProvider;

  public final cg executorService;

  public final Lazy<LocationProvider> locationProviderProvider;

  private final Lazy<HomePanel> homePanelProvider;

  public final Lazy<MapController> mapControllerProvider;

  public final Lazy<LocationFixService> locationFixServiceProvider;

  /**
   * Starts from the account status; ControllerRefreshTask and ControllerRetryListener clear it
   * after their fetches.
   */
  public volatile boolean loggedIn;

  /**
   * Receiver parked by ControllerRefreshTask until the location-fix listener or the renderReady
   * listener consumes it.
   */
  @Nullable
  public volatile CachedResult cachedResult;

  /**
   * True between start and stop; while it is false, onCameraChanged and ControllerCacheListener do
   * nothing.
   */
  public volatile boolean started = false;

  /**
   * While this is false, fetchSegmentInfo and onCameraChanged tell the home panel that a camera is
   * available.
   */
  public volatile boolean cameraSet = false;

  @Nullable
  private Runnable onReady;

  /**
   * Camera last passed to fetchSegmentInfo, used as the key for reusing cachedSegmentInfo.
   */
  @Nullable
  private CameraPosition pendingCamera;

  @Inject
  public PassiveAssistController(Application application, AccountStatus accountManager, MapLayerState mapLayerState, Lazy<LocationFixService> locationFixServiceProvider, Lazy<MapController> mapControllerProvider, Lazy<LocationProvider> locationProviderProvider, cg executorService, Lazy<HomePanel> homePanelProvider, Lazy<TaskScheduler> taskSchedulerProvider) {
    this.application = application;
    this.mapLayerState = mapLayerState;
    this.locationFixServiceProvider = locationFixServiceProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.executorService = executorService;
    this.homePanelProvider = homePanelProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.loggedIn = accountManager.getSelectedAccount();
  }

  // Starts watching the camera once the map is ready to render.
  final synchronized void start(Runnable runnable) {
    this.started = true;
    this.onReady = runnable;
    cc renderReady = this.mapControllerProvider.get().renderReady;
    ControllerCacheListener controllerCacheListener = new ControllerCacheListener(this);
    CallbackWrapper callbackWrapper = new CallbackWrapper<>(controllerCacheListener);
    renderReady.a(new bl<>(renderReady, callbackWrapper), ax.INSTANCE);
  }

  /**
   * Removes the watcher from the renderer and resets the camera fields and flags; a
   * ControllerCacheListener that runs afterwards sees started as false and installs nothing.
   * cachedResult and loggedIn are left unchanged.
   */
  final synchronized void stop() {
    LocationChangeWatcher locationChangeWatcher = this.locationCache;
    if (locationChangeWatcher != null) {
      this.mapControllerProvider.get().rendererProvider.get().cameraChangeListeners.remove(locationChangeWatcher);
    }
    this.locationCache = null;
    this.lastCamera = null;
    this.cachedSegmentInfo = null;
    this.pendingCamera = null;
    this.cameraSet = false;
    this.started = false;
    this.onReady = null;
  }

  /**
   * Copies the camera into a builder, applies the camera controller's constraints to that builder,
   * and rebuilds a CameraPosition from the builder's target, zoom, tilt, bearing and bounds.
   */
  final CameraPosition adjustCamera(CameraPosition cameraPosition) {
    CameraPositionBuilder builder = CameraPosition.toBuilder(cameraPosition);
    this.mapControllerProvider.get().cameraControllerProvider.get().getConstraints().apply(builder);
    return new CameraPosition(builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds);
  }

  /**
   * Computes or reuses SegmentInfo for the camera and passes it to callback only when its extent
   * is positive; otherwise nothing is delivered and the callback is dropped.
   */
  final void fetchSegmentInfo(CameraPosition cameraPosition, ca<SegmentInfo> callback) {
    SegmentInfo segmentInfo;
    synchronized (this) {
      // Reuse the cached segment only for the same camera and when it has a usable extent.
      if (!cameraPosition.equals(this.pendingCamera) || !hasExtent(this.cachedSegmentInfo)) {
          CameraPositionBuilder builder = CameraPosition.toBuilder(cameraPosition);
          // Tilt and bearing are zeroed, so the segment is computed for a flat view with the same
          // target and zoom.
          builder.tilt = 0.0f;
          builder.bearing = 0.0f;
          CameraPosition flatCamera = new CameraPosition(builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds);
          DisplayMetrics displayMetrics = this.application.getResources().getDisplayMetrics();
          this.cachedSegmentInfo = CameraPosition.toSegmentInfo(flatCamera, displayMetrics.density, 30.0f, displayMetrics.widthPixels, displayMetrics.heightPixels);
      }
      // The home panel is told on every call until cameraSet becomes true, which happens only when
      // a segment is delivered or onCameraChanged records a camera.
      if (!this.cameraSet) {
          this.homePanelProvider.get().onCameraAvailable();
      }
  
      // Stored after the comparison above, so the next call with an equal camera reuses this
      // segment.
      this.pendingCamera = cameraPosition;
      SegmentInfo cached = this.cachedSegmentInfo;
      segmentInfo = hasExtent(cached) ? cached : null;
    }
    // The callback runs after the lock is released, so it does not run while this controller's
    // lock is held.
    if (segmentInfo != null) {
      this.cameraSet = true;
      callback.a(segmentInfo);
    }
  }

  /**
   * True only for a non-null segment whose extent, or the default ScreenPoint when extent is null,
   * has positive pixelX and pixelY; for example, 1080 by 0 fails.
   */
  private static boolean hasExtent(SegmentInfo segmentInfo) {
    if (segmentInfo == null) {
      return false;
    }
    ScreenPoint extent = segmentInfo.extent == null ? ScreenPoint.DEFAULT_INSTANCE : segmentInfo.extent;
    return extent.pixelX > 0 && extent.pixelY > 0;
  }

  /**
   * Ignored unless started, and a camera equal to the last one returns early without running
   * onReady. Otherwise it records the camera, notifies the home panel if no camera was set yet,
   * and runs onReady outside the lock.
   */
  final void onCameraChanged(CameraPosition cameraPosition) {
    if (this.started) {
        synchronized (this) {
            if (cameraPosition.equals(this.lastCamera)) {
                return;
            }
            if (!this.cameraSet) {
                this.homePanelProvider.get().onCameraAvailable();
            }
            this.lastCamera = cameraPosition;
            this.cameraSet = true;
        }
        Runnable runnable = this.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }
  }

  /**
   * Asks the map layer state for a camera builder for the fix's latitude and longitude, starting
   * from the default camera, then copies the builder's fields into a new CameraPosition.
   */
  final synchronized CameraPosition cameraForLocation(LocationFix locationFix) {
    CameraPositionBuilder builder = this.mapLayerState.cameraFor(CameraPosition.defaultCamera(), new GeoPoint(locationFix.getLatitude(), locationFix.getLongitude()));
    return new CameraPosition(builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds);
  }

  /**
   * Attaches a new ControllerRetryListener to the map controller's renderReady; that listener
   * consumes any pending cachedResult using the constrained map camera.
   */
  final void requestLocation() {
      cc renderReady = this.mapControllerProvider.get().renderReady;
      ControllerRetryListener controllerRetryListener = new ControllerRetryListener(this);
      CallbackWrapper callbackWrapper = new CallbackWrapper<>(controllerRetryListener);
      renderReady.a(new bl<>(renderReady, callbackWrapper), ax.INSTANCE);
  }
}
