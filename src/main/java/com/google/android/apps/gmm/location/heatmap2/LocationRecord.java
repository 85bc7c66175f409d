/*
 * Abstract record of location, timestamp and temperature, with a builder entry point and an
 * ordering by descending temperature.
 */
package com.google.android.apps.gmm.location.heatmap2;

import com.google.common.i.t;

import java.util.Comparator;

public abstract class LocationRecord {
   // Highest temperature first.
   public static final Comparator<LocationRecord> TEMPERATURE_ORDER =
         (first, second) -> Double.compare(second.getTemperature(), first.getTemperature());

   public static LocationRecordBuilder builder() {
      // Presets the temperature to 0.0, so only the location and the timestamp must be set before
      // build.
      return (new HeatmapLocationRecordBuilder()).setTemperature(0.0D);
   }

   public abstract t getLocation();

   public abstract long getTimestampSeconds();

   public abstract double getTemperature();

   public abstract LocationRecordBuilder toBuilder();
}
