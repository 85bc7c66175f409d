package com.google.android.apps.gmm.directions.transitline.view;

import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera.LineLayer;
import com.google.android.apps.gmm.map.camera.MapObjectFactory;
import com.google.android.apps.gmm.map.camera.MutableCameraConfig;
import com.google.android.apps.gmm.map.polyline.MapMarkerFactory;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.o.a_2;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Overlay enforces that only one line is rendered at a time.
 */
public final class TransitLineOverlay {
  // 50dp as a packed complex dimension; the camera is only fitted to the line when the visible
  // map area is at least this tall.
  public static final DimensionValue lineStyle =
      new DimensionValue(
          !a_2.a(50.0)
              ? (a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 12801);

  /**
   * Shared with TransitLinePresenter, which builds each line's path through this factory.
   */
  public final MapObjectFactory map;
  public final MapController mapView;
  public final LayoutBounds slidingLayout;
  public final LineStyleCache styleCache;
  public final MapMarkerFactory overlayManager;

  public List<MutableCameraConfig> markers = new ArrayList<>();
  /**
   * Line currently on the map, or null when nothing is drawn. updateRoute swaps it only when a
   * different line is created.
   */
  @f.a.a_2
  public LineLayer polyline;

  @f.b.a_2
  public TransitLineOverlay(
      MapObjectFactory map, MapController mapView, LayoutBounds slidingLayout,
      LineStyleCache styleCache, MapMarkerFactory builder) {
    this.map = map;
    this.mapView = mapView;
    this.slidingLayout = slidingLayout;
    this.styleCache = styleCache;
    this.overlayManager = builder;
  }

  /**
   * Releases the drawn line, every cached style and all stop markers. An emptied cache makes the
   * next updateRoute build a fresh style for each color.
   */
  public final void clearOverlay() {
    if (polyline != null) {
      polyline.release();
      LineStyleCache styleCache = this.styleCache;
      for (int i = 0; i < styleCache.polylines.size(); i++) {
        styleCache.styleFactory.release(styleCache.polylines.valueAt(i));
      }
      styleCache.polylines.clear();
      polyline = null;
    }

    // Removes all stop point markers from the map.
    if (!markers.isEmpty()) {
      // The refresh follows the removal. The list is then replaced rather than cleared, so the
      // list passed to removeMarkers is not modified afterwards.
      overlayManager.removeMarkers(markers);
      overlayManager.refresh();
      markers = new ArrayList<>();
    }
  }
}
