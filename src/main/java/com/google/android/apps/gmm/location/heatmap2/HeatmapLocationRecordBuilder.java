/*
 * Collects the three record fields, set one at a time or copied from an existing record, and
 * builds a HeatmapLocationRecord only once all of them are set. The boxed Long and Double fields
 * use null to mean unset, so a zero timestamp or temperature counts as set.
 */
package com.google.android.apps.gmm.location.heatmap2;

import com.google.common.i.t;

final class HeatmapLocationRecordBuilder extends LocationRecordBuilder {
   private t location;
   private Long timestampSeconds;
   private Double temperature;

   HeatmapLocationRecordBuilder() {
   }

   HeatmapLocationRecordBuilder(LocationRecord record) {
      this.location = record.getLocation();
      this.timestampSeconds = Long.valueOf(record.getTimestampSeconds());
      this.temperature = Double.valueOf(record.getTemperature());
   }

   @Override
   public final LocationRecordBuilder setLocation(t location) {
      if(location == null) {
         throw new NullPointerException("Null location");
      } else {
         this.location = location;
         return this;
      }
   }

   @Override
   public final LocationRecordBuilder setTimestampSeconds(long timestampSeconds) {
      this.timestampSeconds = Long.valueOf(timestampSeconds);
      return this;
   }

   @Override
   public final LocationRecordBuilder setTemperature(double temperature) {
      this.temperature = Double.valueOf(temperature);
      return this;
   }

   @Override
   public final LocationRecord build() {
      // Appends a space-led name for each unset field; with only the location set, for example,
      // the message becomes "Missing required properties: timestampSeconds temperature".
      String missing = "";
      if(this.location == null) {
         String prefix = String.valueOf(missing);
         missing = (new StringBuilder(prefix.length() + 9)).append(prefix).append(" location").toString();
      }

      if(this.timestampSeconds == null) {
         missing = String.valueOf(missing);
         missing = (new StringBuilder(missing.length() + 19)).append(missing).append(" timestampSeconds").toString();
      }

      if(this.temperature == null) {
         missing = String.valueOf(missing);
         missing = (new StringBuilder(missing.length() + 14)).append(missing).append(" temperature").toString();
      }

      if(!missing.isEmpty()) {
         String message = String.valueOf("Missing required properties:");
         missing = String.valueOf(missing);
         if(missing.length() != 0) {
            missing = message.concat(missing);
         } else {
            missing = new String(message);
         }

         // No partial record is ever built.
         throw new IllegalStateException(missing);
      } else {
         return new HeatmapLocationRecord(this.location, this.timestampSeconds.longValue(), this.temperature.doubleValue());
      }
   }
}
