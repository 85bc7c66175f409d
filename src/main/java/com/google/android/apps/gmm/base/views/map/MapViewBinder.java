/*
 * Applies bound property values to MapViewContainer views. handleWith switches on the property
 * key. When the view is a MapViewContainer and the value has the expected type, it hands the value
 * to the container and returns true; otherwise it returns false. Pin position and interactivity go
 * through container setters, which act on the map at once when it is ready. Zoom level and pin
 * type are only stored, and they are used the next time a pin is placed.
 */
package com.google.android.apps.gmm.base.views.map;

import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.map.model.PinType;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

import javax.inject.Inject;

/**
 * Applies bound view properties to {@link MapViewContainer}s.
 */
public final class MapViewBinder implements EventHandler {

  @Inject
  public MapViewBinder() {}

  @Override
  public boolean handle(ViewToken key, ViewProperties<?> itemPresenter) {
    // Properties without a value are never handled here.
    return false;
  }

  @Override
  public boolean handleWith(ViewToken key, Object value,
      ViewProperties<?> itemPresenter) {
    boolean result = false;
    View view = itemPresenter.view;
    if (key instanceof ViewPropertyKey) {
      switch ((ViewPropertyKey) key) {
        case PIN_LAT_LNG:
          // A null value is accepted and removes the pin; casting null to LatLng2 succeeds.
          if (view instanceof MapViewContainer
              && (value == null || value instanceof LatLng2)) {
            MapViewContainer mapContainer = (MapViewContainer) view;
            result = mapContainer.setPinLatLng((LatLng2) value);
          }
          break;
        case MAP_ZOOM_LEVEL:
          if (view instanceof MapViewContainer
              && (value == null || value instanceof Float)) {
            MapViewContainer mapContainer = (MapViewContainer) view;
            mapContainer.zoomLevel = (Float) value;
            result = true;
          }
          break;
        case PIN_TYPE:
          // instanceof is false for null, so a null pin type or interactivity value is rejected
          // and false is returned.
          if (view instanceof MapViewContainer
              && value instanceof PinType) {
            MapViewContainer mapContainer = (MapViewContainer) view;
            mapContainer.mapType = (PinType) value;
            result = true;
          }
          break;
        case SET_INTERACTIVE:
          if (view instanceof MapViewContainer
              && value instanceof Boolean) {
            MapViewContainer mapContainer = (MapViewContainer) view;
            result = mapContainer.setInteractive((Boolean) value);
          }
          break;
        default:
          break;
      }
    }
    return result;
  }
}
