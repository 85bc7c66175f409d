/*
 * Decays one record's temperature to a fixed reference time and returns a rebuilt record.
 * ClusterPointsFunction applies it to every recent record before clustering, using the same
 * half-life formula as DecayAllFunction.
 */
package com.google.android.apps.gmm.location.heatmap;

import com.google.android.apps.gmm.location.heatmap2.LocationRecord;
import com.google.common.a.ao;

import java.util.concurrent.TimeUnit;

final class DecayWeightFunction implements ao {
  private final HeatmapManager manager;
  private final long timestampSeconds;

  DecayWeightFunction(HeatmapManager manager, long timestampSeconds) {
    this.manager = manager;
    this.timestampSeconds = timestampSeconds;
  }

  @Override
  public final Object a(Object input) {
    HeatmapManager manager = this.manager;
    long timeSeconds = this.timestampSeconds;
    LocationRecord locationRecord = (LocationRecord) input;
    double temperature = locationRecord.getTemperature();
    double timeDelta = (timeSeconds - locationRecord.getTimestampSeconds());
    // Seconds divided by 3600 and then by the half-life give the number of half-lives elapsed; 24
    // hours at a 48-hour half-life yields 0.5^0.5, about 0.707.
    double decay = Math.pow(0.5, (timeDelta
                    / TimeUnit.HOURS.toSeconds(1)
                    / manager.configuration.getTemperatureHalflifeHours()));
    return locationRecord.toBuilder().setTemperature(temperature * decay).build();
  }
}
