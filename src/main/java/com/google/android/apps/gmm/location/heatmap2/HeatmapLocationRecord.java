/*
 * Immutable record of a location, a timestamp in seconds and a temperature. It is created by
 * HeatmapLocationRecordBuilder, which rejects a null location and any unset field. Equality,
 * hashing and text form are based on all three values, and toBuilder lets callers derive a changed
 * copy.
 */
package com.google.android.apps.gmm.location.heatmap2;

import com.google.common.i.t;

final class HeatmapLocationRecord extends LocationRecord {
   private final t location;
   private final long timestampSeconds;
   private final double temperature;

   HeatmapLocationRecord(t location, long timestampSeconds, double temperature) {
      this.location = location;
      this.timestampSeconds = timestampSeconds;
      this.temperature = temperature;
   }

   @Override
   public final t getLocation() {
      return this.location;
   }

   @Override
   public final long getTimestampSeconds() {
      return this.timestampSeconds;
   }

   @Override
   public final double getTemperature() {
      return this.temperature;
   }

   @Override
   public final String toString() {
      String locationText = String.valueOf(this.location);
      long seconds = this.timestampSeconds;
      double temperatureValue = this.temperature;
      return (new StringBuilder(locationText.length() + 109)).append("HeatmapLocationRecord{location=").append(locationText).append(", timestampSeconds=").append(seconds).append(", temperature=").append(temperatureValue).append("}").toString();
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if(o == this) {
         result = true;
      } else if(o instanceof LocationRecord) {
         LocationRecord other = (LocationRecord)o;
         // Accepts any LocationRecord; temperatures are compared by bit pattern, so NaN equals NaN
         // and 0.0 differs from -0.0.
         if(this.location.equals(other.getLocation()) && this.timestampSeconds == other.getTimestampSeconds() && Double.doubleToLongBits(this.temperature) == Double.doubleToLongBits(other.getTemperature())) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int locationHash = this.location.hashCode();
      long seconds = this.timestampSeconds;
      // Reduces each field to an int (the timestamp and the temperature bits by XOR of their
      // halves) and chains the results through multiply and XOR with 1000003, which keeps the hash
      // consistent with equals.
      return ((locationHash ^ 1000003) * 1000003 ^ (int)(seconds ^ seconds >>> 32)) * 1000003 ^ (int)(Double.doubleToLongBits(this.temperature) >>> 32 ^ Double.doubleToLongBits(this.temperature));
   }

   @Override
   public final LocationRecordBuilder toBuilder() {
      // Copies the three values into a new builder, so edits to the builder never change this
      // record.
      return new HeatmapLocationRecordBuilder(this);
   }
}
