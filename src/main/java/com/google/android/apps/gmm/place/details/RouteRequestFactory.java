/*
 * Builds RouteRequest5 builders for a tapped location from the current map state. buildBaseRequest
 * fills the tile info, point, map style, search filter and several flags. buildScaledRequest
 * starts from that and adds a maxWalkDistance sized from a fixed on-screen distance and the
 * camera.
 */
package com.google.android.apps.gmm.place.details;

import android.content.res.Resources;
import android.util.TypedValue;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.place.heroimage.util.HeroImageTouchHelper;
import com.google.android.apps.gmm.search.navigation.MapStyleFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.SegmentInfo;
import com.google.au.proto.MapStyle;
import com.google.au.proto.RouteRequest5;
import com.google.au.proto.RouteRequestBuilder5;
import com.google.au.proto.SearchFilter;
import javax.inject.Inject;

/**
 * Helper factory to create a {@link RouteRequest5}.
 */
public final class RouteRequestFactory {

  private final MapController mapContext;
  private final MapCamera mapCamera;
  private final Resources resources;

  @Inject
  public RouteRequestFactory(MapController mapController, MapCamera mapCamera,
      Resources resources, ServerParameters serverParameters) {
    this.mapContext = mapController;
    this.mapCamera = mapCamera;
    this.resources = resources;
  }

  /**
   * Builds a base request whose maximum walking distance is scaled to the current camera.
   *
   * @param latlng The location to ask details about.
   * @return The request builder with the proper fields set.
   */
  public final RouteRequestBuilder5 buildScaledRequest(LatLng2 latlng) {
    // Six millimetres are converted to pixels with the display metrics; at an xdpi of 254 this
    // gives 60 px.
    float maxSnapDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 6.0F,
        resources.getDisplayMetrics());
    RouteRequestBuilder5 builder = buildBaseRequest(latlng);
    MapCamera camera = mapCamera;
    // Scales the snap distance by the camera's current zoom.
    double metersPerPixel = camera.position.target.getScale();
    // The camera's zoom is divided by its scale factor times focal length, and the result scales
    // the pixel distance below.
    float zoomFactor = camera.zoom / (camera.scaleFactor * camera.focalLength);
    // Pixels times zoomFactor over the target's scale: 60 px with scale 2.0 and zoomFactor 0.5
    // gives 60 / 4 = 15.
    double maxSnapDistanceMeters = maxSnapDistance / (metersPerPixel / zoomFactor);
    builder.G();
    RouteRequest5 message = builder.b_3;
    // Bit 0x800 is set with maxWalkDistance, matching how buildBaseRequest pairs each field it
    // sets with a bit.
    message.flags |= 0x800;
    message.maxWalkDistance = maxSnapDistanceMeters;
    return builder;
  }

  public final RouteRequestBuilder5 buildBaseRequest(LatLng2 latlng) {
    // The builder starts from the default instance; every later write calls G() and re-reads b_3
    // first.
    RouteRequestBuilder5 builder =
        (RouteRequestBuilder5) (bl) RouteRequest5.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    RouteRequest5 message = builder.b_3;
    // Each write sets its field and ORs a distinct bit into flags: 8 with optimize, 2 with
    // destination, 1 with timeSpec, 128 with origin, 256 with preferences, 16 with avoidFerries.
    message.flags |= 8;
    message.optimize = false;
    SegmentInfo tileInfo = mapContext.getTileInfo();
    builder.G();
    RouteRequest5 message1 = builder.b_3;
    // Each object field is null-checked before assignment, so a null tile info, point, map style
    // or search filter makes the method throw NullPointerException.
    if (tileInfo == null) {
      throw new NullPointerException();
    }
    message1.destination = tileInfo;
    message1.flags |= 2;
    GeoPoint geoPoint = latlng.toGeoPoint();
    builder.G();
    RouteRequest5 message2 = builder.b_3;
    if (geoPoint == null) {
      throw new NullPointerException();
    }
    message2.timeSpec = geoPoint;
    message2.flags |= 1;
    // The map style is built from the map's screen center, not from latlng.
    MapStyle mapLocationSpec = MapStyleFactory.create(mapContext.screenCenter, resources);
    builder.G();
    RouteRequest5 message3 = builder.b_3;
    if (mapLocationSpec == null) {
      throw new NullPointerException();
    }
    message3.origin = mapLocationSpec;
    message3.flags |= 128;
    SearchFilter mapClientSearchParams = HeroImageTouchHelper.createSearchFilter(resources);
    builder.G();
    RouteRequest5 message4 = builder.b_3;
    if (mapClientSearchParams == null) {
      throw new NullPointerException();
    }
    message4.preferences = mapClientSearchParams;
    message4.flags |= 256;
    builder.G();
    RouteRequest5 message5 = builder.b_3;
    message5.flags |= 16;
    message5.avoidFerries = true;
    return builder;
  }
}
