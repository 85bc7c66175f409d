/*
 * Computes the map's initial camera position for MapCameraManager and writes results back into
 * that manager's public fields. A start position comes from the renderer listener when one exists;
 * otherwise it comes from country defaults. Country lookup runs from the override setting to
 * network, SIM and locale. The region value then sets lastTrackingState and the stored zoom, and
 * an auto-pan event is logged. When tracking is on and a location is known, the position is
 * recentred on that location with a computed zoom level. The tile cache metrics are stopped before
 * returning on every path.
 */
package com.google.android.apps.gmm.map;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.android.apps.gmm.map.camera2.DefaultCameraStates;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.model.MapConstants;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.util.metrics.EventTag;
import com.google.common.base.Strings;
import com.google.common.a.Supplier;
import com.google.common.logging.y;

import java.util.Locale;

final class CameraStateSupplier implements Supplier<CameraPosition> {

  public final MapCameraManager cameraManager;

  CameraStateSupplier(MapCameraManager mapCameraManager) {
    cameraManager = mapCameraManager;
  }

  @Override
  public final CameraPosition get() {
    // Filled either by the listener or by country defaults, then possibly recentred below.
    CameraPositionBuilder _result = CameraPosition.builder();
    int region;
    if (cameraManager.listener != null) {
      // The builder is handed to the listener, and the int it returns is taken as the region.
      region = cameraManager.listener.indexOf(_result);
    } else {
      if (cameraManager.ue3Logger != null) {
        cameraManager.ue3Logger.logCodedEvent(y.bi, null);
      }

      PreferenceStore settings = cameraManager.settings;
      SettingKey countryKey = SettingKey.countryCodeOverride;
      String iso = null;
      // The override is read only when the key reports itself syncable; otherwise lookup goes
      // straight to telephony.
      if (countryKey.isSyncable()) {
        iso = settings.getString(countryKey.toString(), null);
      }
      if (Strings.isNullOrEmpty(iso)) {
        TelephonyManager telephonyManager =
            (TelephonyManager) settings.context.getSystemService(Context.TELEPHONY_SERVICE);
        // On CDMA phones the network country is skipped, so the SIM country is tried next.
        if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
          iso = telephonyManager.getNetworkCountryIso();
        } else {
          iso = null;
        }
        if (Strings.isNullOrEmpty(iso)) {
          iso = telephonyManager.getSimCountryIso();
        }
        if (Strings.isNullOrEmpty(iso)) {
          // Last fallback; the result may still be empty and is passed to stateForCountry as is.
          iso = Locale.getDefault().getCountry();
        }
      }
      _result.copyFrom(DefaultCameraStates.stateForCountry(iso));
      region = 1;
    }
    // Tracking is on for every region except PRIORITY_HIGH; AutoPanModeListener and isVisible read
    // this field.
    cameraManager.lastTrackingState = region != MapConstants.PRIORITY_HIGH;
    if (region == MapConstants.PRIORITY_LOW) {
      // PRIORITY_LOW forces zoom 15 no matter what the builder holds.
      cameraManager.zoom = 15.0F;
    } else {
      cameraManager.zoom = _result.zoom;
    }
    if (cameraManager.eventLogger != null) {
      // Logged after lastTrackingState is set, because the callback reads that field.
      cameraManager.eventLogger.logEvent(EventTag.AUTO_PAN_MODE_ENABLED, new AutoPanModeListener(CameraStateSupplier.this));
    }
    if (cameraManager.listener != null) {
      cameraManager.listener.clear2();
    }
    // Synchronize zoom and location if in auto-pan mode.
    if (Boolean.TRUE.equals(cameraManager.lastTrackingState)) {
      // With no location, the position from above is returned without recentring.
      LatLng2 latLng = cameraManager.locationSupplier.get();
      // onTileCacheStop runs on every return path, but onBaseTileCacheStart runs only when a location
      // is available.
      if (latLng == null) {
        cameraManager.tileCacheMetricsLazy.get().onTileCacheStop();
        return new CameraPosition(_result.target, _result.zoom, _result.tilt,
            _result.bearing, _result.bounds
        );
      }
      cameraManager.tileCacheMetricsLazy.get().onBaseTileCacheStart();
      WorldPoint point = new WorldPoint();
      point.setLatLng(latLng.latitude, latLng.longitude);
      _result.targetPoint = point;
      WorldPoint worldPoint = _result.targetPoint;
      // Inverse Mercator projection of the world y coordinate, giving the latitude in degrees.
      double halfAngle = Math.atan(Math.exp(worldPoint.y * 5.8516723170686385e-09)) - 0.7853981633974483;
      // The target is rebuilt from the world point, so target and targetPoint describe the same
      // place.
      _result.target = new LatLng2((halfAngle + halfAngle) * 57.29577951308232,
          WorldPoint.xToLongitude(worldPoint.x));
      // The stored zoom set above is passed as the fallback, then clamped to 2–21 by
      // computeZoomLevel.
      _result.zoom = cameraManager.computeZoomLevel(cameraManager.settings, cameraManager.zoom);
    }
    cameraManager.tileCacheMetricsLazy.get().onTileCacheStop();
    return new CameraPosition(_result.target, _result.zoom, _result.tilt,
        _result.bearing, _result.bounds
    );
  }
}
