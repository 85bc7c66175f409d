/*
 * Projects a location onto the configured projection's pixel grid at the configured zoom and
 * returns the lat/lng bounds of the tile holding it. It also carries the zoom, tile size and
 * timestamp granularity that UpdateCallback uses to snap points.
 */
package com.google.android.apps.gmm.location.heatmap;

import com.google.common.i.b_2;
import com.google.common.i.t;
import com.google.common.i.u;
import com.google.maps.l.a_2;

public final class TileGrid {

  public final a_2 mapProjection;

  public final int zoom;

  public final double tileSize;

  public final long timestampGranularitySeconds;

  @f.b.a_2
  public TileGrid(HeatmapConfiguration configuration) {
    mapProjection = configuration.getMapProjection();
    zoom = configuration.getZoom();
    tileSize = mapProjection.a(0);
    timestampGranularitySeconds = configuration.getTimestampGranularitySeconds();
  }

  public final u getCellBounds(t location) {
    b_2 pixelCoordinate = mapProjection.a(location, zoom);
    // Floor and ceil of the same coordinate bracket it by one tile; with tileSize 256 an x of 300
    // gives 256 to 512. A point exactly on a tile edge gives floor equal to ceil, so that side of
    // the bounds has zero width.
    double topLeftX = Math.floor(pixelCoordinate.a / tileSize);
    double topLeftY = Math.ceil(pixelCoordinate.b / tileSize);
    double bottomRightX = Math.ceil(pixelCoordinate.a / tileSize);
    double bottomRightY = Math.floor(pixelCoordinate.b / tileSize);
    b_2 topLeft = new b_2(topLeftX * tileSize, topLeftY * tileSize);
    b_2 bottomRight =
            new b_2(bottomRightX * tileSize, bottomRightY * tileSize);
    t topLeftLatLng = mapProjection.a(topLeft, zoom);
    t bottomRightLatLng = mapProjection.a(bottomRight, zoom);
    return u.a(topLeftLatLng, bottomRightLatLng);
  }
}
