/*
 * Contract for the map view, extending MapDataProvider. It declares overlay and layer management,
 * placement and location inputs, camera animation and tracking, and lifecycle calls. It also
 * declares feature toggles and accessors for the tile cache, task runner and listener registries.
 * The interface holds no state or code of its own, so the ordering and threading rules belong to
 * each implementation.
 */
package com.google.android.apps.gmm.map;

import android.widget.TextView;

import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.animation.AnimationCallback;
import com.google.android.apps.gmm.map.internal.style.FeatureSpec;
import com.google.android.apps.gmm.map.internal.vector.SubscriberChain;
import com.google.android.apps.gmm.map.layer.MapLayerController;
import com.google.android.apps.gmm.map.model.BitmapListenerRegistry;
import com.google.android.apps.gmm.map.model.MapDataProvider;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.camera.ListenerRegistry;
import com.google.android.apps.gmm.map.route.extensions.StyleBitmap;
import com.google.android.apps.gmm.map.label.PlacementGroups;
import com.google.android.apps.gmm.map.label.PlacementListener;
import com.google.android.apps.gmm.map.placement.camera.CameraView;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.scoring.OverlayManager;
import com.google.android.apps.gmm.map.polyline2.OverlayBase;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.map.util.LongBitSet;
import com.google.maps.rendering.FeatureProto;

import javax.annotation.Nullable;

/**
 * Interface for the view of the map.
 */
public interface MapView extends MapDataProvider {

  /**
   * Returns the scoring OverlayManager, a different type from the MapLayerController that addLayer
   * accepts.
   */
  OverlayManager getOverlayManager();

  ListenerRegistry getListenerRegistry();

  void setPlacementListener(PlacementListener placementListener);

  /**
   * Either listener may be null, per the annotations; a separate method sets a single listener.
   */
  void setPlacementListeners(
          @Nullable PlacementListener mainPlacementListener,
          @Nullable PlacementListener indoorPlacementListener);

  /**
   * Null is permitted for the location fix.
   */
  void setLocationFix(@Nullable LocationFix tracker);

  void recenter();

  /**
   * The callback may be null when the caller needs no animation notification.
   */
  void animateCamera(
      CameraUpdate update,
      @Nullable AnimationCallback runnable);

  void startTracking();

  void setCameraView(CameraView cameraView);

  /** The kind of screen the map is laid out and tiled for. */
  void setViewConfig(com.google.android.apps.gmm.map.display.form.CameraPosition viewConfig);

  void reset();

  FeatureSpec getTileCache();

  LongBitSet getMapUtil();

  MapTaskRunner getTaskRunner();

  /**
   * May return null, so callers must check before showing the text.
   */
  @Nullable
  String getCopyrightText();

  void invalidateMap();

  /**
   * Adds a map ready listener.
   */
  void addMapReadyListener(MapReadyListener listener);

  /**
   * The visible flag sets the layer's initial visibility as it is added.
   */
  void addLayer(MapLayerController layer, SubscriberChain map, boolean visible);

  void onResume();

  void refresh();

  void onPause();

  void setDelay(long delay);

  void stopTracking();

  void startLoading();

  void stopLoading();

  void restore();

  boolean isRotating();

  void destroy();

  /**
   * Labels, buildings, traffic, indoor, zoom controls, scale bar and compass each have a
   * setter/getter pair. Tilt, rotate, pan, zoom, my-location, animations and enabled have setters
   * only.
   */
  boolean isLabelsEnabled();

  void setLabelsEnabled(boolean enabled);

  void setBuildingsEnabled(boolean enabled);

  boolean isBuildingsEnabled();

  void setTrafficEnabled(boolean enabled);

  boolean isTrafficEnabled();

  void setIndoorEnabled(boolean enabled);

  boolean isIndoorEnabled();

  void setZoomControlsEnabled(boolean enabled);

  boolean isZoomControlsEnabled();

  void setScaleBarEnabled(boolean enabled);

  boolean isScaleBarEnabled();

  void setCompassEnabled(boolean enabled);

  boolean isCompassEnabled();

  /**
   * Separate from setCompassEnabled, with no matching getter.
   */
  void setCompassVisible(boolean visible);

  void setTiltEnabled(boolean enabled);

  void setRotateEnabled(boolean enabled);

  void setPanEnabled(boolean enabled);

  void setZoomEnabled(boolean enabled);

  void setMyLocationEnabled(boolean enabled);

  void setAnimationsEnabled(boolean enabled);

  void setEnabled(boolean enabled);

  void setTrackingMode(TrackingMode trackingMode);

  void setStyle(String style);

  /**
   * Returns a StyleBitmap despite the method name.
   */
  StyleBitmap getCameraState();

  int getMapMode();

  void clearLayers();

  void setCopyrightView(TextView copyrightView);

  boolean isTracking();

  /**
   * Placement groups here are typed on FeatureProto.
   */
  PlacementGroups<FeatureProto> getStateFlow();

  BitmapListenerRegistry getBitmapListenerRegistry();

  /**
   * The string is the key that removeOverlay later takes.
   */
  void addOverlay(String s, OverlayBase overlayBase);

  /** Removes the overlay that addOverlay added under the name. */
  void removeOverlay(String s);

  /** Sets up the view with its layer controller and vector layer; called once. */
  void initialize(MapLayerController layerController, SubscriberChain vectorLayer,
      boolean debugEnabled);
}
