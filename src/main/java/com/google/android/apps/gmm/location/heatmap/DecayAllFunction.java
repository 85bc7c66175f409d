/*
 * Reads up to getMaxRecordsToCompute recent records from a location store and returns a new list
 * with each record rebuilt with a decayed temperature. The temperature halves once for each
 * configured half-life that passes between the record's timestamp and curtime.
 */
package com.google.android.apps.gmm.location.heatmap;

import com.google.android.apps.gmm.location.storage.api.LocationStore;
import com.google.common.a.ao;
import com.google.android.apps.gmm.location.heatmap2.LocationRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DecayAllFunction implements ao {
  private final HeatmapManager manager;
  private final long curtime;

  public DecayAllFunction(HeatmapManager manager, long curtime) {
    this.manager = manager;
    this.curtime = curtime;
  }

  @Override
  public final Object a(Object md) {
    HeatmapManager manager = this.manager;
    long curtime = this.curtime;
    List outlist = new ArrayList();
    for (LocationRecord locationRecord : ((LocationStore) md).getRecent(manager.configuration.getMaxRecordsToCompute())) {
      double temperature = locationRecord.getTemperature();
      // Example: with a 48-hour half-life, a record 96 hours before curtime with temperature 4.0
      // becomes 4.0 * 0.5^2 = 1.0. A record later than curtime gives a negative difference, so its
      // temperature grows.
      double timediff = (curtime - locationRecord.getTimestampSeconds());
      double decayTemp = temperature * Math.pow(0.5,
          timediff / TimeUnit.HOURS.toSeconds(1) / manager.configuration.getTemperatureHalflifeHours());
      outlist.add(locationRecord.toBuilder().setTemperature(decayTemp).build());
    }
    return outlist;
  }
}
