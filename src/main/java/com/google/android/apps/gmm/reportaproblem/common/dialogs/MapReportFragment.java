/*
 * Abstract fullscreen placemark screen that shows a map for picking the feature to report, and
 * sends the subclass's report request when it starts. b builds the ReportState controller from the
 * injected StateFactory, then restores the satellite flag, the POI flag and camera data. e starts
 * the map view, attaches a listener and requests the report; f stops the map; g restores the
 * camera and the satellite layer; e(Bundle) saves what b reads back. config.preserveCameraState
 * chooses between two camera paths: the injected CameraStatePreserver, or the controller's
 * originalCameraPosition.
 */
package com.google.android.apps.gmm.reportaproblem.common.dialogs;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.placemark.PlacemarkFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.reportaproblem.common.flow.CompletionListener;
import com.google.android.apps.gmm.reportaproblem.common.state.ReportConfig;
import com.google.android.apps.gmm.reportaproblem.common.flow.ReportState;
import com.google.android.apps.gmm.reportaproblem.common.state.ReportStateListener;
import com.google.android.apps.gmm.reportaproblem.common.flow.StateFactory;
import com.google.android.apps.gmm.reportmapissue.presenter.CameraStatePreserver;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.common.logging.EventCode;
import com.google.maps.proto.PlaceType;
import com.google.maps.proto.ReportRequest;

/**
 * A fullscreen map fragment for reporting a problem. The map state is saved between Fragment
 * disposal and reconstruction. Not for direct instantiation.
 */
public abstract class MapReportFragment extends PlacemarkFragment {

  /**
   * Passed to presenterFactory in b, so the controller gets a completion listener that ignores
   * completion.
   */
  private final CompletionListener callbacks = new NoOpReportCallbacks();

  /**
   * Creates controller before anything else in this class reads it. A null bundle means a fresh
   * start, so the flags come from the live layer state and the placemark instead of from saved
   * keys.
   */
  @Override
  public void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);
    controller = presenterFactory.create(callbacks);
    if (savedInstanceState == null) {
      this.satelliteEnabled =
          this.controller.mapContainer.getLayerState().isEnabled(LayerType.SATELLITE);
    } else {
      this.satelliteEnabled = savedInstanceState.getBoolean("map_satellite_enabled");
    }
    if (savedInstanceState == null) {
      // A placemark counts as a POI only when its place type is TYPE_ESTABLISHMENT; a null
      // placemark gives false.
      isPoi = placemark != null && placemark.getPlaceType() == PlaceType.TYPE_ESTABLISHMENT;
    } else {
      isPoi = savedInstanceState.getBoolean("is_poi");
      // Only with preserveCameraState are the two saved camera positions copied into cameraState;
      // a missing key leaves that position null.
      if (config.preserveCameraState) {
        CameraStatePreserver cameraState = this.cameraState;
        cameraState.firstStartCameraPosition =
            (CameraPosition) savedInstanceState.getSerializable("rap_first_start_camera_position");
        cameraState.stopCameraPosition =
            (CameraPosition) savedInstanceState.get("rap_stop_camera_position");
      }
    }

    // Without preserveCameraState the controller restores its own state from the bundle, including
    // on a fresh start where the bundle is null.
    if (!this.config.preserveCameraState) {
      this.controller.restoreState(savedInstanceState, this.bundleSerializer);
    }
  }

  /** Returns the report request that is sent when the fragment starts. */
  public abstract ReportRequest getReportRequest();

  @Override
  public final FeedbackSource getFeedbackSource() {
    return FeedbackSource.RMI_FEATURE_PICKER;
  }

  @Override
  protected final boolean shouldUseFullscreen() {
    return true;
  }

  @Override
  protected final int getDetailLevel() {
    return 2;
  }

  /**
   * Starts the map view before attaching the listener that reports under RAP_MAP_PICKER. It then
   * asks the controller to request the report, passing a new NotSupportedFragment and this
   * fragment.
   */
  @Override
  public void e() {
    super.e();
    if (config.preserveCameraState) {
      cameraState.onStart();
    }
    ReportState state = this.controller;
    EventCode eventCode = EventCode.RAP_MAP_PICKER;
    state.mapView.start();
    state.mapView.setListener(new ReportStateListener(state, eventCode));
    ReportState reportState = this.controller;
    ReportRequest reportRequest = getReportRequest();
    BaseFragmentActivity activity = this.hostActivity;
    // requestReport needs the host activity; a detached fragment fails here with a
    // NullPointerException.
    if (activity == null) {
      throw new NullPointerException();
    }
    reportState.requestReport(
        reportRequest, activity, new NotSupportedFragment(), rpcDispatcher, this);
  }

  @Override
  public void f() {
    // Stops the map view before cameraState.onStop and before the superclass, the reverse of the
    // order used in e.
    controller.mapView.stop();
    if (config.preserveCameraState) {
      cameraState.onStop();
    }
    super.f();
  }

  @Override
  public void g() {
    super.g();
    // Moves the camera back to controller.originalCameraPosition with 0 as the second argument,
    // and does nothing when that position is null.
    if (!this.config.preserveCameraState) {
      CameraPosition originalPosition = controller.originalCameraPosition;
      if (originalPosition != null) {
        controller.moveCamera(originalPosition, Integer.valueOf(0));
      }
    }
    // Puts the satellite layer back to the value captured or restored in b, so a change made on
    // this screen does not outlast it.
    this.controller.mapContainer.getLayerState()
        .setEnabled(LayerType.SATELLITE, this.satelliteEnabled);
  }

  @Override
  public void e(Bundle outState) {
    super.e(outState);
    outState.putBoolean("is_poi", isPoi);
    outState.putBoolean("map_satellite_enabled", this.satelliteEnabled);
    // Mirrors the restore in b: the preserver saves its own state, otherwise the controller's
    // original camera position is stored under original_camera_position through bundleSerializer.
    if (config.preserveCameraState) {
      cameraState.saveState(outState);
    } else {
      bundleSerializer.putSerializable(
          outState, "original_camera_position", controller.originalCameraPosition);
    }
  }

  @Override
  public void t() {
    super.t();
    ReportState controller = this.controller;
    // Cancels only when a report is pending and a call handle exists. pendingReport is cleared
    // only in that case.
    if (controller.pendingReport != null) {
      RpcCall call = controller.requestCall;
      if (call != null) {
        call.cancel();
        controller.pendingReport = null;
      }
    }
  }

  /**
   * Moves the map camera to the location of the placemark. If the place has no LatLng, the
   * current map center is used.
   */
  @Override
  public void showPlacemarkOnMap() {
    // Does nothing when there is no placemark. A place with no LatLng keeps the current camera
    // target.
    Place place = placemark;
    if (place != null) {
      LatLng2 center = place.getLatLng();
      ReportState controller = this.controller;
      Float zoom = getDefaultZoom();
      View view = q();
      CameraPosition current = controller.map.getCamera().position;
      // Zoom never drops below the default. With the default of 18, a current zoom of 15 gives 18
      // and a current zoom of 20 stays 20.
      float maxZoom = Math.max(current.zoom, zoom.floatValue());
      LatLng2 target = center == null ? current.target : center;
      // The height of the view from q() sets the top of the area to center in. With no view it is
      // 0, and the target sits at the map's vertical middle.
      int viewHeight = view != null ? view.getHeight() : 0;
      int mapWidth = controller.map.getCamera().width;
      int mapHeight = controller.map.getCamera().height;
      float width = mapWidth;
      CameraPositionBuilder builder = CameraPosition.builder().copyFrom(current);
      builder.zoom = maxZoom;
      CameraPositionBuilder targetBuilder = builder.setTarget(target);
      float halfWidth = width / 2.0F;
      // Vertical center between the bottom of the given view and the bottom of the map.
      float centerY = (viewHeight + mapHeight) / 2.0F;
      // The x bound is 2*(width/2)/width - 1, which is 0, the horizontal middle. The y bound works
      // out to viewHeight/mapHeight: with viewHeight 400 and mapHeight 1600, centerY is 1000 and
      // the bound is 2000/1600 - 1 = 0.25.
      targetBuilder.bounds =
          new CameraBounds(
              (halfWidth + halfWidth) / width + -1.0F, (centerY + centerY) / mapHeight + -1.0F);
      // Passes null as the second argument, unlike the Integer 0 used in g.
      controller.moveCamera(
          new CameraPosition(
              targetBuilder.target,
              targetBuilder.zoom,
              targetBuilder.tilt,
              targetBuilder.bearing,
              targetBuilder.bounds),
          null);
    }
  }

  /** Centers the map to the given LatLng, or keeps the current center if it is null. */
  public final void recenterMap(@f.a.a_2 LatLng2 center) {
    // Same camera computation as showPlacemarkOnMap, but without needing a placemark. A null
    // center keeps the current target and still applies the zoom floor and the vertical offset.
    ReportState controller = this.controller;
    Float zoom = getDefaultZoom();
    View view = q();
    CameraPosition current = controller.map.getCamera().position;
    float maxZoom = Math.max(current.zoom, zoom.floatValue());
    LatLng2 target = center == null ? current.target : center;
    int viewHeight = view != null ? view.getHeight() : 0;
    int mapWidth = controller.map.getCamera().width;
    int mapHeight = controller.map.getCamera().height;
    float width = mapWidth;
    CameraPositionBuilder builder = CameraPosition.builder().copyFrom(current);
    builder.zoom = maxZoom;
    CameraPositionBuilder targetBuilder = builder.setTarget(target);
    float halfWidth = width / 2.0F;
    // Vertical center between the bottom of the given view and the bottom of the map.
    float centerY = (viewHeight + mapHeight) / 2.0F;
    targetBuilder.bounds =
        new CameraBounds(
            (halfWidth + halfWidth) / width + -1.0F, (centerY + centerY) / mapHeight + -1.0F);
    controller.moveCamera(
        new CameraPosition(
            targetBuilder.target,
            targetBuilder.zoom,
            targetBuilder.tilt,
            targetBuilder.bearing,
            targetBuilder.bounds),
        null);
  }

  /**
   * Zoom floor used by both camera methods. Subclasses may override it, but it must not return
   * null because it is unboxed.
   */
  public Float getDefaultZoom() {
    return 18f;
  }

  /** Whether the placemark is a Place of Interest. */
  private boolean isPoi;

  /** Whether the satellite layer is enabled. */
  private boolean satelliteEnabled;

  /**
   * Created in b from presenterFactory. Every other override here reads it, so none of them may
   * run before b.
   */
  public ReportState controller;

  @f.b.a_2 public EventLogger layerManager;
  @f.b.a_2 public ReportConfig config;
  @f.b.a_2 public StateFactory
      presenterFactory;
  @f.b.a_2 public RpcDispatcher
      rpcDispatcher;
  @f.b.a_2 public CameraStatePreserver
      cameraState;
}
