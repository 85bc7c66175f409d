/*
 * Reads and writes the heatmap through a location store that arrives as a future. loadSince chains
 * ClusterPointsFunction onto that future on the executor. save waits for the store and hands the
 * entry to UpdateCallback, which snaps it to a tile center and a time step and then calls
 * updateHeatmap. updateHeatmap is synchronized: it inserts an unseen tile at temperature 1.0, or
 * decays an existing tile's temperature and adds 1.
 */
package com.google.android.apps.gmm.location.heatmap;

import com.google.android.apps.gmm.location.storage.api.LocationEntryStore;
import com.google.android.apps.gmm.location.storage.api.LocationStore;
import com.google.android.apps.gmm.location.storage.api.LocationStoreProvider;
import com.google.android.apps.gmm.location.heatmap2.LocationRecord;
import com.google.android.apps.gmm.location.heatmap2.WeightedArea;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.s;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class HeatmapManager implements LocationEntryStore {
  public final HeatmapConfiguration configuration;
  public final LocationStoreProvider dataSource;
  public final TileGrid projection;
  public final Executor executor;

  @f.a.a_2
  private LocationRecord lastPoint = null;

  public HeatmapManager(
      HeatmapConfiguration configuration,
      LocationStoreProvider dataSource,
      TileGrid projection,
      Executor executor) {
    this.configuration = configuration;
    this.dataSource = dataSource;
    this.projection = projection;
    this.executor = executor;
  }

  @Override
  public final cc<List<WeightedArea>> loadSince(long sinceTimestamp) {
    // sinceTimestamp is the time temperatures are decayed to; ClusterPointsFunction does not use
    // it to filter records.
    return s.a(dataSource.getStore(), new ClusterPointsFunction(this, sinceTimestamp), executor);
  }

  @Override
  public final void save(LocationRecord entry) {
    cc<LocationStore> future = this.dataSource.getStore();
    UpdateCallback callback = new UpdateCallback(this, entry);
    // The callback runs on the executor once the store future completes.
    future.a(new bl<LocationStore>(future, callback), this.executor);
  }

  final synchronized void updateHeatmap(LocationStore store, LocationRecord entry) {
    if (!(lastPoint != null && lastPoint.equals(entry))) {
      lastPoint = entry;

      LocationRecord existingPoint = store.findByLocation(entry.getLocation());
      if (existingPoint == null) {
        store.insert(entry.toBuilder().setTemperature(1.0).build());
      } else if (entry.getTimestampSeconds() > existingPoint.getTimestampSeconds()) {
        double temperature = existingPoint.getTemperature();
        long timeDifferenceSeconds = entry.getTimestampSeconds() - existingPoint.getTimestampSeconds();
        // The stored temperature halves once per configured half-life before the new visit adds 1.
        double decayRate = Math.pow(0.5,
            (double) timeDifferenceSeconds
                / TimeUnit.HOURS.toSeconds(1)
                / configuration.getTemperatureHalflifeHours());
        store.update(existingPoint.toBuilder()
            .setTimestampSeconds(entry.getTimestampSeconds())
            .setTemperature(temperature * decayRate + 1)
            .build());
      }
    }
  }
}
