/*
 * Keeps a floating pin tied to a fixed map location and moves the camera back to it.
 * setFixedLocation stores the location and notifies listeners, showFixedPin turns it into a map
 * marker, and recenterOnPin animates the camera to it. The helper listeners created in the
 * constructor call back into this object and read its public fields. So pinView, anchorView, sheet
 * and the providers are state shared between them. The pin view is inflated once and is not
 * attached to any parent here.
 */
package com.google.android.apps.gmm.mapsactivity.map;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.viewport.listeners.MapTileListener;
import com.google.android.apps.gmm.map.viewport.state.CameraPosition;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.common.c.en;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class FloatingPinController {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/mapsactivity/g/a");

  public final View.OnLayoutChangeListener layoutListener = new PinLayoutListener(this);

  public final Activity activity;

  public final SheetHolder sheet;

  public final Provider<MapController> mapProvider;

  public final Provider<MarkerManager> mapViewProvider;

  public final Provider<LayoutBounds> layoutProvider;

  /**
   * Notified in list order on each accepted location; there is no duplicate check, so a listener
   * added twice is called twice.
   */
  public final List<FixedLocationListener> locationListeners;

  public final SheetStateListener sheetStateListener;

  public final MapTileListener cameraListener;

  private final MapLifecycleListener animationCallback;

  /**
   * recenterOnPin does nothing while this is false; it starts false.
   */
  public boolean active;

  /**
   * Absent until the first accepted setFixedLocation; showFixedPin and recenterOnPin both need it
   * present.
   */
  public Optional<LatLng2> fixedLocation;

  public final View pinView;

  public final View anchorView;

  @Inject
  public FloatingPinController(
      Activity activity, SheetHolder sheet, Provider<MapController> mapProvider,
      Provider<MarkerManager> mapViewProvider, Provider<LayoutBounds> layoutProvider) {
    this(activity, sheet, mapProvider, mapViewProvider, layoutProvider, (byte) 0);
  }

  private FloatingPinController(
      Activity activity, SheetHolder sheet, Provider<MapController> mapProvider,
      Provider<MarkerManager> mapViewProvider, Provider<LayoutBounds> layoutProvider, byte unused) {
    this.activity = activity;
    this.sheet = sheet;
    this.mapProvider = mapProvider;
    this.mapViewProvider = mapViewProvider;
    this.layoutProvider = layoutProvider;
    locationListeners = new ArrayList();
    sheetStateListener = new SheetStateListener(this);
    cameraListener = new CameraListener(this);
    animationCallback = new MapLifecycleListener(this);
    active = false;
    fixedLocation = (Optional<LatLng2>) (Optional) Optional.absent();

    // Inflating with a null parent leaves pinView detached from any hierarchy at this point.
    pinView = (((LayoutInflater) activity.getSystemService("layout_inflater")))
        .inflate(R.layout.floating_pin_layout, null);

    // Looked up once; PinLayoutListener later sets its layout params to place it over the map
    // centre.
    anchorView = pinView.findViewById(R.id.floating_pin_anchor);
  }

  /**
   * Returns true when the location is stored and listeners are told, false when it is dropped. For
   * example, a distance of 0.4 from the stored point returns false and changes nothing, while 2.0
   * is accepted. A null location skips the distance test, then throws, leaving fixedLocation as it
   * was.
   */
  public final boolean setFixedLocation(LatLng2 location) {
    // Moves of less than one unit from the current location are ignored.
    if ((fixedLocation.isPresent())
        && ((fixedLocation.get() != null) && (location != null))
        && (GeoMath.distanceBetween(fixedLocation.get(), location) < 1.0D)) {
      return false;
    }
    if (location == null)
      throw new NullPointerException();
    fixedLocation = Optional.of(location);
    // Listeners run synchronously after fixedLocation is updated, so any listener that reads it
    // sees the new value.
    Iterator iterator = locationListeners.iterator();
    while (iterator.hasNext()) {
      FixedLocationListener listener = (FixedLocationListener) iterator.next();
      listener.onFixedLocation(location);
    }
    return true;
  }

  /**
   * With no location, logs a message and returns. Otherwise asks MarkerManager for one marker at
   * the fixed location, passing hideMarkers through.
   */
  public final void showFixedPin(boolean hideMarkers) {
    if (!fixedLocation.isPresent()) {
      Logger.logMessage("showFixedPin called while location is absent");
    } else {
      List result = mapViewProvider.get().addMarkers(
              en.a(MapMarker.forLocation(fixedLocation.get())), hideMarkers);

      if (!result.isEmpty()) {
        result.get(0);
      }
    }
  }

  /**
   * Acts only when active and a location is set. A fully expanded sheet blocks recentering unless
   * the layout is both tablet and landscape: a phone in portrait returns here.
   */
  public final void recenterOnPin() {
    if (active && fixedLocation.isPresent()) {
      SheetHolder sheet = this.sheet;
      if (sheet.sheetStateProvider.get().getState() == SheetState.FULLY_EXPANDED) {
        AppFlags flags = AppFlags.forActivity(sheet.activity);
        if (!flags.tabletLayout || !flags.landscape) {
          return;
        }
      }
      // The current camera is read only for its zoom; the update keeps that zoom and frames the
      // pin in the viewport from layoutProvider.
      CameraPosition cameraPosition =
          mapProvider.get().mapRendererProvider.get().getRenderState().cameraPosition;
      // Before the renderer has a camera position, no animation is started.
      if (cameraPosition != null) {
        MapController map = mapProvider.get();
        CameraUpdate update = CameraUpdateFactory.forTarget(fixedLocation.get(), cameraPosition.zoom,
            layoutProvider.get().getViewport());
        update.durationMillis = BottomSheetState.DURATION_MS;
        // animationCallback gets the animation's events and uses them to swap between the floating
        // pin view and a map marker.
        map.animateCamera(update, animationCallback);
      }
    }
  }
}
