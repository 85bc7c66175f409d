/*
 * Runs when the store future from HeatmapManager.save completes. It snaps the saved point to its
 * tile center and its timestamp to the nearest multiple of the granularity, then passes the result
 * to updateHeatmap. Only location and timestamp are carried over; updateHeatmap sets the
 * temperature.
 */
package com.google.android.apps.gmm.location.heatmap;

import com.google.android.apps.gmm.location.storage.api.LocationStore;
import com.google.android.apps.gmm.location.heatmap2.LocationRecord;
import com.google.common.i.b_2;
import com.google.common.i.t;
import com.google.common.util.a.bj;

final class UpdateCallback implements bj {
  private final HeatmapManager manager;
  private final LocationRecord point;

  UpdateCallback(HeatmapManager manager, LocationRecord point) {
    this.manager = manager;
    this.point = point;
  }

  @Override
  public final void a_(@f.a.a_2 Object obj) {
    LocationStore lc = (LocationStore) obj;
    HeatmapManager manager = this.manager;
    // A null store fails here before any projection work.
    if (lc == null) {
      throw new NullPointerException();
    }
    TileGrid projection = manager.projection;
    LocationRecord entry = this.point;
    // Snap the location to the center of its grid cell and the timestamp to the granularity.
    t originalLocation = entry.getLocation();
    b_2 mercatorPixel = projection.mapProjection.a(originalLocation, projection.zoom);
    double snapPixelX = Math.floor(mercatorPixel.a / projection.tileSize);
    double snapPixelY = Math.floor(mercatorPixel.b / projection.tileSize);
    b_2 mercatorPixel2 =
        new b_2((snapPixelX + 0.5) * projection.tileSize, (snapPixelY + 0.5) * projection.tileSize);
    t centerLatLng = projection.mapProjection.a(mercatorPixel2, projection.zoom);
    long roundTimeSnap = projection.timestampGranularitySeconds;
    double roundTimeSeconds = entry.getTimestampSeconds();
    // Rounds to the nearest step, not down: with 43200-second granularity, 60000 / 43200 ≈ 1.39
    // gives 43200, while 70000 ≈ 1.62 gives 86400.
    double roundTimeFactor = roundTimeSeconds / roundTimeSnap;
    long roundTimeRounded = Math.round(roundTimeFactor);
    long roundTimestamp = roundTimeRounded * roundTimeSnap;
    LocationRecord centerPoint =
        LocationRecord.builder().setLocation(centerLatLng).setTimestampSeconds(roundTimestamp).build();
    manager.updateHeatmap(lc, centerPoint);
  }

  /**
   * A failed store future is ignored, so that entry is not recorded.
   */
  @Override
  public final void a(Throwable throwable) {}
}
