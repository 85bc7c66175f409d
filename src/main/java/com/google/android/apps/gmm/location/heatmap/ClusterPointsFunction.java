/*
 * Turns the recent records of a location store into a bounded list of heatmap areas. It reads up
 * to getMaxRecordsToCompute records, decays each temperature to timestampSeconds through
 * DecayWeightFunction, and sorts a copy by LocationRecord.TEMPERATURE_ORDER. It then grows regions
 * greedily: the first remaining record seeds a tile, and each later record whose tile keeps the
 * combined bounds under the size limit is absorbed and removed. Each region is emitted with the
 * mean temperature of its members, and the loop builds at most getMaxNumRegionsToCompute regions.
 */
package com.google.android.apps.gmm.location.heatmap;

import com.google.android.apps.gmm.location.storage.api.LocationStore;
import com.google.android.apps.gmm.location.heatmap2.HeatmapArea;
import com.google.android.apps.gmm.location.heatmap2.LocationRecord;
import com.google.common.a.ao;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ii;
import com.google.common.i.u;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class ClusterPointsFunction implements ao {

  private final HeatmapManager manager;

  /**
   * Reference time that every temperature is decayed to; HeatmapManager.loadSince passes its
   * sinceTimestamp here.
   */
  private final long timestampSeconds;

  ClusterPointsFunction(HeatmapManager manager, long timestampSeconds) {
    this.manager = manager;
    this.timestampSeconds = timestampSeconds;
  }

  @Override
  public final Object a(Object object) {
    HeatmapManager heatmapManager = this.manager;
    long now = this.timestampSeconds;
    LocationStore store = (LocationStore) object;
    // A null store fails here at once instead of inside getRecent.
    if (store == null) {
      throw new NullPointerException();
    }
    List<LocationRecord> recentRecords =
        store.getRecent(heatmapManager.configuration.getMaxRecordsToCompute());
    // With no records, it returns before any decay, sort or clustering work.
    if (recentRecords.isEmpty()) {
      return en.c();
    }
    List<LocationRecord> decayedRecords =
        ii.a(recentRecords, new DecayWeightFunction(heatmapManager, now));
    // Copied into an ArrayList so it can be sorted and so records can be removed through the
    // iterator.
    List sortedRecords = new ArrayList(decayedRecords);
    Collections.sort(sortedRecords, LocationRecord.TEMPERATURE_ORDER);
    eh regions = en.g();
    // The loop ends when every record has joined a region or the region cap is hit; records still
    // left after the cap are not reported.
    for (int i = 0;
        !sortedRecords.isEmpty() && i < heatmapManager.configuration.getMaxNumRegionsToCompute();
        i++) {
      Iterator iterator = sortedRecords.iterator();
      // The seed is the first record in sorted order; removing it keeps it from being tested
      // against its own region.
      LocationRecord seed = (LocationRecord) iterator.next();
      iterator.remove();
      u region = heatmapManager.projection.getCellBounds(seed.getLocation());
      double temperature = seed.getTemperature();
      // count lets the area carry the mean temperature, e.g. a seed of 3.0 plus one absorbed
      // record of 1.0 gives 4.0 / 2 = 2.0.
      int count = 1;
      // Each candidate is tested against the region grown so far, so the sorted order decides
      // which records join. Records that do not fit stay in the list and can seed or join a later
      // region.
      while (iterator.hasNext()) {
        LocationRecord candidate = (LocationRecord) iterator.next();
        u candidateRegion = heatmapManager.projection.getCellBounds(candidate.getLocation());
        com.google.common.i.a_2 regionRange = region.a;
        com.google.common.i.a_2 candidateRange = candidateRegion.a;
        // An empty range yields the other one; otherwise both ranges are joined.
        com.google.common.i.a_2 mergedRange =
            regionRange.b > regionRange.a
                ? candidateRange
                : candidateRange.b > candidateRange.a
                    ? regionRange
                    : new com.google.common.i.a_2(
                        Math.min(regionRange.b, candidateRange.b),
                        Math.max(regionRange.a, candidateRange.a));
        com.google.common.i.e_2 mergedInterval = new com.google.common.i.e_2(region.b);
        mergedInterval.a(candidateRegion.b);
        u mergedRegion = new u(mergedRange, mergedInterval);
        // The candidate joins the region only while the scaled area stays below the maximum.
        if (mergedRegion.d() * 4.0538689E07 < heatmapManager.configuration.getMaxRegionSizeSqKm()) {
          temperature += candidate.getTemperature();
          region = mergedRegion;
          count++;
          iterator.remove();
        }
      }
      regions.b(
          new HeatmapArea(
              region,
              temperature / count));
    }
    return regions.a();
  }
}
