/*
 * Holds the rendering resources shared by the commute board's route labels: a car icon, a style
 * marker and one line marker per color key. CommuteBoardController creates the icon and style
 * marker lazily in the public fields and releases all three kinds on teardown; this class builds
 * only the per-color markers.
 */
package com.google.android.apps.gmm.directions.commute.board.route;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.apps.gmm.directions.transit.request.TransitRequestBuilder;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.core.overlay.BitmapIcon;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.maps.R;
import com.google.maps.rendering.RouteStep2;

public final class RouteOverlayCache {

  public static final int ROUTE_COLOR = R.color.qu_grey_900;

  public final MapController mapView;
  public final Context context;
  @f.a.a_2 public Marker routeLine;
  /**
   * Keyed by color resource id; entries persist until the controller releases and clears them.
   */
  public final SparseArray<Marker> routeLinesByColor = new SparseArray<>();
  @f.a.a_2 public BitmapIcon selectedMarker;

  RouteOverlayCache(Context context, MapController mapView) {
    this(context, mapView, new TransitRequestBuilder());
  }

  private RouteOverlayCache(
      Context context,
      MapController mapView,
      TransitRequestBuilder transitRequestBuilder) {
    this.context = context;
    this.mapView = mapView;
  }

  /**
   * Returns the cached marker for a key, or builds one from the resolved color and caches it.
   * Example: two calls with ROUTE_COLOR create one marker and return it both times.
   */
  final Marker routeLineForColor(int delayColor) {
    Marker output = routeLinesByColor.get(delayColor);
    if (output == null) {
      RouteStep2 stroke =
          TransitRequestBuilder.buildTransitRouteWithExtra(16, context.getResources().getColor(delayColor), 8);

      output =
              mapView
                  .mapRendererProvider
              .get()
                  .getRenderContext()
                  .getLabelBitmapFactory()
                  .create(stroke);

      routeLinesByColor.put(delayColor, output);
    }

    return output;
  }
}
